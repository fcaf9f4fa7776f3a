package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto que contiene, tanto el identificador del municipio del usuario en
 * formato Udalkit, como su descripcion.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType(propOrder = {"idMunicipio",
        "descMunicipio"})
@XmlAccessorType(XmlAccessType.FIELD)
public class MunicipioUnidad {

    /**
     * Identificador del municipio del usuario en formato Udalkit.
     */
    @XmlElement(name = "idMunicipio", required = true, nillable = false)
    private String idMunicipio;

    /** Descripcion del municipio. */
    @XmlElement(name = "descMunicipio", required = true, nillable = false)
    private String descMunicipio;

    // JAXB needs this no-argument constructor to build the object while unmarshalling. Fields are
    // then filled directly (FIELD access), so setters are not called when a message is read.
    public MunicipioUnidad() {
        super();
    }

    // Leaves descMunicipio null. That element is not nillable, so a null value is left out of the
    // XML rather than sent empty, even though it is marked required.
    public MunicipioUnidad(final String idMunicipio) {
        super();
        this.idMunicipio = idMunicipio;
    }

    public MunicipioUnidad(final String idMunicipio, final String descMunicipio) {
        super();
        this.idMunicipio = idMunicipio;
        this.descMunicipio = descMunicipio;
    }

    public String getIdMunicipio() {
        return idMunicipio;
    }

    public void setIdMunicipio(final String idMunicipio) {
        this.idMunicipio = idMunicipio;
    }

    public String getDescMunicipio() {
        return descMunicipio;
    }

    public void setDescMunicipio(final String descMunicipio) {
        this.descMunicipio = descMunicipio;
    }

    @Override
    public String toString() {
        // Null fields print as "null". The trailing newline also ends up inside any wrapper that
        // prints this object.
        final StringBuilder sb = new StringBuilder();
        sb.append("MunicipioUnidad Object { ");
        sb.append("[ idMunicipio: ");
        sb.append(this.idMunicipio);
        sb.append(" ], ");
        sb.append("[ descMunicipio: ");
        sb.append(this.descMunicipio);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
