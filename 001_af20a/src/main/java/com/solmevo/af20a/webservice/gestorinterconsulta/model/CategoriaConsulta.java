package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto que contiene el identificador de una categoria (subcategoria) de la
 * consulta.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType(propOrder = {"idCategoria" })
@XmlAccessorType(XmlAccessType.FIELD)
public class CategoriaConsulta {

    /** Identificador de la categoria. */
    @XmlElement(name = "idCategoria", required = true, nillable = false)
    private Integer idCategoria;

    public Integer getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(final Integer idCategoria) {
        this.idCategoria = idCategoria;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CategoriaConsulta Object { ");
        sb.append("[ idCategoria: ");
        sb.append(this.idCategoria);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
