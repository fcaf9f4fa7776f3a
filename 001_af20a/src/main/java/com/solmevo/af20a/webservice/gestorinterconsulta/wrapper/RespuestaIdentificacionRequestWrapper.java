/*
 * Carries the outcome of identifying a case: the case id and a status string, plus optional
 * social-service and social-worker objects. JAXB reads and writes the fields directly in the order
 * idCaso, estado, servicioSocial, trabajadorSocial. The two nested objects are held by reference,
 * so changes made to them after they are set show up in the marshalled output and in toString.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.wrapper;

import com.solmevo.af20a.webservice.gestorinterconsulta.model.ServicioSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto envoltorio (wrapper) con el tipo mensaje de entrada para la operacion RespuestaIdentificacion.
 * <p>
 * Es un objeto de la familia Wrapper para el WebService ContestarPortType.
 */
@XmlType(propOrder = {"idCaso", "estado",
        "servicioSocial", "trabajadorSocial" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RespuestaIdentificacionRequestWrapper {

    /** Identificador del caso. */
    @XmlElement(name = "idCaso", required = true, nillable = false)
    private String idCaso;

    /** Resultado del proceso. */
    @XmlElement(name = "estado", required = true, nillable = false)
    private String estado;

    /** Datos del servicio social. */
    @XmlElement(name = "servicioSocial", required = false)
    private ServicioSocial servicioSocial;

    /** Datos del trabajador social. */
    @XmlElement(name = "trabajadorSocial", required = false)
    private TrabajadorSocial trabajadorSocial;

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

    // servicioSocial and trabajadorSocial are optional. Leaving either one null removes that
    // element from the XML instead of sending an empty one.
    public ServicioSocial getServicioSocial() {
        return servicioSocial;
    }

    public void setServicioSocial(final ServicioSocial servicioSocial) {
        this.servicioSocial = servicioSocial;
    }

    public TrabajadorSocial getTrabajadorSocial() {
        return trabajadorSocial;
    }

    public void setTrabajadorSocial(final TrabajadorSocial trabajadorSocial) {
        this.trabajadorSocial = trabajadorSocial;
    }

    // Nested objects contribute their own multi-field text ending in a newline. For example,
    // setting only servicioSocial to new ServicioSocial("7") embeds "ServicioSocial Object { [
    // idServicioSocialBase: 7 ], [ descServicioSocialBase: null ] }\n" between its brackets.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RespuestaIdentificacionRequestWrapper Object { ");
        sb.append("[ idCaso: ");
        sb.append(this.idCaso);
        sb.append(" ], ");
        sb.append("[ estado: ");
        sb.append(this.estado);
        sb.append(" ], ");
        sb.append("[ servicioSocial: ");
        sb.append(this.servicioSocial);
        sb.append(" ], ");
        sb.append("[ trabajadorSocial: ");
        sb.append(this.trabajadorSocial);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
