/*
 * JAXB binding of the general regression model element; its mining schema stays null when the
 * document omits it.
 */
package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import jakarta.xml.bind.annotation.XmlElement;

public class GeneralRegressionModel {
	@XmlElement(name = "MiningSchema")
	private MiningSchema miningSchema;

	public MiningSchema getMiningSchema() {
		return miningSchema;
	}
}
