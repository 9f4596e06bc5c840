/*
 * Tests the RecordsSummary generator on a StatXML document whose predictive summary fixes
 * totalFreq at 200 and totalCount at 160, while each test varies the dropped values, an optional
 * parameter and the raised key. Expected columns and footnotes are built with the same processor,
 * so the tests hold whatever the bundle's wording is.
 */
package com.qualara.ac.output.svm.output;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.svm.output.data.LocalizationProcessor;
import com.qualara.ac.output.svm.output.data.SVMContainerType;
import com.qualara.ac.output.svm.output.data.SVMResourceLoader;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import jakarta.xml.bind.JAXB;
import org.junit.Test;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class RecordsSummaryTest {
	private final LocalizationProcessor processor = new LocalizationProcessor(Locale.ENGLISH);

	private JsonNode summarize(String parameter, int droppedFreq, int droppedCount, String notificationKey) throws Exception {
		// The parameter text goes before the model, so an empty string means no parameters at all.
		String statXml = "<StatXML>" + parameter + "<PMMLModel><PredictiveSummary totalFreq=\"200\" droppedFreq=\"" + droppedFreq
				+ "\" totalCount=\"160\" droppedCount=\"" + droppedCount + "\"/></PMMLModel></StatXML>";
		InputContainer input = new InputContainer();
		input.addContainer(SVMContainerType.STATXML, JAXB.unmarshal(new StringReader(statXml), StatXML.class));
		Notification notification = new Notification();
		notification.addMessage(notificationKey, "raised");
		input.addContainer(SVMContainerType.NOTIFICATION, notification);
		RecordsSummary summary = new RecordsSummary();
		// The extract result is ignored here, yet generate must still give a pivot-table node.
		summary.extract("SVM", new OutputSettingBase(), input);
		LeafJson node = (LeafJson) summary.generate(new TableGenerator(new SVMResourceLoader(), processor));
		assertEquals(LeafJson.JSON_TYPE.pivotTable, node.getType());
		return new ObjectMapper().readTree(node.getJson());
	}

	/**
	 * Localizes the keys in order and renders them as a JSON string array, the form in which the
	 * node lists its columns and footnotes.
	 */
	private String texts(String... keys) throws Exception {
		List<String> texts = new ArrayList<String>();
		for (String key : keys) {
			texts.add(processor.process(key));
		}
		return new ObjectMapper().writeValueAsString(texts);
	}

	@Test
	public void summarizesIncludedExcludedAndTotalRecords() throws Exception {
		// 50 of the 200 weighted records dropped, with AEQSV0004W raised.
		JsonNode json = summarize("", 50, 40, "AEQSV0004W");
		assertEquals(texts("N", "Percent"), json.get("columns").toString());
		// Included is 200 - 50 = 150, and the percents are 150/200 = 75.0 and 50/200 = 25.0, over
		// a total of 100.0.
		assertEquals("[{\"label\":\"Included\",\"values\":[150,75.0]},{\"label\":\"Excluded\",\"values\":[50,25.0]},"
				+ "{\"label\":\"Total\",\"values\":[200,100.0]}]", json.get("rows").toString());
		assertEquals(texts("UserMissingExcluded", "AEQSV0004W"), json.get("footnotes").toString());
		// All records excluded: 100 percent excluded.
		assertEquals("[200,100.0]", summarize("", 200, 160, "AEQSV0004W").get("rows").get(1).get("values").toString());
	}

	@Test
	public void showsUnweightedCountsOnlyWithFrequencyWeight() throws Exception {
		// A frequencyWeightField parameter switches the columns to weighted N, unweighted N and
		// percent.
		JsonNode json = summarize("<parameter name=\"frequencyWeightField\" value=\"w\"/>", 0, 0, "AEQSV0003W");
		assertEquals(texts("WeightedN", "UnweightedN", "Percent"), json.get("columns").toString());
		// 200 and 160 come from totalFreq and totalCount.
		assertEquals("[200,160,100.0]", json.get("rows").get(0).get("values").toString());
		// Nothing excluded: no UserMissingExcluded footnote.
		assertEquals(texts("AEQSV0003W"), json.get("footnotes").toString());
	}

	@Test
	public void extractFailsWithoutStatXML() {
		// An empty container has no StatXML, and extract reports false instead of throwing.
		assertFalse(new RecordsSummary().extract("SVM", new OutputSettingBase(), new InputContainer()));
	}
}
