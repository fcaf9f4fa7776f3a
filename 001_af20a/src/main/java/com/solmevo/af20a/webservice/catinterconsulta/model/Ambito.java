/*
 * Enumerates the two scopes an entry can have, bound by JAXB to the XML type AmbitoType.
 */
package com.solmevo.af20a.webservice.catinterconsulta.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AmbitoType")
@XmlEnum
public enum Ambito {

	/** Ambito Sanitario */
	SALUD,
	/** Ambito Social */
	SOCIAL;
}
