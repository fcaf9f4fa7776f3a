/*
 * Serializable bean holding a category: an Integer id, the texts desCas and desEus, an Ambito, an
 * isRespuesta flag, an Estado and a list of SubCategoria children. The four constructors set
 * progressively more of these fields. The child list starts empty and is replaced only by the
 * seven-argument constructor or setSubCategorias. Nothing here checks that a child's idCategoria
 * matches this idCategoria.
 */
package com.solmevo.af20a.webservice.catinterconsulta.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Categoria implements Serializable {

	private static final long serialVersionUID = 7113352292384269756L;

	private Integer idCategoria;
	private String desCas;
	private String desEus;
	private Ambito ambito;
	private boolean isRespuesta;
	private Estado estado;
	/**
	 * Starts as an empty ArrayList so objects built by the shorter constructors return a non-null
	 * list; getSubCategorias returns this same list, so adding to it changes this object.
	 */
	private List<SubCategoria> subCategorias = new ArrayList<SubCategoria>();
	
	public Categoria() {
		super();
	}
	
	public Categoria(Integer idCategoria) {
		super();
		this.idCategoria = idCategoria;		
	}

	public Categoria(Integer idCategoria, String desCas, String desEus,
			Ambito ambito, boolean isRespuesta, Estado estado) {
		super();
		this.idCategoria = idCategoria;
		this.desCas = desCas;
		this.desEus = desEus;
		this.ambito = ambito;
		this.isRespuesta = isRespuesta;
		this.estado = estado;
	}
	
	
	public Categoria(Integer idCategoria, String desCas, String desEus,
			Ambito ambito, boolean isRespuesta, Estado estado,
			List<SubCategoria> listSubCategoria) {
		super();
		this.idCategoria = idCategoria;
		this.desCas = desCas;
		this.desEus = desEus;
		this.ambito = ambito;
		this.isRespuesta = isRespuesta;
		this.estado = estado;
		// Stores the caller's list reference without copying, so passing null leaves subCategorias
		// null.
		this.subCategorias = listSubCategoria;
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

	public void setIsRespuesta(boolean isRespuesta) {
		this.isRespuesta = isRespuesta;
	}
	
	/**
	 * Uses get rather than is, so the bean property is still called isRespuesta and matches the
	 * setter.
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
	
	public List<SubCategoria> getSubCategorias() {
		return subCategorias;
	}

	public void setSubCategorias(List<SubCategoria> listSubCategoria) {
		this.subCategorias = listSubCategoria;
	}
	
	
	/**
	 * Prints every scalar field but not subCategorias, so the text does not grow with the number
	 * of children.
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append(this.getClass().getName()).append(" Object { ");
		result.append(" [ idCategoria: ").append(idCategoria).append(" ]");
		result.append(", [ desCas: ").append(desCas).append(" ]");
		result.append(", [ desEus: ").append(desEus).append(" ]");
		result.append(", [ ambito: ").append(ambito).append(" ]");
		result.append(", [ isRespuesta: ").append(isRespuesta).append(" ]");
		result.append(", [ estado: ").append(estado).append(" ]");
		result.append("}");
		return result.toString();
	}
	
}
