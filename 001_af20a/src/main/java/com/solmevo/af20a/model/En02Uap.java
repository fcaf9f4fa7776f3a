/*
 * Holds one record with an id, a BigDecimal endidadIdAltaEn02, two description strings, a status
 * string, and a list of En03Correlacion entries. Unlike En01ServiciosSocialesBase, it links to an
 * entity only by a number, not an object. Jackson writes the scalars and ignores the list.
 */
package com.solmevo.af20a.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class En02Uap implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal idEn02;

    /**
     * A plain BigDecimal, not an En00Entidades reference, so it is serialized as a number and
     * nothing resolves or checks it here.
     */
    private BigDecimal endidadIdAltaEn02;

    private String descCasEn02;

    private String descEusEn02;

    private String estadoEn02;

    /**
     * Empty with zero initial capacity until replaced, so callers can add without a null check.
     */
    private List<En03Correlacion> en03Correlacions = new ArrayList<En03Correlacion>(0);

    public En02Uap() {
    }

    public En02Uap(BigDecimal idEn02) {
	this.idEn02 = idEn02;
    }

    /**
     * idEn02 and endidadIdAltaEn02 are both BigDecimal and come first, so swapping them still
     * compiles. The list keeps its empty default.
     */
    public En02Uap(BigDecimal idEn02, BigDecimal endidadIdAltaEn02, String descCasEn02, String descEusEn02, String estadoEn02) {
	this.idEn02 = idEn02;
	this.endidadIdAltaEn02 = endidadIdAltaEn02;
	this.descCasEn02 = descCasEn02;
	this.descEusEn02 = descEusEn02;
	this.estadoEn02 = estadoEn02;
    }

    /**
     * The list argument is stored by reference and shared with the caller. Passing null leaves the
     * field null.
     */
    public En02Uap(BigDecimal idEn02, BigDecimal endidadIdAltaEn02, String descCasEn02, String descEusEn02, String estadoEn02, List<En03Correlacion> en03Correlacions) {
	this.idEn02 = idEn02;
	this.endidadIdAltaEn02 = endidadIdAltaEn02;
	this.descCasEn02 = descCasEn02;
	this.descEusEn02 = descEusEn02;
	this.estadoEn02 = estadoEn02;
	this.en03Correlacions = en03Correlacions;
    }

    public BigDecimal getIdEn02() {
	return this.idEn02;
    }

    public void setIdEn02(BigDecimal idEn02) {
	this.idEn02 = idEn02;
    }

    public BigDecimal getEndidadIdAltaEn02() {
	return this.endidadIdAltaEn02;
    }

    public void setEndidadIdAltaEn02(BigDecimal endidadIdAltaEn02) {
	this.endidadIdAltaEn02 = endidadIdAltaEn02;
    }

    public String getDescCasEn02() {
	return this.descCasEn02;
    }

    public void setDescCasEn02(String descCasEn02) {
	this.descCasEn02 = descCasEn02;
    }

    public String getDescEusEn02() {
	return this.descEusEn02;
    }

    public void setDescEusEn02(String descEusEn02) {
	this.descEusEn02 = descEusEn02;
    }

    public String getEstadoEn02() {
	return this.estadoEn02;
    }

    public void setEstadoEn02(String estadoEn02) {
	this.estadoEn02 = estadoEn02;
    }

    /**
     * Hidden from Jackson in both directions, and the getter returns the live list rather than a
     * copy.
     */
    @JsonIgnore
    public List<En03Correlacion> getEn03Correlacions() {
	return this.en03Correlacions;
    }

    public void setEn03Correlacions(List<En03Correlacion> en03Correlacions) {
	this.en03Correlacions = en03Correlacions;
    }

    /**
     * Prints only the five scalar fields. Nulls print as "null", e.g. " [ endidadIdAltaEn02: null
     * ]".
     */
    @Override
    public String toString() {
	StringBuilder result = new StringBuilder();
	result.append(this.getClass().getName()).append(" Object { ");
	result.append(" [ idEn02: ").append(this.idEn02).append(" ]");
	result.append(", [ endidadIdAltaEn02: ").append(this.endidadIdAltaEn02).append(" ]");
	result.append(", [ descCasEn02: ").append(this.descCasEn02).append(" ]");
	result.append(", [ descEusEn02: ").append(this.descEusEn02).append(" ]");
	result.append(", [ estadoEn02: ").append(this.estadoEn02).append(" ]");
	result.append("}");
	
	return result.toString();
    }

}
