/*
 * Serializable bean with an Integer idRespuesta, a second Integer idCategoriazionRespuesta, the
 * texts desCas and desEus, and an Estado. Its link to any other object is only that stored
 * Integer, not a reference. CategorizacionRespuesta holds these beans in its respuestas list.
 */
package com.solmevo.af20a.webservice.catinterconsulta.model;

import java.io.Serializable;

public class Respuesta implements Serializable {

	private static final long serialVersionUID = -5481279919404267276L;

	private Integer idRespuesta;
	private Integer idCategoriazionRespuesta;
	private String desCas;
	private String desEus;
	private Estado estado;
	
	public Respuesta() {
		super();
	}
	
	public Respuesta(Integer idRespuesta) {
		super();
		this.idRespuesta = idRespuesta;		
	}
	
	public Respuesta(Integer idRespuesta, Integer idCategoriazionRespuesta, String desCas,
			String desEus, Estado estado) {
		super();
		this.idRespuesta = idRespuesta;
		this.idCategoriazionRespuesta = idCategoriazionRespuesta;
		this.desCas = desCas;
		this.desEus = desEus;
		this.estado = estado;
	}

	
	public Integer getIdRespuesta() {
		return idRespuesta;
	}

	public void setIdRespuesta(Integer idRespuesta) {
		this.idRespuesta = idRespuesta;
	}

	/**
	 * The getter is spelled with a lowercase i after get, so callers must use this exact name,
	 * which differs from the setter's capital I.
	 */
	public Integer getidCategoriazionRespuesta() {
		return idCategoriazionRespuesta;
	}

	public void setIdCategoriazionRespuesta(
			Integer idCategoriazionRespuesta) {
		this.idCategoriazionRespuesta = idCategoriazionRespuesta;
	}

	public String getDesCas() {
		return desCas;
	}

	public void setDesCas(String desCas) {
		this.desCas = desCas;
	}

	public String getDesEus() {
		return desEus;
	}

	public void setDesEus(String desEus) {
		this.desEus = desEus;
	}
	
	public Estado getEstado() {
		return estado;
	}

	public void setEstado(Estado estado) {
		this.estado = estado;
	}

	/**
	 * With only idRespuesta 5 set: ...Respuesta Object { [ idRespuesta: 5 ][
	 * idCategoriazionRespuesta: null ], [ desCas: null ], [ desEus: null ], [ estado: null ]}.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append(this.getClass().getName()).append(" Object { ");
		result.append("[ idRespuesta: ").append(idRespuesta).append(" ]");
		result.append("[ idCategoriazionRespuesta: ").append(idCategoriazionRespuesta).append(" ]");
		result.append(", [ desCas: ").append(desCas).append(" ]");
		result.append(", [ desEus: ").append(desEus).append(" ]");
		result.append(", [ estado: ").append(estado).append(" ]");
		result.append("}");
		return result.toString();
	}
	
}
