/*
 * JAXB request body with a single Integer in the element idRespuesta, bound through the field.
 */
package com.solmevo.af20a.webservice.catinterconsulta.wrapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "idRespuesta" })
@XmlAccessorType(XmlAccessType.FIELD)
public class FindRespuestaByIdRequestWrapper {

	// The required and nillable settings mark the schema; unvalidated input lacking the element
	// still yields null.
	@XmlElement(name = "idRespuesta", required = true, nillable = false)
	private Integer idRespuesta;

	public Integer getIdRespuesta() {
		return idRespuesta;
	}

	public void setIdRespuesta(Integer idRespuesta) {
		this.idRespuesta = idRespuesta;
	}
	
}
