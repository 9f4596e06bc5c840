/*
 * Binds a StatXML document's parameter name/value pairs and its PMMLModel elements; callers look
 * parameters up by name and read the models from the list.
 */
package com.qualara.ac.output.xmldata.statxml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A StatXML document: named parameters and PMML models.
 */
@XmlRootElement(name = "StatXML")
@XmlAccessorType(XmlAccessType.FIELD)
public class StatXML {
	/**
	 * Has no accessors, so JAXB binds its attributes straight to the fields.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	static class Parameter {
		@XmlAttribute
		String name;
		@XmlAttribute
		String value;
	}

	@XmlElement(name = "parameter")
	private List<Parameter> parameters = new ArrayList<Parameter>();
	@XmlElement(name = "PMMLModel")
	private List<PMMLModel> pmmlModelList = new ArrayList<PMMLModel>();

	// Null when no parameter has the name.
	public String getParameterValue(String name) {
		// Linear scan: among duplicate names the first in document order wins, and name must not
		// be null because name.equals is called on it.
		for (Parameter parameter : parameters) {
			if (name.equals(parameter.name)) {
				return parameter.value;
			}
		}
		return null;
	}

	public List<PMMLModel> getPMMLModelList() {
		return pmmlModelList;
	}
}
