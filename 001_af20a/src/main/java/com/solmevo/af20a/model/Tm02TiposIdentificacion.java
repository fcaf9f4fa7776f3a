package com.solmevo.af20a.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The case list starts empty; the four-argument constructor and setCa00Casos store the reference
 * given, so it may become null or be shared with the caller.
 */
public class Tm02TiposIdentificacion implements Serializable {

  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Campo PK de la tabla TM02_TIPOS_IDENTIFICACION
   */
  private Integer idTm02;

  /**
   * Campo de la tabla TM02_TIPOS_IDENTIFICACION
   */
  private String descCasTm02;

  /**
   * Campo de la tabla TM02_TIPOS_IDENTIFICACION
   */
  private String descEusTm02;

  /**
   * Colección de casos que tienen asignado el tipo de identificacion
   */
  private List<Ca00Caso> ca00Casos = new ArrayList<Ca00Caso>();

  public Tm02TiposIdentificacion() {
  }

  public Tm02TiposIdentificacion(Integer idTm02) {
    this.idTm02 = idTm02;
  }

  public Tm02TiposIdentificacion(Integer idTm02, String descCasTm02, String descEusTm02) {
    this.idTm02 = idTm02;
    this.descCasTm02 = descCasTm02;
    this.descEusTm02 = descEusTm02;
  }

  public Tm02TiposIdentificacion(Integer idTm02, String descCasTm02, String descEusTm02, List<Ca00Caso> ca00Casos) {
    this.idTm02 = idTm02;
    this.descCasTm02 = descCasTm02;
    this.descEusTm02 = descEusTm02;
    this.ca00Casos = ca00Casos;
  }

  /**
   * Devuelve el valor del campo PK idTm02 de la tabla TM02_TIPOS_IDENTIFICACION
   * @return Integer
   */
  public Integer getIdTm02() {
    return this.idTm02;
  }

  /**
   * Guarda el valor del campo idTm02
   * @param idTm02
   */
  public void setIdTm02(Integer idTm02) {
    this.idTm02 = idTm02;
  }

  /**
   * Devuelve el valor del campo descCasTm02 de la tabla TM02_TIPOS_IDENTIFICACION
   * @return String
   */
  public String getDescCasTm02() {
    return this.descCasTm02;
  }

  /**
   * Guarda el valor del campo descCasTm02
   * @param descCasTm02
   */
  public void setDescCasTm02(String descCasTm02) {
    this.descCasTm02 = descCasTm02;
  }

  /**
   * Devuelve el valor del campo descEusTm02 de la tabla TM02_TIPOS_IDENTIFICACION
   * @return String
   */
  public String getDescEusTm02() {
    return this.descEusTm02;
  }

  /**
   * Guarda el valor del campo descEusTm02
   * @param descEusTm02
   */
  public void setDescEusTm02(String descEusTm02) {
    this.descEusTm02 = descEusTm02;
  }

  /**
   * Left out of Jackson output, so serialized identification types never carry their case lists.
   */
  @JsonIgnore
  public List<Ca00Caso> getCa00Casos() {
    return this.ca00Casos;
  }

  public void setCa00Casos(List<Ca00Caso> ca00Casos) {
    this.ca00Casos = ca00Casos;
  }

  /**
   * Devuelve los datos del objeto en formato legible.
   * @return String String con los datos del objeto
   */
  @Override
  public String toString() {
    // Prints only the id and the two descriptions; the case list is not part of the output.
    StringBuilder result = new StringBuilder();
    result.append(getClass().getName()).append(" Object { ");
    result.append(" [ idTm02: ").append(idTm02).append(" ]");
    result.append(", [ descCasTm02: ").append(descCasTm02).append(" ]");
    result.append(", [ descEusTm02: ").append(descEusTm02).append(" ]");
    result.append("}");
    return result.toString();
  }
}
