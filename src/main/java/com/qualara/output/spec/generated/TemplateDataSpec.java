package com.qualara.output.spec.generated;

/**
 * A chart template's data set: its fields, and its values as a JSON array of rows.
 */
public class TemplateDataSpec {
    public TemplateFieldSpec[] fields;
    public Object values;
}
