package com.qualara.output.spec.generated;

/**
 * A field (column) of a chart template's data.
 */
public class TemplateFieldSpec {
    public String name;
}
