/*
 * Models a service with a decimal id, an owning En00Entidades, a name, a code and two description
 * texts, plus lists of the Se01Funcionalidades and Se03PermisosServicios objects tied to it. Both
 * of those types point back here through their own Se00Servicios field, so the objects form a
 * two-way graph. No setter here updates the other side of a link, so callers must keep both sides
 * in step themselves. The two lists are left out of JSON output and out of toString, so writing or
 * printing a service never descends into the objects that point back to it.
 */
package com.solmevo.af20a.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Se00Servicios  implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal idSe00;
	private En00Entidades en00Entidades;
	private String nombreServicioSe00;
	private String codServicioSe00;
	private String descCasServicioSe00;
	private String descEusServicioSe00;
	/**
	 * The list starts as an empty ArrayList, so the no-argument, id-only and six-argument
	 * constructors all give a non-null list. The eight-argument constructor and the setter replace
	 * it with whatever reference they are given, including null.
	 */
	private List<Se01Funcionalidades> se01Funcionalidadeses = new ArrayList<Se01Funcionalidades>();
	private List<Se03PermisosServicios> se03PermisosServicioses = new ArrayList<Se03PermisosServicios>();

	public Se00Servicios() {
	}

	public Se00Servicios(BigDecimal idSe00) {
		this.idSe00 = idSe00;
	}

	/**
	 * Leaves both lists at their empty defaults. The linked En00Entidades comes last here, even
	 * though it is the second field.
	 */
	public Se00Servicios(BigDecimal idSe00 , String nombreServicioSe00 , String codServicioSe00 , String descCasServicioSe00 , String descEusServicioSe00, En00Entidades en00Entidades) {
		this.idSe00 = idSe00;
		this.en00Entidades = en00Entidades;
		this.nombreServicioSe00 = nombreServicioSe00;
		this.codServicioSe00 = codServicioSe00;
		this.descCasServicioSe00 = descCasServicioSe00;
		this.descEusServicioSe00 = descEusServicioSe00;
	}

	/**
	 * Stores the two given lists by reference, so changes the caller later makes to those lists
	 * show up in this object, and changes made here show up for the caller.
	 */
	public Se00Servicios(BigDecimal idSe00 , String nombreServicioSe00 , String codServicioSe00 , String descCasServicioSe00 , String descEusServicioSe00, En00Entidades en00Entidades, List<Se01Funcionalidades> se01Funcionalidadeses, List<Se03PermisosServicios> se03PermisosServicioses) {
		this.idSe00 = idSe00;
		this.en00Entidades = en00Entidades;
		this.nombreServicioSe00 = nombreServicioSe00;
		this.codServicioSe00 = codServicioSe00;
		this.descCasServicioSe00 = descCasServicioSe00;
		this.descEusServicioSe00 = descEusServicioSe00;
		this.se01Funcionalidadeses = se01Funcionalidadeses;
		this.se03PermisosServicioses = se03PermisosServicioses;
	}

	public BigDecimal getIdSe00() {
		return this.idSe00;
	}

	public void setIdSe00(BigDecimal idSe00) {
		this.idSe00 = idSe00;
	}
	public En00Entidades getEn00Entidades() {
		return this.en00Entidades;
	}

	public void setEn00Entidades(En00Entidades en00Entidades) {
		this.en00Entidades = en00Entidades;
	}
	public String getNombreServicioSe00() {
		return this.nombreServicioSe00;
	}

	public void setNombreServicioSe00(String nombreServicioSe00) {
		this.nombreServicioSe00 = nombreServicioSe00;
	}
	public String getCodServicioSe00() {
		return this.codServicioSe00;
	}

	public void setCodServicioSe00(String codServicioSe00) {
		this.codServicioSe00 = codServicioSe00;
	}
	public String getDescCasServicioSe00() {
		return this.descCasServicioSe00;
	}

	public void setDescCasServicioSe00(String descCasServicioSe00) {
		this.descCasServicioSe00 = descCasServicioSe00;
	}
	public String getDescEusServicioSe00() {
		return this.descEusServicioSe00;
	}

	public void setDescEusServicioSe00(String descEusServicioSe00) {
		this.descEusServicioSe00 = descEusServicioSe00;
	}
	/**
	 * Jackson skips this list when writing JSON, so serializing a service does not expand every
	 * Se01Funcionalidades, each of which links back to this service.
	 */
	@JsonIgnore
	public List<Se01Funcionalidades> getSe01Funcionalidadeses() {
		return this.se01Funcionalidadeses;
	}

	public void setSe01Funcionalidadeses(List<Se01Funcionalidades> se01Funcionalidadeses) {
		this.se01Funcionalidadeses = se01Funcionalidadeses;
	}
	/**
	 * Jackson skips this list for the same reason, since each Se03PermisosServicios also holds a
	 * Se00Servicios link.
	 */
	@JsonIgnore
	public List<Se03PermisosServicios> getSe03PermisosServicioses() {
		return this.se03PermisosServicioses;
	}

	public void setSe03PermisosServicioses(List<Se03PermisosServicios> se03PermisosServicioses) {
		this.se03PermisosServicioses = se03PermisosServicioses;
	}

	/**
	 * Prints the id and the four text values only, leaving out the En00Entidades link and both
	 * lists.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder();
		result.append(getClass().getName()).append(" Object { ");
		result.append(" [ idSe00: ").append(idSe00).append(" ]");
		result.append(", [ nombreServicioSe00: ").append(nombreServicioSe00).append(" ]");
		result.append(", [ codServicioSe00: ").append(codServicioSe00).append(" ]");
		result.append(", [ descCasServicioSe00: ").append(descCasServicioSe00).append(" ]");
		result.append(", [ descEusServicioSe00: ").append(descEusServicioSe00).append(" ]");
		result.append("}");
		return result.toString();
	}
}
