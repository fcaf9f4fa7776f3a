/*
 * Holds the id and description of a social service as a JAXB-bound value, read and written through
 * its private fields in the order given by propOrder. It is nested by reference in the
 * interconsultation request wrapper and the identification request wrapper.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto que contiene el identificador y la descripcion del servicio social.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * ContestarPortType.
 */
@XmlType(propOrder = {"idServicioSocialBase",
        "descServicioSocialBase" })
@XmlAccessorType(XmlAccessType.FIELD)
public class ServicioSocial {

    /** Identificador del servicio social. */
    @XmlElement(name = "idServicioSocialBase", required = true, nillable = false)
    private String idServicioSocialBase;

    /** Descripcion del servicio social. */
    @XmlElement(name = "descServicioSocialBase", required = true, nillable = false)
    private String descServicioSocialBase;

    // JAXB needs this constructor to create the object before it fills the fields from XML.
    public ServicioSocial() {
        super();
    }

    // Sets only the id, so the description stays null and is omitted when marshalled. A caller
    // that needs the description must call setDescServicioSocialBase afterwards.
    public ServicioSocial(final String idServicioSocialBase) {
        super();
        this.idServicioSocialBase = idServicioSocialBase;
    }

    public ServicioSocial(final String idServicioSocialBase,
            final String descServicioSocialBase) {
        super();
        this.idServicioSocialBase = idServicioSocialBase;
        this.descServicioSocialBase = descServicioSocialBase;
    }

    public String getIdServicioSocialBase() {
        return idServicioSocialBase;
    }

    public void setIdServicioSocialBase(final String idServicioSocialBase) {
        this.idServicioSocialBase = idServicioSocialBase;
    }

    public String getDescServicioSocialBase() {
        return descServicioSocialBase;
    }

    public void setDescServicioSocialBase(final String descServicioSocialBase) {
        this.descServicioSocialBase = descServicioSocialBase;
    }

    // For example, new ServicioSocial("7") yields "ServicioSocial Object { [ idServicioSocialBase:
    // 7 ], [ descServicioSocialBase: null ] }\n".
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ServicioSocial Object { ");
        sb.append("[ idServicioSocialBase: ");
        sb.append(this.idServicioSocialBase);
        sb.append(" ], ");
        sb.append("[ descServicioSocialBase: ");
        sb.append(this.descServicioSocialBase);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
