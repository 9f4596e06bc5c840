/*
 * One mining-schema field, bound from its name and importance attributes; a missing name reads
 * null.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlAttribute;

public class MiningField {
	@XmlAttribute
	private String name;
	// A field without the attribute reads 0.
	@XmlAttribute
	private double importance;

	public String getName() {
		return name;
	}

	public double getImportance() {
		return importance;
	}
}
