/*
 * Reply to answering a consultation, echoing the case and consultation ids and adding a status
 * string. All three are JAXB elements, written in the order idCaso, idConsulta, estado. There are
 * no nested objects, so toString prints on a single line followed by a newline.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.wrapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto envoltorio (wrapper) con el tipo mensaje de salida para la operacion RespuestaConsulta.
 * <p>
 * Es un objeto de la familia Wrapper para el WebService ContestarPortType.
 */
@XmlType(propOrder = {"idCaso", "idConsulta", "estado" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RespuestaConsultaResponseWrapper {

    /** Identificador del caso. */
    @XmlElement(name = "idCaso", required = true, nillable = false)
    private String idCaso;

    /** Identificador de la consulta. */
    @XmlElement(name = "idConsulta", required = true, nillable = false)
    private String idConsulta;

    /** Resultado del proceso. */
    @XmlElement(name = "estado", required = true, nillable = false)
    private String estado;

    public String getIdCaso() {
        return idCaso;
    }

    public void setIdCaso(final String idCaso) {
        this.idCaso = idCaso;
    }

    public String getIdConsulta() {
        return idConsulta;
    }

    public void setIdConsulta(final String idConsulta) {
        this.idConsulta = idConsulta;
    }

    // estado is free text with no allowed values defined in this class, so any string, or null,
    // passes through.
    public String getEstado() {
        return estado;
    }

    public void setEstado(final String estado) {
        this.estado = estado;
    }

    // For example, ids "C1" and "Q2" with estado "OK" give "RespuestaConsultaResponseWrapper
    // Object { [ idCaso: C1 ], [ idConsulta: Q2 ], [ estado: OK ] }\n".
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RespuestaConsultaResponseWrapper Object { ");
        sb.append("[ idCaso: ");
        sb.append(this.idCaso);
        sb.append(" ], ");
        sb.append("[ idConsulta: ");
        sb.append(this.idConsulta);
        sb.append(" ], ");
        sb.append("[ estado: ");
        sb.append(this.estado);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
