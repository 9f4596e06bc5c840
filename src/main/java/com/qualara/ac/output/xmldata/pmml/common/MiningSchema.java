/*
 * Binds each MiningField element, in document order, into a list that is initialized empty.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class MiningSchema {
	@XmlElement(name = "MiningField")
	private List<MiningField> miningFieldList = new ArrayList<MiningField>();

	public List<MiningField> getMiningFieldList() {
		return miningFieldList;
	}
}
