/*
 * Checks that the English processor has non-empty text for every key that the SVM generators and
 * their tests use, and the exact title for PredictorImportance.
 */
package com.qualara.ac.output.svm.output.data;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LocalizationProcessorTest {
	@Test
	public void localizesEveryKeyTheGeneratorsUse() {
		LocalizationProcessor processor = new LocalizationProcessor(Locale.ENGLISH);
		assertEquals("Predictor Importance", processor.process("PredictorImportance"));
		for (String key : new String[] {"UserMissingExcluded", "AEQSV0004W", "AEQSV0003W", "AEQLE5003W", "RecordsSummary",
				"Included", "Excluded", "Total", "N", "WeightedN", "UnweightedN", "Percent", "Predictor", "Importance",
				"PredictorImportanceFootnote"}) {
			// The key doubles as the failure message, so a failure names the missing entry.
			assertFalse(key, processor.process(key).isEmpty());
		}
	}
}
