/*
 * Models one functionality entry of a service: its own decimal id, a numeric function id, and
 * links to an En00Entidades and to the owning Se00Servicios. The Se00Servicios side keeps these
 * entries in a list, but setting the link here does not add the entry to that list. Both sides
 * must be set separately.
 */
package com.solmevo.af20a.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class Se01Funcionalidades  implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal idSe01;
	private En00Entidades en00Entidades;
	private Se00Servicios se00Servicios;
	private BigDecimal idFuncionSe01;

	public Se01Funcionalidades() {
	}

	public Se01Funcionalidades(BigDecimal idSe01) {
		this.idSe01 = idSe01;
	}

	/**
	 * The function id is the second argument, ahead of the two linked objects, which differs from
	 * the field order.
	 */
	public Se01Funcionalidades(BigDecimal idSe01 , BigDecimal idFuncionSe01 , En00Entidades en00Entidades, Se00Servicios se00Servicios) {
		this.idSe01 = idSe01;
		this.en00Entidades = en00Entidades;
		this.se00Servicios = se00Servicios;
		this.idFuncionSe01 = idFuncionSe01;
	}

	public BigDecimal getIdSe01() {
		return this.idSe01;
	}

	public void setIdSe01(BigDecimal idSe01) {
		this.idSe01 = idSe01;
	}
	public En00Entidades getEn00Entidades() {
		return this.en00Entidades;
	}

	public void setEn00Entidades(En00Entidades en00Entidades) {
		this.en00Entidades = en00Entidades;
	}
	public Se00Servicios getSe00Servicios() {
		return this.se00Servicios;
	}

	public void setSe00Servicios(Se00Servicios se00Servicios) {
		this.se00Servicios = se00Servicios;
	}
	public BigDecimal getIdFuncionSe01() {
		return this.idFuncionSe01;
	}

	public void setIdFuncionSe01(BigDecimal idFuncionSe01) {
		this.idFuncionSe01 = idFuncionSe01;
	}

	/**
	 * Only the two ids are printed. Leaving out the Se00Servicios link keeps the service's own
	 * text out of this output.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder();
		result.append(getClass().getName()).append(" Object { ");
		result.append(" [ idSe01: ").append(idSe01).append(" ]");
		result.append(", [ idFuncionSe01: ").append(idFuncionSe01).append(" ]");
		result.append("}");
		return result.toString();
	}
}
