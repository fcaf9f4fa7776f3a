/*
 * Holds one entity record: names, two description strings, two dates, a status string, and five
 * lists of related objects. Scalars and dates are exposed to Jackson, with each date using the
 * project's serializer pair. Every list getter is ignored, so serializing an entity never walks
 * into its collections. Objects such as Ca00Caso and En01ServiciosSocialesBase do serialize their
 * en00Entidades reference, and ignoring the lists here is what keeps that from looping back.
 * Adding an item to a list here does not set that item's reference to this entity.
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

public class En00Entidades implements Serializable {

    /**
     * A fixed value keeps the serialized form tied to this number rather than to a computed
     * default, so a field change alone does not reject old streams.
     */
    private static final long serialVersionUID = 1L;

    private BigDecimal idEn00;

    private String nombreEntidadEn00;

    private String descCasEntidadEn00;

    private String descEusEntidadEn00;

    private Date fechaAltaEntidadEn00;

    private Date fechaModifEntidadEn00;

    private String estadoEntidadEn00;

    /**
     * Each of the five lists starts empty with zero initial capacity and is non-null unless a
     * setter or the full constructor passes null.
     */
    private List<Se00Servicios> se00Servicioses = new ArrayList<Se00Servicios>(0);

    private List<En01ServiciosSocialesBase> en01ServiciosSocialesBases = new ArrayList<En01ServiciosSocialesBase>(0);

    private List<Se01Funcionalidades> se01Funcionalidadeses = new ArrayList<Se01Funcionalidades>(0);

    /**
     * The inverse side of Ca00Caso.en00Entidades. Nothing here links the two, so adding a case
     * here does not set its entity.
     */
    private List<Ca00Caso> ca00Casos = new ArrayList<Ca00Caso>(0);

    private List<Se03PermisosServicios> se03PermisosServicioses = new ArrayList<Se03PermisosServicios>(0);

    public En00Entidades() {
    }

    public En00Entidades(BigDecimal idEn00) {
	this.idEn00 = idEn00;
    }

    /**
     * Takes three strings, then two dates, then the status string. Passing the two dates in
     * swapped order, or mixing up the strings, still compiles. All five lists keep their empty
     * defaults.
     */
    public En00Entidades(BigDecimal idEn00, String nombreEntidadEn00, String descCasEntidadEn00, String descEusEntidadEn00, Date fechaAltaEntidadEn00, Date fechaModifEntidadEn00, String estadoEntidadEn00) {
	this.idEn00 = idEn00;
	this.nombreEntidadEn00 = nombreEntidadEn00;
	this.descCasEntidadEn00 = descCasEntidadEn00;
	this.descEusEntidadEn00 = descEusEntidadEn00;
	this.fechaAltaEntidadEn00 = fechaAltaEntidadEn00;
	this.fechaModifEntidadEn00 = fechaModifEntidadEn00;
	this.estadoEntidadEn00 = estadoEntidadEn00;
    }

    /**
     * Each list argument is stored as the same reference, not copied, so the caller and this
     * entity share the lists. A null argument replaces the empty default with null.
     */
    public En00Entidades(BigDecimal idEn00, String nombreEntidadEn00, String descCasEntidadEn00, String descEusEntidadEn00, Date fechaAltaEntidadEn00, Date fechaModifEntidadEn00, String estadoEntidadEn00,
	    List<Se00Servicios> se00Servicioses, List<En01ServiciosSocialesBase> en01ServiciosSocialesBases, List<Se01Funcionalidades> se01Funcionalidadeses, List<Ca00Caso> ca00Casos,
	    List<Se03PermisosServicios> se03PermisosServicioses) {
	this.idEn00 = idEn00;
	this.nombreEntidadEn00 = nombreEntidadEn00;
	this.descCasEntidadEn00 = descCasEntidadEn00;
	this.descEusEntidadEn00 = descEusEntidadEn00;
	this.fechaAltaEntidadEn00 = fechaAltaEntidadEn00;
	this.fechaModifEntidadEn00 = fechaModifEntidadEn00;
	this.estadoEntidadEn00 = estadoEntidadEn00;
	this.se00Servicioses = se00Servicioses;
	this.en01ServiciosSocialesBases = en01ServiciosSocialesBases;
	this.se01Funcionalidadeses = se01Funcionalidadeses;
	this.ca00Casos = ca00Casos;
	this.se03PermisosServicioses = se03PermisosServicioses;
    }

    public BigDecimal getIdEn00() {
	return this.idEn00;
    }

    public void setIdEn00(BigDecimal idEn00) {
	this.idEn00 = idEn00;
    }

    public String getNombreEntidadEn00() {
	return this.nombreEntidadEn00;
    }

    public void setNombreEntidadEn00(String nombreEntidadEn00) {
	this.nombreEntidadEn00 = nombreEntidadEn00;
    }

    public String getDescCasEntidadEn00() {
	return this.descCasEntidadEn00;
    }

    public void setDescCasEntidadEn00(String descCasEntidadEn00) {
	this.descCasEntidadEn00 = descCasEntidadEn00;
    }

    public String getDescEusEntidadEn00() {
	return this.descEusEntidadEn00;
    }

    public void setDescEusEntidadEn00(String descEusEntidadEn00) {
	this.descEusEntidadEn00 = descEusEntidadEn00;
    }

    /**
     * fechaAltaEntidadEn00 is written by JsonDateSerializer and read by JsonDateDeserializer
     * through the annotated setter below.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getFechaAltaEntidadEn00() {
	return this.fechaAltaEntidadEn00;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setFechaAltaEntidadEn00(Date fechaAltaEntidadEn00) {
	this.fechaAltaEntidadEn00 = fechaAltaEntidadEn00;
    }

    /**
     * Same serializer pair as fechaAltaEntidadEn00, so the two dates share one JSON format.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    public Date getFechaModifEntidadEn00() {
	return this.fechaModifEntidadEn00;
    }

    @JsonDeserialize(using = JsonDateDeserializer.class)
    public void setFechaModifEntidadEn00(Date fechaModifEntidadEn00) {
	this.fechaModifEntidadEn00 = fechaModifEntidadEn00;
    }

    public String getEstadoEntidadEn00() {
	return this.estadoEntidadEn00;
    }

    public void setEstadoEntidadEn00(String estadoEntidadEn00) {
	this.estadoEntidadEn00 = estadoEntidadEn00;
    }

    /**
     * Jackson applies a getter-level ignore to the whole property, so this list is neither written
     * nor read. The same holds for the four other list getters below.
     */
    @JsonIgnore
    public List<Se00Servicios> getSe00Servicioses() {
	return this.se00Servicioses;
    }

    public void setSe00Servicioses(List<Se00Servicios> se00Servicioses) {
	this.se00Servicioses = se00Servicioses;
    }

    @JsonIgnore
    public List<En01ServiciosSocialesBase> getEn01ServiciosSocialesBases() {
	return this.en01ServiciosSocialesBases;
    }

    public void setEn01ServiciosSocialesBases(List<En01ServiciosSocialesBase> en01ServiciosSocialesBases) {
	this.en01ServiciosSocialesBases = en01ServiciosSocialesBases;
    }

    @JsonIgnore
    public List<Se01Funcionalidades> getSe01Funcionalidadeses() {
	return this.se01Funcionalidadeses;
    }

    public void setSe01Funcionalidadeses(List<Se01Funcionalidades> se01Funcionalidadeses) {
	this.se01Funcionalidadeses = se01Funcionalidadeses;
    }

    /**
     * Returns the live list; changes through it change this entity's state directly.
     */
    @JsonIgnore
    public List<Ca00Caso> getCa00Casos() {
	return this.ca00Casos;
    }

    public void setCa00Casos(List<Ca00Caso> ca00Casos) {
	this.ca00Casos = ca00Casos;
    }

    @JsonIgnore
    public List<Se03PermisosServicios> getSe03PermisosServicioses() {
	return this.se03PermisosServicioses;
    }

    public void setSe03PermisosServicioses(List<Se03PermisosServicios> se03PermisosServicioses) {
	this.se03PermisosServicioses = se03PermisosServicioses;
    }

    /**
     * Prints the id, names, descriptions, dates and status only. Leaving out the five lists means
     * printing never iterates related objects. Nulls appear as "null", e.g. " [
     * fechaModifEntidadEn00: null ]".
     */
    @Override
    public String toString() {
	StringBuilder result = new StringBuilder();
	result.append(this.getClass().getName()).append(" Object { ");
	result.append(" [ idEn00: ").append(this.idEn00).append(" ]");
	result.append(", [ nombreEntidadEn00: ").append(this.nombreEntidadEn00).append(" ]");
	result.append(", [ descCasEntidadEn00: ").append(this.descCasEntidadEn00).append(" ]");
	result.append(", [ descEusEntidadEn00: ").append(this.descEusEntidadEn00).append(" ]");
	result.append(", [ fechaAltaEntidadEn00: ").append(this.fechaAltaEntidadEn00).append(" ]");
	result.append(", [ fechaModifEntidadEn00: ").append(this.fechaModifEntidadEn00).append(" ]");
	result.append(", [ estadoEntidadEn00: ").append(this.estadoEntidadEn00).append(" ]");
	result.append("}");
	
	return result.toString();
    }

}
