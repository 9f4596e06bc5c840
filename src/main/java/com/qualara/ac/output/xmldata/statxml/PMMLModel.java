/*
 * One PMMLModel element of a StatXML document, bound by field; its predictive summary is null when
 * that element is absent.
 */
package com.qualara.ac.output.xmldata.statxml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class PMMLModel {
	@XmlElement(name = "PredictiveSummary")
	private PredictiveSummary predictiveSummary;

	public PredictiveSummary getPredictiveSummary() {
		return predictiveSummary;
	}
}
