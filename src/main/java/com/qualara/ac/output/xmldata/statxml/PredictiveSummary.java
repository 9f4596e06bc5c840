/*
 * Binds the four totals from attributes of the same names, as Integer, so a missing attribute
 * reads null rather than 0.
 */
package com.qualara.ac.output.xmldata.statxml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * Weighted (freq) and unweighted (count) totals of the records, and of those dropped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PredictiveSummary {
	/**
	 * The records-summary test expects included records to equal totalFreq minus droppedFreq: 200
	 * and 50 give 150.
	 */
	@XmlAttribute
	private Integer totalFreq;
	@XmlAttribute
	private Integer droppedFreq;
	@XmlAttribute
	private Integer totalCount;
	@XmlAttribute
	private Integer droppedCount;

	public Integer getTotalFreq() {
		return totalFreq;
	}

	public Integer getDroppedFreq() {
		return droppedFreq;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public Integer getDroppedCount() {
		return droppedCount;
	}
}
