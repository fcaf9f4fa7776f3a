/*
 * JAXB input message for the findCategoriaById web-service operation, carrying only the category
 * identifier.
 */
package com.solmevo.af20a.webservice.catinterconsulta.wrapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto envoltorio (wrapper) con el mensaje de entrada de la operacion findCategoriaById.
 */
@XmlType(propOrder = { "idCategoria" })
@XmlAccessorType(XmlAccessType.FIELD)
public class FindCategoriaByIdRequestWrapper {

	// JAXB binds this through the field rather than the accessors, and marks it required and
	// non-nillable, so the schema demands an idCategoria element.
	@XmlElement(name = "idCategoria", required = true, nillable = false)
	private Integer idCategoria;

	public Integer getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}
	
}
