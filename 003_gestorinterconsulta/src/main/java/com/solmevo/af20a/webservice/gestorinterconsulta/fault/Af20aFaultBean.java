package com.solmevo.af20a.webservice.gestorinterconsulta.fault;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Clase que representa la información de un fault, contiene una lista con
 * los detalles del error
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Af20aFaultBean {

	@XmlElement(name = "detallesError")
	private List<Af20aDetallesError> detallesError;

	public List<Af20aDetallesError> getDetallesError() {
		return detallesError;
	}

	public void setDetallesError(List<Af20aDetallesError> detallesError) {
		this.detallesError = detallesError;
	}
}
