/*
 * Holds one record tied to an En00Entidades: an id, a name, two description strings, a status
 * string, and a list of En03Correlacion entries. Jackson writes the scalars and the entity link
 * but ignores the list. The entity ignores its own list of these records, so serializing either
 * side cannot loop.
 */
package com.solmevo.af20a.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class En01ServiciosSocialesBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal idEn01;

    /**
     * Serialized with this object. Changing it does not move this record between entities'
     * en01ServiciosSocialesBases lists.
     */
    private En00Entidades en00Entidades;

    private String nombreEn01;

    private String descCasEn01;

    private String descEusEn01;

    private String estadoEn01;

    /**
     * Empty by default, with zero initial capacity; it becomes null only through the setter or the
     * full constructor.
     */
    private List<En03Correlacion> en03Correlacions = new ArrayList<En03Correlacion>(0);

    public En01ServiciosSocialesBase() {
    }

    public En01ServiciosSocialesBase(BigDecimal idEn01) {
	this.idEn01 = idEn01;
    }

    /**
     * Takes four strings in a row (nombreEn01, descCasEn01, descEusEn01, estadoEn01), so a
     * misplaced argument compiles silently. The entity comes last, and the list stays empty.
     */
    public En01ServiciosSocialesBase(BigDecimal idEn01, String nombreEn01, String descCasEn01, String descEusEn01, String estadoEn01, En00Entidades en00Entidades) {
	this.idEn01 = idEn01;
	this.en00Entidades = en00Entidades;
	this.nombreEn01 = nombreEn01;
	this.descCasEn01 = descCasEn01;
	this.descEusEn01 = descEusEn01;
	this.estadoEn01 = estadoEn01;
    }

    /**
     * Keeps the given list reference as is, so it is shared with the caller.
     */
    public En01ServiciosSocialesBase(BigDecimal idEn01, String nombreEn01, String descCasEn01, String descEusEn01, String estadoEn01, En00Entidades en00Entidades, List<En03Correlacion> en03Correlacions) {
	this.idEn01 = idEn01;
	this.en00Entidades = en00Entidades;
	this.nombreEn01 = nombreEn01;
	this.descCasEn01 = descCasEn01;
	this.descEusEn01 = descEusEn01;
	this.estadoEn01 = estadoEn01;
	this.en03Correlacions = en03Correlacions;
    }

    public BigDecimal getIdEn01() {
	return this.idEn01;
    }

    public void setIdEn01(BigDecimal idEn01) {
	this.idEn01 = idEn01;
    }

    public En00Entidades getEn00Entidades() {
	return this.en00Entidades;
    }

    public void setEn00Entidades(En00Entidades en00Entidades) {
	this.en00Entidades = en00Entidades;
    }

    public String getNombreEn01() {
	return this.nombreEn01;
    }

    public void setNombreEn01(String nombreEn01) {
	this.nombreEn01 = nombreEn01;
    }

    public String getDescCasEn01() {
	return this.descCasEn01;
    }

    public void setDescCasEn01(String descCasEn01) {
	this.descCasEn01 = descCasEn01;
    }

    public String getDescEusEn01() {
	return this.descEusEn01;
    }

    public void setDescEusEn01(String descEusEn01) {
	this.descEusEn01 = descEusEn01;
    }

    public String getEstadoEn01() {
	return this.estadoEn01;
    }

    public void setEstadoEn01(String estadoEn01) {
	this.estadoEn01 = estadoEn01;
    }

    /**
     * Ignoring the getter makes Jackson skip the property entirely, both when writing and when
     * reading.
     */
    @JsonIgnore
    public List<En03Correlacion> getEn03Correlacions() {
	return this.en03Correlacions;
    }

    public void setEn03Correlacions(List<En03Correlacion> en03Correlacions) {
	this.en03Correlacions = en03Correlacions;
    }

    /**
     * Omits en00Entidades and the list, so printing does not reach into the linked entity.
     */
    @Override
    public String toString() {
	StringBuilder result = new StringBuilder();
	result.append(this.getClass().getName()).append(" Object { ");
	result.append(" [ idEn01: ").append(this.idEn01).append(" ]");
	result.append(", [ nombreEn01: ").append(this.nombreEn01).append(" ]");
	result.append(", [ descCasEn01: ").append(this.descCasEn01).append(" ]");
	result.append(", [ descEusEn01: ").append(this.descEusEn01).append(" ]");
	result.append(", [ estadoEn01: ").append(this.estadoEn01).append(" ]");
	result.append("}");
	
	return result.toString();
    }

}
