/*
 * JAXB request body with one Integer in the element idSubCategoria; FIELD access binds the private
 * field directly.
 */
package com.solmevo.af20a.webservice.catinterconsulta.wrapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "idSubCategoria" })
@XmlAccessorType(XmlAccessType.FIELD)
public class FindSubCategoriaByIdRequestWrapper {

	// required and nillable describe the schema; an absent element in unvalidated input leaves
	// this field null.
	@XmlElement(name = "idSubCategoria", required = true, nillable = false)
	private Integer idSubCategoria;

	public Integer getIdSubCategoria() {
		return idSubCategoria;
	}

	public void setIdSubCategoria(Integer idSubCategoria) {
		this.idSubCategoria = idSubCategoria;
	}
	
}
