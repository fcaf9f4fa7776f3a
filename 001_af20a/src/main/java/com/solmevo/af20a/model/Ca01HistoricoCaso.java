/*
 * Holds one history entry for a Ca00Caso: an id, two BigDecimal values, a start date and a
 * reference back to its case. Jackson reads and writes all of these, with the date routed through
 * the project's serializer pair.
 */
package com.solmevo.af20a.model;

import com.solmevo.x38.serialization.JsonDateDeserializer;
import com.solmevo.x38.serialization.JsonDateSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Ca01HistoricoCaso implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal idCa01;

    /**
     * Back reference that Jackson does serialize; the case's history list is ignored on its side,
     * which keeps the output from cycling.
     */
    private Ca00Caso ca00Caso;

    private BigDecimal faseIdAltaCa01;

    private BigDecimal pasoIdAltaCa01;

    private Date fechaInicioSituacionCa01;

    public Ca01HistoricoCaso() {
    }

    public Ca01HistoricoCaso(BigDecimal idCa01) {
	this.idCa01 = idCa01;
    }

    /**
     * idCa01, faseIdAltaCa01 and pasoIdAltaCa01 are consecutive BigDecimal parameters, so a mix-up
     * compiles without warning.
     */
    public Ca01HistoricoCaso(BigDecimal idCa01, BigDecimal faseIdAltaCa01, BigDecimal pasoIdAltaCa01, Date fechaInicioSituacionCa01, Ca00Caso ca00Caso) {
	this.idCa01 = idCa01;
	this.ca00Caso = ca00Caso;
	this.faseIdAltaCa01 = faseIdAltaCa01;
	this.pasoIdAltaCa01 = pasoIdAltaCa01;
	this.fechaInicioSituacionCa01 = fechaInicioSituacionCa01;
    }

    public BigDecimal getIdCa01() {
	return this.idCa01;
    }

    public void setIdCa01(BigDecimal idCa01) {
	this.idCa01 = idCa01;
    }

    public Ca00Caso getCa00Caso() {
	return this.ca00Caso;
    }

    /**
     * Only this side changes; the case's ca01HistoricoCasos list is not updated.
     */
    public void setCa00Caso(Ca00Caso ca00Caso) {
	this.ca00Caso = ca00Caso;
    }

    public BigDecimal getFaseIdAltaCa01() {
	return this.faseIdAltaCa01;
    }

    public void setFaseIdAltaCa01(BigDecimal faseIdAltaCa01) {
	this.faseIdAltaCa01 = faseIdAltaCa01;
    }

    public BigDecimal getPasoIdAltaCa01() {
	return this.pasoIdAltaCa01;
    }

    public void setPasoIdAltaCa01(BigDecimal pasoIdAltaCa01) {
	this.pasoIdAltaCa01 = pasoIdAltaCa01;
    }

    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getFechaInicioSituacionCa01() {
	return this.fechaInicioSituacionCa01;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setFechaInicioSituacionCa01(Date fechaInicioSituacionCa01) {
	this.fechaInicioSituacionCa01 = fechaInicioSituacionCa01;
    }

    /**
     * Leaves out ca00Caso, so printing an entry never prints its case.
     */
    @Override
    public String toString() {
	StringBuilder result = new StringBuilder();
	result.append(this.getClass().getName()).append(" Object { ");
	result.append(" [ idCa01: ").append(this.idCa01).append(" ]");
	result.append(", [ faseIdAltaCa01: ").append(this.faseIdAltaCa01).append(" ]");
	result.append(", [ pasoIdAltaCa01: ").append(this.pasoIdAltaCa01).append(" ]");
	result.append(", [ fechaInicioSituacionCa01: ").append(this.fechaInicioSituacionCa01).append(" ]");
	result.append("}");
	
	return result.toString();
    }

}
