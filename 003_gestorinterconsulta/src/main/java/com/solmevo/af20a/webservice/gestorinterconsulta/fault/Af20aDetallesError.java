package com.solmevo.af20a.webservice.gestorinterconsulta.fault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Contiene los detalles del error de la llamada SOAP
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Af20aDetallesError {

	@XmlElement(name = "codError")
	private String codError;

	@XmlElement(name = "desc")
	private String desc;

	/**
	 * Constructor vacío necesario para que la serialización JAXB funcione
	 * correctamente.
	 */
	public Af20aDetallesError() {
		super();
	}

	public Af20aDetallesError(String codError, String desc) {
		super();
		this.codError = codError;
		this.desc = desc;
	}

	public String getCodError() {
		return codError;
	}

	public String getDesc() {
		return desc;
	}

}
