/*
 * Tests the PredictorImportance generator end to end: generate wraps a model in a PMML document,
 * unmarshals it, raises one notification key and runs extract and generate with the shared English
 * processor. The tests expect predictors with missing or zero importance to be left out and the
 * rest ordered largest first. They also expect a footnote past ten predictors, a node without JSON
 * when a given warning key is raised, and Bad_XML_File when the mining schema is absent.
 */
package com.qualara.ac.output.svm.output;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.svm.output.data.LocalizationProcessor;
import com.qualara.ac.output.svm.output.data.SVMContainerType;
import com.qualara.ac.output.svm.output.data.SVMResourceLoader;
import com.qualara.ac.output.xmldata.pmml.PMML;
import jakarta.xml.bind.JAXB;
import org.junit.Test;

import java.io.StringReader;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PredictorImportanceTest {
	private final LocalizationProcessor processor = new LocalizationProcessor(Locale.ENGLISH);

	private LeafJson generate(String model, String notificationKey) throws Exception {
		// The PMML 4.2 namespace is needed for the elements to bind to the xmldata.pmml classes.
		String pmml = "<PMML xmlns=\"http://www.dmg.org/PMML-4_2\" version=\"4.2\">" + model + "</PMML>";
		InputContainer input = new InputContainer();
		input.addContainer(SVMContainerType.PMML, JAXB.unmarshal(new StringReader(pmml), PMML.class));
		Notification notification = new Notification();
		notification.addMessage(notificationKey, "raised");
		input.addContainer(SVMContainerType.NOTIFICATION, notification);
		PredictorImportance importance = new PredictorImportance();
		// extract must return true before generate; validate is not called on this path.
		assertTrue(importance.extract("SVM", new OutputSettingBase(), input));
		LeafJson node = (LeafJson) importance.generate(new TableGenerator(new SVMResourceLoader(), processor));
		assertEquals(LeafJson.JSON_TYPE.visualization, node.getType());
		return node;
	}

	/**
	 * Wraps the given MiningField elements in a general regression model's mining schema.
	 */
	private static String schema(String fields) {
		return "<GeneralRegressionModel><MiningSchema>" + fields + "</MiningSchema></GeneralRegressionModel>";
	}

	@Test
	public void chartsPredictorsLargestImportanceFirst() throws Exception {
		// b has no importance attribute, so it reads 0, and the expected output drops it.
		JsonNode json = new ObjectMapper().readTree(generate(schema(
				"<MiningField name=\"a\" importance=\"0.2\"/><MiningField name=\"b\"/><MiningField name=\"c\" importance=\"0.5\"/>"), "none").getJson());
		JsonNode data = json.get("data");
		assertEquals("[\"c\",\"a\"]", data.get("fields").get(0).get("categories").toString());
		// One array per field: the category indexes 0 and 1, then the importances 0.5 and 0.2, so
		// c pairs with 0.5.
		assertEquals("[[0,1],[0.5,0.2]]", data.get("values").toString());
		assertNull(json.get("footnote"));
	}

	@Test
	public void moreThanTenPredictorsAddTheFootnoteAndTiesKeepTheirOrder() throws Exception {
		StringBuilder fields = new StringBuilder();
		for (int i = 0; i < 11; i++) {
			// f0 to f9 get 0.1 and f10 gets 0.9: eleven predictors, one more than ten.
			fields.append("<MiningField name=\"f").append(i).append("\" importance=\"").append(i == 10 ? 0.9 : 0.1).append("\"/>");
		}
		JsonNode json = new ObjectMapper().readTree(generate(schema(fields.toString()), "none").getJson());
		// f10 comes first, then the tied f0 to f9 in their schema order.
		assertEquals("[\"f10\",\"f0\",\"f1\",\"f2\",\"f3\",\"f4\",\"f5\",\"f6\",\"f7\",\"f8\",\"f9\"]",
				json.get("data").get("fields").get(0).get("categories").toString());
		assertEquals(processor.process("PredictorImportanceFootnote"), json.get("footnote").asText());
	}

	@Test
	public void warningOrNoPredictorsGiveANodeWithoutJson() throws Exception {
		// Raising AEQLE0020W is expected to drop the JSON and leave one message, under AEQLE5003W.
		LeafJson warned = generate(schema("<MiningField name=\"a\" importance=\"0.2\"/>"), "AEQLE0020W");
		assertNull(warned.getJson());
		assertEquals(Map.of("AEQLE5003W", processor.process("AEQLE5003W")), warned.getMsgMap());
		// A schema whose only field has zero importance also yields no JSON.
		assertNull(generate(schema("<MiningField name=\"b\"/>"), "none").getJson());
	}

	@Test
	public void pmmlWithoutMiningSchemaIsABadXmlFile() throws Exception {
		// An empty PMML body leaves the model null, and an empty model leaves the schema null;
		// both must throw.
		for (String model : new String[] {"", "<GeneralRegressionModel/>"}) {
			try {
				generate(model, "none");
				fail("expected OutputMessageException");
			} catch (OutputMessageException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("Bad_XML_File"));
			}
		}
	}
}
