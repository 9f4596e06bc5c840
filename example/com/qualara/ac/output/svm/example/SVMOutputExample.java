/*
 * Loads the PMML and StatXML documents from the folder in args[0], adds a Notification that raises
 * each remaining argument as a key, and runs the records-summary and predictor-importance
 * generators through extract, validate and generate, printing each node. It then acts as the
 * visualization engine: it hands the importance generator's predictor names and importances to the
 * importance chart driver and two fixed data sets to the observed-by-predicted driver, and prints
 * each driver's fields and rows.
 */
package com.qualara.ac.output.svm.example;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.svm.output.PredictorImportance;
import com.qualara.ac.output.svm.output.RecordsSummary;
import com.qualara.ac.output.svm.output.data.LocalizationProcessor;
import com.qualara.ac.output.svm.output.data.SVMConstants;
import com.qualara.ac.output.svm.output.data.SVMContainerType;
import com.qualara.ac.output.svm.output.data.SVMResourceLoader;
import com.qualara.ac.output.vis.view.svm.ObservedByPredicted;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.DataModelProvider;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import jakarta.xml.bind.JAXB;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Runs the SVM output as its caller and the visualization engine would. Args: the folder holding
 * PMML.xml and StatXML.xml, then the notification keys to raise. Its data, array and json helpers build
 * what the engine hands the chart drivers.
 */
public class SVMOutputExample {

	public static void main(String[] args) throws Exception {
		InputContainer input = new InputContainer();
		// JAXB.unmarshal wraps a missing or unparsable file in an unchecked DataBindingException,
		// so a wrong folder stops the run here, and with no arguments at all args[0] throws here.
		input.addContainer(SVMContainerType.PMML, JAXB.unmarshal(new File(args[0], SVMConstants.PMML_ENTRY), PMML.class));
		input.addContainer(SVMContainerType.STATXML, JAXB.unmarshal(new File(args[0], SVMConstants.STATXML_ENTRY), StatXML.class));
		Notification notification = new Notification();
		// With only the folder given, the range 1..1 is empty and no key is raised.
		for (String key : Arrays.copyOfRange(args, 1, args.length)) {
			// Repeating a key appends a second message to that key's list.
			notification.addMessage(key, "raised by the example");
		}
		input.addContainer(SVMContainerType.NOTIFICATION, notification);

		TableGenerator generator = new TableGenerator(new SVMResourceLoader(), new LocalizationProcessor(Locale.ENGLISH));
		// Kept in a variable because its predictor names and importances feed the chart driver
		// below.
		PredictorImportance importance = new PredictorImportance();
		for (GeneratorBase output : new GeneratorBase[] {new RecordsSummary(), importance}) {
			// Short-circuit: validate runs only after extract succeeds, and generate runs only
			// when both return true.
			if (output.extract("SVM", new OutputSettingBase(), input) && output.validate()) {
				// The tests show that both generators return LeafJson nodes, one a pivot table and
				// one a visualization.
				LeafJson node = (LeafJson) output.generate(generator);
				// The JSON prints as null when the generator gave a node without it.
				System.out.println(node.getName() + " (" + node.getType() + ")\n" + node.getJson() + "\nmessages: " + node.getMsgMap());
			}
		}

		// The engine's part: the sorted predictors, the first ten rows through an interactions range.
		DataModelProvider provider = new DataModelProvider();
		// Data set 0 and field Predictor are the index and the name the first field gets below,
		// and the driver's category lookup is keyed on exactly that pair.
		provider.setCategories(0, "Predictor", importance.getPredictorNames());
		// Indexes 0 to n-1 into the category list, so with three predictors this column is [0, 1,
		// 2].
		JSONArray indexes = new JSONArray();
		for (int i = 0; i < importance.getPredictorNames().size(); i++) {
			indexes.add(i);
		}
		JSONObject range = json("beginRowIndex", 0, "endRowIndex", 9);
		// Fully qualified because the generator of the same simple name is imported; the values
		// hold one array per column, the indexes first and then the importances.
		run(new com.qualara.ac.output.vis.view.svm.PredictorImportance(), provider, "source",
				json("interactions", array(json("param", range))),
				data(array(indexes, array(importance.getPredictorImportances().toArray())), "Predictor", "Importance"));

		// Each inner array is a column, so the first set gives the rows (1.5, 1.4, 4), (2.0, 2.3,
		// 7) and (3.5, 3.1, 2), and the second gives the points (0, 0) and (4, 4).
		TemplateDataSpec[] observed = {
				data(array(array(1.5, 2.0, 3.5), array(1.4, 2.3, 3.1), array(4, 7, 2)), "observed", "predicted", "count"),
				data(array(array(0, 4), array(0, 4)), "x", "y")};
		for (String sourceId : new String[] {"source", "dLineData"}) {
			// Each source id gets a fresh driver, and the sourceId inside the parameter picks the
			// first or the second data set.
			run(new ObservedByPredicted(), provider, sourceId, json("sourceId", sourceId), observed);
		}
	}

	/**
	 * setData must come before processData, because processing reads the data sets and the
	 * provider that setData stores.
	 */
	private static void run(ViewDataDriver driver, DataModelProvider provider, String sourceId, Object param, TemplateDataSpec... data) {
		driver.setData(data, provider);
		driver.processData(sourceId, param);
		System.out.println(driver.getClass().getSimpleName() + " " + sourceId + " fields:");
		// Field properties that were never set print as null.
		for (OutPutDataProviderField field : driver.getFields()) {
			System.out.println("  " + field.getId() + " label=" + field.getLabel() + " categories=" + Arrays.toString(field.getCategories())
					+ " pattern=" + field.getNumericPattern() + " scientific=" + field.getScientific());
		}
		System.out.println("rows: " + driver.getRows());
	}

	/**
	 * Adds one TemplateFieldSpec per name, in order, so a call without names gives an empty field
	 * array; values are stored by reference, not copied.
	 */
	public static TemplateDataSpec data(JSONArray values, String... fieldNames) {
		TemplateDataSpec data = new TemplateDataSpec();
		data.fields = new TemplateFieldSpec[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			data.fields[i] = new TemplateFieldSpec();
			data.fields[i].name = fieldNames[i];
		}
		data.values = values;
		return data;
	}

	/**
	 * An Object[] argument, such as a toArray() result, spreads into separate items instead of
	 * nesting; with no arguments the array is empty.
	 */
	public static JSONArray array(Object... items) {
		JSONArray array = new JSONArray();
		array.addAll(Arrays.asList(items));
		return array;
	}

	/**
	 * Reads alternating keys and values; a key that is not a String throws ClassCastException, and
	 * an odd count throws ArrayIndexOutOfBoundsException on the unpaired key.
	 */
	public static JSONObject json(Object... keysAndValues) {
		JSONObject object = new JSONObject();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			object.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return object;
	}
}
