/*
 * Two-constant enum bound by JAXB to the XML type EstadoType.
 */
package com.solmevo.af20a.webservice.catinterconsulta.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EstadoType")
@XmlEnum
public enum Estado {

	A,
	B;
}
