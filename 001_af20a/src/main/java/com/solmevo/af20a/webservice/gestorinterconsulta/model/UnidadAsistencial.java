package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto que contiene el identificador y la descripcion de la unidad asistencial (Centro
 * de Salud o Centro de Asistencia Socio-Sanitaria) a la que pertenece el ciudadano.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType(propOrder = {"idUnidadAsistecial",
        "descUnidadAsistencial" })
@XmlAccessorType(XmlAccessType.FIELD)
public class UnidadAsistencial {

    /** Identificador de la unidad asistencial del ciudadano. */
    @XmlElement(name = "idUnidadAsistecial", required = true, nillable = false)
    private String idUnidadAsistecial;

    /** Descripcion de la unidad asistencial del ciudadano. */
    @XmlElement(name = "descUnidadAsistencial", required = true, nillable = false)
    private String descUnidadAsistencial;

    // JAXB needs this constructor. The field, its propOrder entry and the element name are all
    // spelled idUnidadAsistecial, and they must stay identical. The element name is what appears
    // in the message.
    public UnidadAsistencial() {
        super();
    }

    // Leaves descUnidadAsistencial null, so that element is left out when marshalling.
    public UnidadAsistencial(final String idUnidadAsistecial) {
        super();
        this.idUnidadAsistecial = idUnidadAsistecial;
    }

    public UnidadAsistencial(final String idUnidadAsistecial,
            final String descUnidadAsistencial) {
        super();
        this.idUnidadAsistecial = idUnidadAsistecial;
        this.descUnidadAsistencial = descUnidadAsistencial;
    }

    public String getIdUnidadAsistecial() {
        return idUnidadAsistecial;
    }

    public void setIdUnidadAsistecial(final String idUnidadAsistecial) {
        this.idUnidadAsistecial = idUnidadAsistecial;
    }

    public String getDescUnidadAsistencial() {
        return descUnidadAsistencial;
    }

    public void setDescUnidadAsistencial(final String descUnidadAsistencial) {
        this.descUnidadAsistencial = descUnidadAsistencial;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the output ends in a newline.
        final StringBuilder sb = new StringBuilder();
        sb.append("UnidadAsistencial Object { ");
        sb.append("[ idUnidadAsistecial: ");
        sb.append(this.idUnidadAsistecial);
        sb.append(" ], ");
        sb.append("[ descUnidadAsistencial: ");
        sb.append(this.descUnidadAsistencial);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
