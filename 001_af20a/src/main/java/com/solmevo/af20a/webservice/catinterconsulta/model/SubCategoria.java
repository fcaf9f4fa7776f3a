/*
 * Serializable bean with its own Integer idSubCategoria, an Integer idCategoria, the texts desCas
 * and desEus, and an Estado. Categoria keeps these beans in its subCategorias list. Nothing here
 * keeps idCategoria equal to the holding Categoria's id.
 */
package com.solmevo.af20a.webservice.catinterconsulta.model;

import java.io.Serializable;

public class SubCategoria implements Serializable {

	private static final long serialVersionUID = -5481279919404267276L;

	private Integer idSubCategoria;
	/**
	 * A plain Integer, not a Categoria reference, so serializing a SubCategoria never pulls in the
	 * holding object.
	 */
	private Integer idCategoria;
	private String desCas;
	private String desEus;
	private Estado estado;
	
	public SubCategoria() {
		super();
	}
	
	public SubCategoria(Integer idSubCategoria) {
		super();
		this.idSubCategoria = idSubCategoria;		
	}
	
	
	public SubCategoria(Integer idSubCategoria, Integer idCategoria,
			String desCas, String desEus, Estado estado) {
		super();
		this.idSubCategoria = idSubCategoria;
		this.idCategoria = idCategoria;
		this.desCas = desCas;
		this.desEus = desEus;
		this.estado = estado;
	}

	public Integer getIdSubCategoria() {
		return idSubCategoria;
	}

	public void setIdSubCategoria(Integer idSubCategoria) {
		this.idSubCategoria = idSubCategoria;
	}
	
	public Integer getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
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
	 * With only idSubCategoria 7 set: ...SubCategoria Object { [ idSubCategoria: 7 ][ idCategoria:
	 * null ], [ desCas: null ], [ desEus: null ], [ estado: null ]}.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append(this.getClass().getName()).append(" Object { ");
		result.append("[ idSubCategoria: ").append(idSubCategoria).append(" ]");
		result.append("[ idCategoria: ").append(idCategoria).append(" ]");
		result.append(", [ desCas: ").append(desCas).append(" ]");
		result.append(", [ desEus: ").append(desEus).append(" ]");
		result.append(", [ estado: ").append(estado).append(" ]");
		result.append("}");
		return result.toString();
	}
	
}
