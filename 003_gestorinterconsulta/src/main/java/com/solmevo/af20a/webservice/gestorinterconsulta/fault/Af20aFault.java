package com.solmevo.af20a.webservice.gestorinterconsulta.fault;

import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;

import javax.xml.ws.WebFault;

/**
 * Excepción de fault de servicio Web
 * 
 * 
 */
@WebFault(name = "Af20aFault", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
public class Af20aFault extends Exception { // NOSONAR

	private static final long serialVersionUID = 1L;

	private final Af20aFaultBean faultInfo;
	
	/**
	 * Constructor de la clase Af20aFault
	 */
	public Af20aFault(String message, Af20aFaultBean faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * Constructor de la clase Af20aFault
	 */
	public Af20aFault(String message, Af20aFaultBean faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * @return the faultInfo
	 */
	public Af20aFaultBean getFaultInfo() {
		return faultInfo;
	}
}
