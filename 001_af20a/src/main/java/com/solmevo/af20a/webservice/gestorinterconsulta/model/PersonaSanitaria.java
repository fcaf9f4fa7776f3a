/*
 * Carries three strings that identify a health-care person: an identification type, an
 * identification number and a name. JAXB reads and writes the private fields directly because of
 * FIELD access, so the getters and setters serve Java callers only and do not change the XML. The
 * propOrder list fixes the element sequence as type, number, name. Every entry in propOrder must
 * match a field name, or JAXB rejects the class when it builds its context. Instances are held by
 * reference inside the request wrappers, and their toString text is embedded in the wrappers' own
 * toString output.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto que contiene el tipo y el identificador de la persona sanitaria, asi
 * como el nombre del organismo contestatario.
 * <p>
 * Es un objeto de la familia Model para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType(propOrder = {"tipoIdentificacionPersonaSanitaria",
        "numeroIdentificacionPersonaSanitaria", "nombrePersonaSanitaria" })
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonaSanitaria {

    /**
     * Tipo de identificacion de la persona de contacto. Valores posibles: -
     * Sistema Foralinterop
     */
    @XmlElement(name = "tipoIdentificacionPersonaSanitaria", required = true, nillable = false)
    private String tipoIdentificacionPersonaSanitaria;

    /** Identificador de la persona de contacto. */
    @XmlElement(name = "numeroIdentificacionPersonaSanitaria", required = true, nillable = false)
    private String numeroIdentificacionPersonaSanitaria;

    /**
     * Nombre del organismo contestatario desde el que se hace el registro del
     * proceso.
     */
    @XmlElement(name = "nombrePersonaSanitaria", required = true, nillable = false)
    private String nombrePersonaSanitaria;

    // JAXB calls this constructor when unmarshalling. All three fields start as null and are then
    // filled from the matching XML elements.
    public PersonaSanitaria() {
        super();
    }

    // Takes the values in the same order as propOrder. Nothing is checked, so a null argument is
    // stored as given and that element is left out of the marshalled XML even though it is marked
    // required = true.
    public PersonaSanitaria(final String tipoIdentificacionPersonaSanitaria,
            final String numeroIdentificacionPersonaSanitaria,
            final String nombrePersonaSanitaria) {
        super();
        this.tipoIdentificacionPersonaSanitaria = tipoIdentificacionPersonaSanitaria;
        this.numeroIdentificacionPersonaSanitaria = numeroIdentificacionPersonaSanitaria;
        this.nombrePersonaSanitaria = nombrePersonaSanitaria;
    }

    public String getTipoIdentificacionPersonaSanitaria() {
        return tipoIdentificacionPersonaSanitaria;
    }

    public void setTipoIdentificacionPersonaSanitaria(
            final String tipoIdentificacionPersonaSanitaria) {
        this.tipoIdentificacionPersonaSanitaria = tipoIdentificacionPersonaSanitaria;
    }

    public String getNumeroIdentificacionPersonaSanitaria() {
        return numeroIdentificacionPersonaSanitaria;
    }

    public void setNumeroIdentificacionPersonaSanitaria(
            final String numeroIdentificacionPersonaSanitaria) {
        this.numeroIdentificacionPersonaSanitaria = numeroIdentificacionPersonaSanitaria;
    }

    public String getNombrePersonaSanitaria() {
        return nombrePersonaSanitaria;
    }

    public void setNombrePersonaSanitaria(final String nombrePersonaSanitaria) {
        this.nombrePersonaSanitaria = nombrePersonaSanitaria;
    }

    // Renders each field inside brackets and ends with a newline, and a null field prints as the
    // text null. For example, new PersonaSanitaria("A", "12", null) gives "PersonaSanitaria Object
    // { [ tipoIdentificacionPersonaSanitaria: A ], [ numeroIdentificacionPersonaSanitaria: 12 ], [
    // nombrePersonaSanitaria: null ] }\n".
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PersonaSanitaria Object { ");
        sb.append("[ tipoIdentificacionPersonaSanitaria: ");
        sb.append(this.tipoIdentificacionPersonaSanitaria);
        sb.append(" ], ");
        sb.append("[ numeroIdentificacionPersonaSanitaria: ");
        sb.append(this.numeroIdentificacionPersonaSanitaria);
        sb.append(" ], ");
        sb.append("[ nombrePersonaSanitaria: ");
        sb.append(this.nombrePersonaSanitaria);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
