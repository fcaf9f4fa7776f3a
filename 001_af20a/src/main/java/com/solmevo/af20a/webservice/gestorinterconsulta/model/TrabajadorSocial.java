/*
 * Describes a social worker with three strings: identification type, identification number and
 * name. JAXB binds them field by field in the sequence type, number, name. The shape matches the
 * health-care person type element for element, but the element names differ, so the two cannot be
 * swapped in the XML. Request wrappers hold an instance by reference, so a change made through a
 * setter after the wrapper is built still shows up when the wrapper is marshalled or printed.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto que contiene el tipo y el identificador del trabajador social, asi
 * como el nombre del organismo contestatario.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType(propOrder = {"tipoIdentificacionTrabajadorSocial",
        "numeroIdentificacionTrabajadorSocial", "nombreTrabajadorSocial" })
@XmlAccessorType(XmlAccessType.FIELD)
public class TrabajadorSocial {

    /**
     * Tipo de identificacion del trabajador social. Valores posibles: - Sistema
     * Foralinterop
     */
    @XmlElement(name = "tipoIdentificacionTrabajadorSocial", required = true, nillable = false)
    private String tipoIdentificacionTrabajadorSocial;

    /** Identificador del trabajador social. */
    @XmlElement(name = "numeroIdentificacionTrabajadorSocial", required = true, nillable = false)
    private String numeroIdentificacionTrabajadorSocial;

    /**
     * Nombre del organismo contestatario desde el que se hace el registro del
     * proceso.
     */
    @XmlElement(name = "nombreTrabajadorSocial", required = true, nillable = false)
    private String nombreTrabajadorSocial;

    // JAXB uses this constructor when unmarshalling. Each field stays null until its element is
    // read.
    public TrabajadorSocial() {
        super();
    }

    // The arguments follow the propOrder sequence and are stored without checks. A null value is
    // kept as given, and the element is then missing from the output even though it is marked
    // required.
    public TrabajadorSocial(final String tipoIdentificacionTrabajadorSocial,
            final String numeroIdentificacionTrabajadorSocial,
            final String nombreTrabajadorSocial) {
        super();
        this.tipoIdentificacionTrabajadorSocial = tipoIdentificacionTrabajadorSocial;
        this.numeroIdentificacionTrabajadorSocial = numeroIdentificacionTrabajadorSocial;
        this.nombreTrabajadorSocial = nombreTrabajadorSocial;
    }

    public String getTipoIdentificacionTrabajadorSocial() {
        return tipoIdentificacionTrabajadorSocial;
    }

    // Like the other setters, this one replaces the value in place. JAXB's field access means no
    // setter runs during unmarshalling.
    public void setTipoIdentificacionTrabajadorSocial(
            final String tipoIdentificacionTrabajadorSocial) {
        this.tipoIdentificacionTrabajadorSocial = tipoIdentificacionTrabajadorSocial;
    }

    public String getNumeroIdentificacionTrabajadorSocial() {
        return numeroIdentificacionTrabajadorSocial;
    }

    public void setNumeroIdentificacionTrabajadorSocial(
            final String numeroIdentificacionTrabajadorSocial) {
        this.numeroIdentificacionTrabajadorSocial = numeroIdentificacionTrabajadorSocial;
    }

    public String getNombreTrabajadorSocial() {
        return nombreTrabajadorSocial;
    }

    public void setNombreTrabajadorSocial(final String nombreTrabajadorSocial) {
        this.nombreTrabajadorSocial = nombreTrabajadorSocial;
    }

    // Produces one bracketed entry per field, with a trailing newline. For example, new
    // TrabajadorSocial("T", "99", "X") gives "TrabajadorSocial Object { [
    // tipoIdentificacionTrabajadorSocial: T ], [ numeroIdentificacionTrabajadorSocial: 99 ], [
    // nombreTrabajadorSocial: X ] }\n".
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TrabajadorSocial Object { ");
        sb.append("[ tipoIdentificacionTrabajadorSocial: ");
        sb.append(this.tipoIdentificacionTrabajadorSocial);
        sb.append(" ], ");
        sb.append("[ numeroIdentificacionTrabajadorSocial: ");
        sb.append(this.numeroIdentificacionTrabajadorSocial);
        sb.append(" ], ");
        sb.append("[ nombreTrabajadorSocial: ");
        sb.append(this.nombreTrabajadorSocial);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
