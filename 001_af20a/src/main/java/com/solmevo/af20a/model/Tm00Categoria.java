package com.solmevo.af20a.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tm00Categoria implements Serializable {

  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Campo PK de la tabla TM00_CATEGORIA
   */
  private Integer idTm00;

  /**
   * Campo de la tabla TM00_CATEGORIA
   */
  private String desCasTm00;

  /**
   * Campo de la tabla TM00_CATEGORIA
   */
  private String desEusTm00;

  /**
   * Campo de la tabla TM00_CATEGORIA
   */

  private Integer ambitoTm00;

  /**
   * Campo de la tabla TM00_CATEGORIA
   */
  private Integer isRespuestaTm00;

  /**
   * Campo de la tabla TM00_CATEGORIA
   */
  private String estadoTm00;

  /**
   * Starts empty, so objects built by the first three constructors never return null here; the
   * full constructor and the setter store whatever reference they receive, null included.
   */
  private List<Tm01SubCategoria> tm01SubCategorias = new ArrayList<Tm01SubCategoria>();

  public Tm00Categoria() {
  }

  public Tm00Categoria(Integer idTm00) {
    this.idTm00 = idTm00;
  }

  /**
   * ambitoTm00 and isRespuestaTm00 are Integer, not int: they stay null when not given, and
   * unboxing them into an int then throws NullPointerException.
   */
  public Tm00Categoria(Integer idTm00, String desCasTm00, String desEusTm00, Integer ambitoTm00, Integer isRespuestaTm00, String estadoTm00) {
    this.idTm00 = idTm00;
    this.desCasTm00 = desCasTm00;
    this.desEusTm00 = desEusTm00;
    this.ambitoTm00 = ambitoTm00;
    this.isRespuestaTm00 = isRespuestaTm00;
    this.estadoTm00 = estadoTm00;
  }

  /**
   * Keeps the caller's list itself, not a copy, so changes made through either reference are seen
   * by both.
   */
  public Tm00Categoria(Integer idTm00, String desCasTm00, String desEusTm00, Integer ambitoTm00, Integer isRespuestaTm00, String estadoTm00,
      List<Tm01SubCategoria> tm01SubCategorias) {
    this.idTm00 = idTm00;
    this.desCasTm00 = desCasTm00;
    this.desEusTm00 = desEusTm00;
    this.ambitoTm00 = ambitoTm00;
    this.isRespuestaTm00 = isRespuestaTm00;
    this.estadoTm00 = estadoTm00;
    this.tm01SubCategorias = tm01SubCategorias;
  }

  /**
   * Devuelve el valor del campo PK idTm00 de la tabla TM00_CATEGORIA
   * @return Integer
   */
  public Integer getIdTm00() {
    return this.idTm00;
  }

  /**
   * Guarda el valor del campo idTm00
   * @param idTm00
   */
  public void setIdTm00(Integer idTm00) {
    this.idTm00 = idTm00;
  }

  /**
   * Devuelve el valor del campo desCasTm00 de la tabla TM00_CATEGORIA
   * @return String
   */
  public String getDesCasTm00() {
    return this.desCasTm00;
  }

  /**
   * Guarda el valor del campo desCasTm00
   * @param desCasTm00
   */
  public void setDesCasTm00(String desCasTm00) {
    this.desCasTm00 = desCasTm00;
  }

  /**
   * Devuelve el valor del campo desEusTm00 de la tabla TM00_CATEGORIA
   * @return String
   */
  public String getDesEusTm00() {
    return this.desEusTm00;
  }

  /**
   * Guarda el valor del campo desEusTm00
   * @param desEusTm00
   */
  public void setDesEusTm00(String desEusTm00) {
    this.desEusTm00 = desEusTm00;
  }

  /**
   * Devuelve el valor del campo ambitoTm00 de la tabla TM00_CATEGORIA
   * @return Integer
   */
  public Integer getAmbitoTm00() {
    return this.ambitoTm00;
  }

  /**
   * Guarda el valor del campo isRespuestaTm00
   * @param isRespuestaTm00
   */
  public void setIsRespuestaTm00(Integer isRespuestaTm00) {
    this.isRespuestaTm00 = isRespuestaTm00;
  }

  /**
   * Devuelve el valor del campo isRespuestaTm00 de la tabla TM00_CATEGORIA
   * @return Integer
   */
  public Integer getIsRespuestaTm00() {
    return this.isRespuestaTm00;
  }

  /**
   * Guarda el valor del campo ambitoTm00
   * @param ambitoTm00
   */
  public void setAmbitoTm00(Integer ambitoTm00) {
    this.ambitoTm00 = ambitoTm00;
  }

  /**
   * Devuelve el valor del campo estadoTm00 de la tabla TM00_CATEGORIA
   * @return String
   */
  public String getEstadoTm00() {
    return this.estadoTm00;
  }

  /**
   * Guarda el valor del campo estadoTm00
   * @param estadoTm00
   */
  public void setEstadoTm00(String estadoTm00) {
    this.estadoTm00 = estadoTm00;
  }

  /**
   * Left out of Jackson output; each Tm01SubCategoria holds a Tm00Categoria reference, so
   * serializing the list could lead back here.
   */
  @JsonIgnore
  public List<Tm01SubCategoria> getTm01SubCategorias() {
    return this.tm01SubCategorias;
  }

  public void setTm01SubCategorias(List<Tm01SubCategoria> tm01SubCategorias) {
    this.tm01SubCategorias = tm01SubCategorias;
  }

  /**
   * Devuelve los datos del objeto en formato legible.
   * @return String String con los datos del objeto
   */
  @Override
  public String toString() {
    // The subcategory list is left out on purpose: Tm01SubCategoria.toString prints this object,
    // so printing the list here would recurse without end.
    StringBuilder result = new StringBuilder();
    result.append(getClass().getName()).append(" Object { ");
    result.append(" [ idTm00: ").append(idTm00).append(" ]");
    result.append(", [ desCasTm00: ").append(desCasTm00).append(" ]");
    result.append(", [ desEusTm00: ").append(desEusTm00).append(" ]");
    result.append(", [ ambitoTm00: ").append(ambitoTm00).append(" ]");
    result.append(", [ isRespuestaTm00: ").append(isRespuestaTm00).append(" ]");
    result.append(", [ estadoTm00: ").append(estadoTm00).append(" ]");
    result.append("}");
    return result.toString();
  }
}
