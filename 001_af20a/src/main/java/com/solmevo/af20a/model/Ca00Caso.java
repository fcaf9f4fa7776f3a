/*
 * Holds one case record as a mutable bean: scalar fields, links to an En00Entidades and a
 * Tm02TiposIdentificacion, and a list of Ca01HistoricoCaso entries. Objects are filled through
 * constructors or setters and read by Jackson through the getters. The date goes through the
 * project's own serializer pair, and the history list stays out of JSON. Setting a history entry
 * here does not set that entry's ca00Caso, so callers keep both sides in step.
 */
package com.solmevo.af20a.model;

import com.solmevo.x38.serialization.JsonDateDeserializer;
import com.solmevo.x38.serialization.JsonDateSerializer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ca00Caso implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal idCa00;

    private En00Entidades en00Entidades;

    private Tm02TiposIdentificacion tm02TiposIdentificacion;

    private Date fechaCa00;

    private String identPacienteCa00;

    private BigDecimal pasoIdActualCa00;

    private String estadoCa00;

    /**
     * Starts empty with zero initial capacity so callers can add without a null check; only the
     * setter or the full constructor can make it null.
     */
    private List<Ca01HistoricoCaso> ca01HistoricoCasos = new ArrayList<Ca01HistoricoCaso>(0);

    public Ca00Caso() {
    }

    public Ca00Caso(BigDecimal idCa00) {
	this.idCa00 = idCa00;
    }

    /**
     * Parameter order differs from field order: idCa00 and pasoIdActualCa00 are both BigDecimal,
     * so swapping them still compiles. The history list keeps its empty default.
     */
    public Ca00Caso(BigDecimal idCa00, Date fechaCa00, String identPacienteCa00, BigDecimal pasoIdActualCa00, String estadoCa00, En00Entidades en00Entidades, Tm02TiposIdentificacion tm02TiposIdentificacion) {
	this.idCa00 = idCa00;
	this.en00Entidades = en00Entidades;
	this.tm02TiposIdentificacion = tm02TiposIdentificacion;
	this.fechaCa00 = fechaCa00;
	this.identPacienteCa00 = identPacienteCa00;
	this.pasoIdActualCa00 = pasoIdActualCa00;
	this.estadoCa00 = estadoCa00;
    }

    /**
     * Stores the caller's list reference itself, so later changes on either side are seen by both.
     */
    public Ca00Caso(BigDecimal idCa00, Date fechaCa00, String identPacienteCa00, BigDecimal pasoIdActualCa00, String estadoCa00, En00Entidades en00Entidades, Tm02TiposIdentificacion tm02TiposIdentificacion, List<Ca01HistoricoCaso> ca01HistoricoCasos) {
	this.idCa00 = idCa00;
	this.en00Entidades = en00Entidades;
	this.tm02TiposIdentificacion = tm02TiposIdentificacion;
	this.fechaCa00 = fechaCa00;
	this.identPacienteCa00 = identPacienteCa00;
	this.pasoIdActualCa00 = pasoIdActualCa00;
	this.estadoCa00 = estadoCa00;
	this.ca01HistoricoCasos = ca01HistoricoCasos;
    }

    public BigDecimal getIdCa00() {
	return this.idCa00;
    }

    public void setIdCa00(BigDecimal idCa00) {
	this.idCa00 = idCa00;
    }

    public En00Entidades getEn00Entidades() {
	return this.en00Entidades;
    }

    public void setEn00Entidades(En00Entidades en00Entidades) {
	this.en00Entidades = en00Entidades;
    }

    public Tm02TiposIdentificacion getTm02TiposIdentificacion() {
	return this.tm02TiposIdentificacion;
    }

    public void setTm02TiposIdentificacion(Tm02TiposIdentificacion tm02TiposIdentificacion) {
	this.tm02TiposIdentificacion = tm02TiposIdentificacion;
    }

    /**
     * Output goes through JsonDateSerializer, and input through JsonDateDeserializer on the
     * setter, in place of Jackson's default date handling.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getFechaCa00() {
	return this.fechaCa00;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setFechaCa00(Date fechaCa00) {
	this.fechaCa00 = fechaCa00;
    }

    public String getIdentPacienteCa00() {
	return this.identPacienteCa00;
    }

    public void setIdentPacienteCa00(String identPacienteCa00) {
	this.identPacienteCa00 = identPacienteCa00;
    }

    public BigDecimal getPasoIdActualCa00() {
	return this.pasoIdActualCa00;
    }

    public void setPasoIdActualCa00(BigDecimal pasoIdActualCa00) {
	this.pasoIdActualCa00 = pasoIdActualCa00;
    }

    public String getEstadoCa00() {
	return this.estadoCa00;
    }

    public void setEstadoCa00(String estadoCa00) {
	this.estadoCa00 = estadoCa00;
    }

    /**
     * An ignore on the getter covers the whole Jackson property, so the list is neither written
     * nor read. This also stops the output from looping, because each history entry serializes its
     * ca00Caso.
     */
    @JsonIgnore
    public List<Ca01HistoricoCaso> getCa01HistoricoCasos() {
	return this.ca01HistoricoCasos;
    }

    public void setCa01HistoricoCasos(List<Ca01HistoricoCaso> ca01HistoricoCasos) {
	this.ca01HistoricoCasos = ca01HistoricoCasos;
    }

    /**
     * Prints only scalar fields and never the linked objects or the list, so printing cannot
     * recurse. A null field prints as "null", e.g. " [ idCa00: 7 ], [ fechaCa00: null ]".
     */
    @Override
    public String toString() {
	StringBuilder result = new StringBuilder();
	result.append(this.getClass().getName()).append(" Object { ");
	result.append(" [ idCa00: ").append(this.idCa00).append(" ]");
	result.append(", [ fechaCa00: ").append(this.fechaCa00).append(" ]");
	result.append(", [ identPacienteCa00: ").append(this.identPacienteCa00).append(" ]");
	result.append(", [ pasoIdActualCa00: ").append(this.pasoIdActualCa00).append(" ]");
	result.append(", [ estadoCa00: ").append(this.estadoCa00).append(" ]");
	result.append("}");
	
	return result.toString();
    }

}
