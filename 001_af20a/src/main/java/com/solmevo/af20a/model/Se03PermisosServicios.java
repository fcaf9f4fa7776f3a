/*
 * Joins an En00Entidades, a Se02Motivos and a Se00Servicios under one decimal id. Both the
 * Se02Motivos and the Se00Servicios hold lists of these joins. The setters here change only this
 * side of each link.
 */
package com.solmevo.af20a.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class Se03PermisosServicios  implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal idSe03;
	private En00Entidades en00Entidades;
	private Se02Motivos se02Motivos;
	private Se00Servicios se00Servicios;

	public Se03PermisosServicios() {
	}

	public Se03PermisosServicios(BigDecimal idSe03) {
		this.idSe03 = idSe03;
	}

	/**
	 * The arguments follow the field order. Any of the three links may be null, because nothing is
	 * checked.
	 */
	public Se03PermisosServicios(BigDecimal idSe03 , En00Entidades en00Entidades , Se02Motivos se02Motivos , Se00Servicios se00Servicios) {
		this.idSe03 = idSe03;
		this.en00Entidades = en00Entidades;
		this.se02Motivos = se02Motivos;
		this.se00Servicios = se00Servicios;
	}

	public BigDecimal getIdSe03() {
		return this.idSe03;
	}

	public void setIdSe03(BigDecimal idSe03) {
		this.idSe03 = idSe03;
	}
	public En00Entidades getEn00Entidades() {
		return this.en00Entidades;
	}

	public void setEn00Entidades(En00Entidades en00Entidades) {
		this.en00Entidades = en00Entidades;
	}
	public Se02Motivos getSe02Motivos() {
		return this.se02Motivos;
	}

	public void setSe02Motivos(Se02Motivos se02Motivos) {
		this.se02Motivos = se02Motivos;
	}
	public Se00Servicios getSe00Servicios() {
		return this.se00Servicios;
	}

	public void setSe00Servicios(Se00Servicios se00Servicios) {
		this.se00Servicios = se00Servicios;
	}

	/**
	 * Prints only the id, so none of the three linked objects is walked, even though two of them
	 * list this join again.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder();
		result.append(getClass().getName()).append(" Object { ");
		result.append(" [ idSe03: ").append(idSe03).append(" ]");
		result.append("}");
		return result.toString();
	}
}
