package com.qualara.ac.output.xmldata.pmml;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * A PMML 4.2 document; only its general regression model is read.
 */
@XmlRootElement(name = "PMML")
public class PMML {
	@XmlElement(name = "GeneralRegressionModel")
	private GeneralRegressionModel generalRegressionModel;

	public GeneralRegressionModel getGeneralRegressionModel() {
		return generalRegressionModel;
	}
}
