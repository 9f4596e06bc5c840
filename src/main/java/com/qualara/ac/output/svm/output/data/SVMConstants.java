/*
 * String constants shared by SVM output code: the view and statistic keys, the template folder
 * prefix, the PMML and StatXML entry names, and the component and module identifiers.
 */
package com.qualara.ac.output.svm.output.data;

public class SVMConstants {
	public static final String  OBSERVEDBYPREDICTED = "observedByPredicted";
	public static final String  PREDICTEDBYOBSERVED = "PredictedByObserved";
    public static final String  CATEGORICALFREQUENCIES = "CategoricalFrequencies";
    public static final String  UNIVARIATESTATS = "UnivariateStats";
    public static final String  OBSERVED = "observed";
    public static final String  STATISTIC = "statistic";
    public static final String  FREQUENCY = "frequency";
    /**
     * This prefix ends in a slash, so a template name is appended directly, as in VM_PATH +
     * "RecordsSummary.vm".
     */
    public static final String  VM_PATH="com/qualara/ac/output/svm/vm/";
    public static final String PMML_ENTRY = "PMML.xml";
    public static final String STATXML_ENTRY = "StatXML.xml";
    public static final String OUTPUT_COMPONENT_ID = "SVMOutputComponent";
    public static final String MODULE_ID = "svm";
}
