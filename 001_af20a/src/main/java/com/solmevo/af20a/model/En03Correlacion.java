/*
 * Holds one correlation record: a decimal id, a municipality code string and links to an
 * En01ServiciosSocialesBase and an En02Uap object. Callers can build it empty, with the id only,
 * or with every value, and then read or replace each value through its getter and setter. No value
 * is checked, so any of them may be null.
 */
package com.solmevo.af20a.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class En03Correlacion  implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal idEn03;
	private En01ServiciosSocialesBase en01ServiciosSocialesBase;
	private En02Uap en02Uap;
	private String idMunicipioNoraEn03;

	public En03Correlacion() {
	}

	public En03Correlacion(BigDecimal idEn03) {
		this.idEn03 = idEn03;
	}

	/**
	 * The arguments come in a different order from the fields: the id first, then the municipality
	 * string, then the two linked objects.
	 */
	public En03Correlacion(BigDecimal idEn03 , String idMunicipioNoraEn03 , En01ServiciosSocialesBase en01ServiciosSocialesBase, En02Uap en02Uap) {
		this.idEn03 = idEn03;
		this.en01ServiciosSocialesBase = en01ServiciosSocialesBase;
		this.en02Uap = en02Uap;
		this.idMunicipioNoraEn03 = idMunicipioNoraEn03;
	}

	public BigDecimal getIdEn03() {
		return this.idEn03;
	}

	public void setIdEn03(BigDecimal idEn03) {
		this.idEn03 = idEn03;
	}
	public En01ServiciosSocialesBase getEn01ServiciosSocialesBase() {
		return this.en01ServiciosSocialesBase;
	}

	public void setEn01ServiciosSocialesBase(En01ServiciosSocialesBase en01ServiciosSocialesBase) {
		this.en01ServiciosSocialesBase = en01ServiciosSocialesBase;
	}
	public En02Uap getEn02Uap() {
		return this.en02Uap;
	}

	public void setEn02Uap(En02Uap en02Uap) {
		this.en02Uap = en02Uap;
	}
	public String getIdMunicipioNoraEn03() {
		return this.idMunicipioNoraEn03;
	}

	public void setIdMunicipioNoraEn03(String idMunicipioNoraEn03) {
		this.idMunicipioNoraEn03 = idMunicipioNoraEn03;
	}

	/**
	 * Only the id and the municipality code are printed, so the text of the two linked objects
	 * never appears in the output.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder();
		result.append(getClass().getName()).append(" Object { ");
		result.append(" [ idEn03: ").append(idEn03).append(" ]");
		result.append(", [ idMunicipioNoraEn03: ").append(idMunicipioNoraEn03).append(" ]");
		result.append("}");
		return result.toString();
	}
}
