/*
 * Models a reason record with a decimal id, a name and two description texts, and keeps the list
 * of Se03PermisosServicios entries that refer to it. Each Se03PermisosServicios points back here
 * through its own Se02Motivos field. Nothing in this class keeps that list and those back links in
 * step, so callers must update both. The list is hidden from Jackson and from toString, so writing
 * or printing a reason stays flat.
 */
package com.solmevo.af20a.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Se02Motivos  implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal idSe02;
	private String nombreSe02;
	private String descCasSe02;
	private String descEusSe02;
	/**
	 * The list is an empty ArrayList by default, so the first three constructors yield a non-null
	 * list. The five-argument constructor and the setter store whatever reference they receive,
	 * null included, and that list is shared with the caller.
	 */
	private List<Se03PermisosServicios> se03PermisosServicioses = new ArrayList<Se03PermisosServicios>();

	public Se02Motivos() {
	}

	public Se02Motivos(BigDecimal idSe02) {
		this.idSe02 = idSe02;
	}

	public Se02Motivos(BigDecimal idSe02 , String nombreSe02 , String descCasSe02 , String descEusSe02) {
		this.idSe02 = idSe02;
		this.nombreSe02 = nombreSe02;
		this.descCasSe02 = descCasSe02;
		this.descEusSe02 = descEusSe02;
	}

	/**
	 * Takes the same four values as the constructor above, plus the list of Se03PermisosServicios
	 * entries, which replaces the empty default.
	 */
	public Se02Motivos(BigDecimal idSe02 , String nombreSe02 , String descCasSe02 , String descEusSe02, List<Se03PermisosServicios> se03PermisosServicioses) {
		this.idSe02 = idSe02;
		this.nombreSe02 = nombreSe02;
		this.descCasSe02 = descCasSe02;
		this.descEusSe02 = descEusSe02;
		this.se03PermisosServicioses = se03PermisosServicioses;
	}

	public BigDecimal getIdSe02() {
		return this.idSe02;
	}

	public void setIdSe02(BigDecimal idSe02) {
		this.idSe02 = idSe02;
	}
	public String getNombreSe02() {
		return this.nombreSe02;
	}

	public void setNombreSe02(String nombreSe02) {
		this.nombreSe02 = nombreSe02;
	}
	public String getDescCasSe02() {
		return this.descCasSe02;
	}

	public void setDescCasSe02(String descCasSe02) {
		this.descCasSe02 = descCasSe02;
	}
	public String getDescEusSe02() {
		return this.descEusSe02;
	}

	public void setDescEusSe02(String descEusSe02) {
		this.descEusSe02 = descEusSe02;
	}
	/**
	 * Jackson skips this list when writing JSON, so a reason's output never expands into its
	 * Se03PermisosServicios entries and their links back here.
	 */
	@JsonIgnore
	public List<Se03PermisosServicios> getSe03PermisosServicioses() {
		return this.se03PermisosServicioses;
	}

	public void setSe03PermisosServicioses(List<Se03PermisosServicios> se03PermisosServicioses) {
		this.se03PermisosServicioses = se03PermisosServicioses;
	}

	/**
	 * Prints the id, name and both descriptions, but not the list.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder();
		result.append(getClass().getName()).append(" Object { ");
		result.append(" [ idSe02: ").append(idSe02).append(" ]");
		result.append(", [ nombreSe02: ").append(nombreSe02).append(" ]");
		result.append(", [ descCasSe02: ").append(descCasSe02).append(" ]");
		result.append(", [ descEusSe02: ").append(descEusSe02).append(" ]");
		result.append("}");
		return result.toString();
	}
}
