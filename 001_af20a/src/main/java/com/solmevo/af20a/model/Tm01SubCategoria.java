package com.solmevo.af20a.model;

import java.io.Serializable;

public class Tm01SubCategoria implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Campo PK de la tabla TM01_SUBCATEGORIA
   */
  private Integer idTm01;

  /**
   * Campo FK de la tabla TM01_SUBCATEGORIA
   */
  private Tm00Categoria tm00Categoria;

  /**
   * Campo de la tabla TM01_SUBCATEGORIA
   */
  private String desCasTm01;

  /**
   * Campo de la tabla TM01_SUBCATEGORIA
   */
  private String desEusTm01;

  /**
   * Campo de la tabla TM01_SUBCATEGORIA
   */
  private String estadoTm01;

  /**
   * Holds the same category as tm00Categoria after either setter or the argument constructors;
   * only the no-argument constructor gives the two fields separate objects.
   */
  private Tm00Categoria idCatTm00;

  public Tm01SubCategoria() {

    // Each reference gets its own empty Tm00Categoria, so neither field is null on a new instance.
    this.tm00Categoria = new Tm00Categoria();
    this.idCatTm00 = new Tm00Categoria();
  }

  /**
   * Returns tm00Categoria, not idCatTm00, so this getter and getTm00Categoria always return the
   * same object even while the two fields differ.
   */
  public Tm00Categoria getIdCatTm00() {
    return this.tm00Categoria;
  }

  /**
   * Writes both fields so they point at the same category; setTm00Categoria does the same from the
   * other side.
   */
  public void setIdCatTm00(Tm00Categoria idCatTm00) {
    this.idCatTm00 = idCatTm00;
    this.tm00Categoria = idCatTm00;
  }

  public Tm01SubCategoria(Integer idTm01, Tm00Categoria tm00Categoria) {
    this.idTm01 = idTm01;
    this.tm00Categoria = tm00Categoria;
    this.idCatTm00 = tm00Categoria;
  }

  public Tm01SubCategoria(Integer idTm01, Tm00Categoria tm00Categoria, String desCasTm01, String desEusTm01, String estadoTm01) {
    this.idTm01 = idTm01;
    this.tm00Categoria = tm00Categoria;
    this.desCasTm01 = desCasTm01;
    this.desEusTm01 = desEusTm01;
    this.estadoTm01 = estadoTm01;
    this.idCatTm00 = tm00Categoria;
  }

  /**
   * Devuelve el valor del campo PK idTm01 de la tabla TM01_SUBCATEGORIA
   * @return Integer
   */
  public Integer getIdTm01() {
    return this.idTm01;
  }

  /**
   * Guarda el valor del campo idTm01
   * @param idTm01
   */
  public void setIdTm01(Integer idTm01) {
    this.idTm01 = idTm01;
  }

  /**
   * Devuelve el valor del campo FK tm00Categoria de la tabla TM01_SUBCATEGORIA
   * @return Tm00Categoria
   */
  public Tm00Categoria getTm00Categoria() {
    return this.tm00Categoria;
  }

  /**
   * Guarda el valor del campo tm00Categoria
   * @param tm00Categoria
   */
  public void setTm00Categoria(Tm00Categoria tm00Categoria) {
    this.tm00Categoria = tm00Categoria;
    this.idCatTm00 = tm00Categoria;
  }

  /**
   * Devuelve el valor del campo desCasTm01 de la tabla TM01_SUBCATEGORIA
   * @return String
   */
  public String getDesCasTm01() {
    return this.desCasTm01;
  }

  /**
   * Guarda el valor del campo desCasTm01
   * @param desCasTm01
   */
  public void setDesCasTm01(String desCasTm01) {
    this.desCasTm01 = desCasTm01;
  }

  /**
   * Devuelve el valor del campo desEusTm01 de la tabla TM01_SUBCATEGORIA
   * @return String
   */
  public String getDesEusTm01() {
    return this.desEusTm01;
  }

  /**
   * Guarda el valor del campo desEusTm01
   * @param desEusTm01
   */
  public void setDesEusTm01(String desEusTm01) {
    this.desEusTm01 = desEusTm01;
  }

  /**
   * Devuelve el valor del campo estadoTm01 de la tabla TM01_SUBCATEGORIA
   * @return String
   */
  public String getEstadoTm01() {
    return this.estadoTm01;
  }

  /**
   * Guarda el valor del campo estadoTm01
   * @param estadoTm01
   */
  public void setEstadoTm01(String estadoTm01) {
    this.estadoTm01 = estadoTm01;
  }

  /**
   * Devuelve los datos del objeto en formato legible.
   * @return String String con los datos del objeto
   */
  @Override
  public String toString() {
    // The category is printed twice, once per field; Tm00Categoria.toString omits its subcategory
    // list, which keeps this from recursing.
    StringBuilder result = new StringBuilder();
    result.append(getClass().getName()).append(" Object { ");
    result.append("[ idTm01: ").append(idTm01).append(" ]");
    result.append(", [ tm00Categoria: ").append(tm00Categoria).append(" ]");
    result.append(", [ idCatTm00: ").append(idCatTm00).append(" ]");
    result.append(", [ desCasTm01: ").append(desCasTm01).append(" ]");
    result.append(", [ desEusTm01: ").append(desEusTm01).append(" ]");
    result.append(", [ estadoTm01: ").append(estadoTm01).append(" ]");
    result.append("}");
    return result.toString();
  }
}
