/**
 * Binds this package's classes by field, with elements qualified in the PMML 4.2 namespace, so no
 * setters are needed.
 */
@XmlSchema(namespace = "http://www.dmg.org/PMML-4_2", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
