/*
 * Mutable description of one field that a driver reports: the id is fixed at construction, while
 * the label, categories, numeric pattern and scientific range are set afterwards and stay null
 * until then.
 */
package com.qualara.output.vis.common.dataprovider;

import com.ibm.json.java.JSONObject;

/**
 * A field that a data driver gives the visualization engine, with how to show its values.
 */
public class OutPutDataProviderField {

    private final String id;
    private String label;
    /**
     * The example prints this with Arrays.toString, which shows null when it was never set.
     */
    private String[] categories;
    private String numericPattern;
    /**
     * The tests read lower and upper keys from it, for example 0.0001 and 100000000 for the
     * predicted-value field.
     */
    private JSONObject scientific;

    public OutPutDataProviderField(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String[] getCategories() {
        return categories;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public String getNumericPattern() {
        return numericPattern;
    }

    public void setNumericPattern(String numericPattern) {
        this.numericPattern = numericPattern;
    }

    public JSONObject getScientific() {
        return scientific;
    }

    public void setScientific(JSONObject scientific) {
        this.scientific = scientific;
    }
}
