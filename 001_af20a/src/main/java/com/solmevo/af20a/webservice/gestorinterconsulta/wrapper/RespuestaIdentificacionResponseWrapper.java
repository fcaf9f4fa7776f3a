package com.solmevo.af20a.webservice.gestorinterconsulta.wrapper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto envoltorio (wrapper) con el tipo mensaje de salida para la operacion RespuestaIdentificacion.
 * <p>
 * Es un objeto de la familia Wrapper para el WebService ContestarPortType.
 */
@XmlType(propOrder = {"idCaso", "estado" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RespuestaIdentificacionResponseWrapper {

    /** Identificador del caso. */
    @XmlElement(name = "idCaso", required = true, nillable = false)
    private String idCaso;

    /** Resultado del proceso. */
    @XmlElement(name = "estado", required = true, nillable = false)
    private String estado;

    public String getIdCaso() {
        return idCaso;
    }

    public void setIdCaso(final String idCaso) {
        this.idCaso = idCaso;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(final String estado) {
        this.estado = estado;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RespuestaIdentificacionResponseWrapper Object { ");
        sb.append("[ idCaso: ");
        sb.append(this.idCaso);
        sb.append(" ], ");
        sb.append("[ estado: ");
        sb.append(this.estado);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
