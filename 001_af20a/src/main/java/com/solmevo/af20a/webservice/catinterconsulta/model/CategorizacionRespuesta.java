/*
 * Serializable bean holding an Integer id, the texts desCas and desEus, an Ambito, an isRespuesta
 * flag, an Estado and a list of Respuesta items. It mirrors Categoria field for field, with
 * respuestas in place of subCategorias. The list starts empty and is replaced only by the
 * seven-argument constructor or setRespuestas. No code here checks each Respuesta's
 * idCategoriazionRespuesta against idCategorizacionRespuesta.
 */
package com.solmevo.af20a.webservice.catinterconsulta.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategorizacionRespuesta implements Serializable {

	private static final long serialVersionUID = 7113352292384269756L;

	private Integer idCategorizacionRespuesta;
	private String desCas;
	private String desEus;
	private Ambito ambito;
	private boolean isRespuesta;
	private Estado estado;
	/**
	 * Empty mutable list by default, so the shorter constructors never leave this null; the getter
	 * exposes this same instance to callers.
	 */
	private List<Respuesta> respuestas = new ArrayList<Respuesta>();
	
	public CategorizacionRespuesta() {
		super();
	}
	
	public CategorizacionRespuesta(Integer idCategorizacionRespuesta) {
		super();
		this.idCategorizacionRespuesta = idCategorizacionRespuesta;		
	}

	public CategorizacionRespuesta(Integer idCategorizacionRespuesta, String desCas, String desEus,
			Ambito ambito, boolean isRespuesta, Estado estado) {
		super();
		this.idCategorizacionRespuesta = idCategorizacionRespuesta;
		this.desCas = desCas;
		this.desEus = desEus;
		this.ambito = ambito;
		this.isRespuesta = isRespuesta;
		this.estado = estado;
	}
	
	
	public CategorizacionRespuesta(Integer idCategorizacionRespuesta, String desCas, String desEus,
			Ambito ambito, boolean isRespuesta, Estado estado,
			List<Respuesta> listRespuesta) {
		super();
		this.idCategorizacionRespuesta = idCategorizacionRespuesta;
		this.desCas = desCas;
		this.desEus = desEus;
		this.ambito = ambito;
		this.isRespuesta = isRespuesta;
		this.estado = estado;
		// Keeps the passed reference as is; a null argument leaves respuestas null.
		this.respuestas = listRespuesta;
	}


	public Integer getIdCategorizacionRespuesta() {
		return idCategorizacionRespuesta;
	}

	public void setIdCategorizacionRespuesta(Integer idCategorizacionRespuesta) {
		this.idCategorizacionRespuesta = idCategorizacionRespuesta;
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

	public void setIsRespuesta(boolean isRespuesta) {
		this.isRespuesta = isRespuesta;
	}
	
	/**
	 * A get-prefixed boolean getter, giving the bean property isRespuesta that setIsRespuesta also
	 * maps to.
	 */
	public boolean getIsRespuesta() {
		return isRespuesta;
	}
	
	public Ambito getAmbito() {
		return ambito;
	}

	public void setAmbito(Ambito ambito) {
		this.ambito = ambito;
	}
	
	public Estado getEstado() {
		return estado;
	}

	public void setEstado(Estado estado) {
		this.estado = estado;
	}
	
	public List<Respuesta> getRespuestas() {
		return respuestas;
	}

	public void setRespuestas(List<Respuesta> listRespuesta) {
		this.respuestas = listRespuesta;
	}
	
	
	/**
	 * Omits respuestas. With only the id set to 3 it yields ...CategorizacionRespuesta Object {  [
	 * idCategorizacionRespuesta: 3 ], [ desCas: null ], [ desEus: null ], [ ambito: null ], [
	 * isRespuesta: false ], [ estado: null ]}.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append(this.getClass().getName()).append(" Object { ");
		result.append(" [ idCategorizacionRespuesta: ").append(idCategorizacionRespuesta).append(" ]");
		result.append(", [ desCas: ").append(desCas).append(" ]");
		result.append(", [ desEus: ").append(desEus).append(" ]");
		result.append(", [ ambito: ").append(ambito).append(" ]");
		result.append(", [ isRespuesta: ").append(isRespuesta).append(" ]");
		result.append(", [ estado: ").append(estado).append(" ]");
		result.append("}");
		return result.toString();
	}
	
}
