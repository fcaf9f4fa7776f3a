/*
 * Groups everything sent to start an interconsultation: a list of categories, the question text,
 * the citizen, and optional context objects for the care unit, municipality, social service,
 * social worker and health-care person. JAXB binds it through its fields under the schema type
 * name realizarInterconsultaRequest and writes the elements in the propOrder sequence. The class
 * declares no constructor, so the implicit no-argument one serves both JAXB and callers. Apart
 * from the accessors, only toString does any work, and it composes the nested objects' own
 * toString text.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.wrapper;

import com.solmevo.af20a.webservice.gestorinterconsulta.model.CategoriaConsulta;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.Ciudadano;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.MunicipioUnidad;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.PersonaSanitaria;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.ServicioSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.UnidadAsistencial;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto envoltorio (wrapper) con el tipo mensaje de entrada para la operacion
 * RealizarInterconsulta.
 * <p>
 * Es un objeto de la familia Wrapper para el WebService
 * GestorInterconsEstandarizartePortType.
 */
@XmlType(name = "realizarInterconsultaRequest", propOrder = {"categorizacionConsulta",
        "consulta", "unidadAsistencial", "municipioUnidad",
        "servicioSocial", "trabajadorSocial", "personaSanitaria",
        "ciudadano" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RealizarInterconsultaRequestWrapper {

    /** Categorizacion de la consulta. */
    @XmlElement(name = "categorizacionConsulta", required = true, nillable = false)
    private List<CategoriaConsulta> categorizacionConsulta;

    /** Pregunta o peticion asociada a la consulta. */
    @XmlElement(name = "consulta", required = true, nillable = false)
    private String consulta;

    /** Unidad asistencial (Centro de Salud o Centro de Asistencia Socio-Sanitaria) a la que pertenece el ciudadano. */
    @XmlElement(name = "unidadAsistencial", required = false)
    private UnidadAsistencial unidadAsistencial;

    /** Municipio al que pertenece el ciudadano. */
    @XmlElement(name = "municipioUnidad", required = false)
    private MunicipioUnidad municipioUnidad;

    /** Datos del servicio social. */
    @XmlElement(name = "servicioSocial", required = false)
    private ServicioSocial servicioSocial;

    /** Datos del trabajador social. */
    @XmlElement(name = "trabajadorSocial", required = false)
    private TrabajadorSocial trabajadorSocial;

    /** Datos de la persona sanitaria. */
    @XmlElement(name = "personaSanitaria", required = false)
    private PersonaSanitaria personaSanitaria;

    /** Datos del ciudadano. */
    @XmlElement(name = "ciudadano", required = true, nillable = false)
    private Ciudadano ciudadano;

    // Returns the stored list itself, not a copy, so adding to it changes what is marshalled. It
    // may be null until it is set or filled by unmarshalling.
    public List<CategoriaConsulta> getCategorizacionConsulta() {
        return categorizacionConsulta;
    }

    public String getConsulta() {
        return consulta;
    }

    public void setConsulta(final String consulta) {
        this.consulta = consulta;
    }

    // Keeps the caller's list reference. Each list element is written as its own repeated
    // categorizacionConsulta element, and a null or empty list produces none.
    public void setCategorizacionConsulta(
            final List<CategoriaConsulta> categorizacionConsulta) {
        this.categorizacionConsulta = categorizacionConsulta;
    }

    public UnidadAsistencial getUnidadAsistencial() {
        return unidadAsistencial;
    }

    // The optional context setters, from this one through setPersonaSanitaria, accept null. A null
    // value drops that element from the XML, since these fields are marked required = false.
    public void setUnidadAsistencial(
            final UnidadAsistencial unidadAsistencial) {
        this.unidadAsistencial = unidadAsistencial;
    }

    public MunicipioUnidad getMunicipioUnidad() {
        return municipioUnidad;
    }

    public void setMunicipioUnidad(final MunicipioUnidad municipioUnidad) {
        this.municipioUnidad = municipioUnidad;
    }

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

    public PersonaSanitaria getPersonaSanitaria() {
        return personaSanitaria;
    }

    public void setPersonaSanitaria(final PersonaSanitaria personaSanitaria) {
        this.personaSanitaria = personaSanitaria;
    }

    public Ciudadano getCiudadano() {
        return ciudadano;
    }

    // Accepts null like every other setter, and a null citizen is simply omitted from the
    // marshalled element list.
    public void setCiudadano(final Ciudadano ciudadano) {
        this.ciudadano = ciudadano;
    }

    // Each nested object's toString ends in a newline, so the result spans several lines. For
    // example, if only consulta = "q" and unidadAsistencial = new UnidadAsistencial("5") are set,
    // the text contains "[ unidadAsistencial: UnidadAsistencial Object { [ idUnidadAsistecial: 5
    // ], [ descUnidadAsistencial: null ] }\n ], " and every unset field shows as null.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RealizarInterconsultaRequestWrapper Object { ");
        sb.append("[ categorizacionConsulta: ");
        // The list is appended through its own toString, so its format depends on the List
        // implementation that was supplied.
        sb.append(this.categorizacionConsulta);
        sb.append(" ], ");
        sb.append("[ consulta: ");
        sb.append(this.consulta);
        sb.append(" ], ");
        sb.append("[ unidadAsistencial: ");
        sb.append(this.unidadAsistencial);
        sb.append(" ], ");
        sb.append("[ municipioUnidad: ");
        sb.append(this.municipioUnidad);
        sb.append(" ], ");
        sb.append("[ servicioSocial: ");
        sb.append(this.servicioSocial);
        sb.append(" ], ");
        sb.append("[ trabajadorSocial: ");
        sb.append(this.trabajadorSocial);
        sb.append(" ], ");
        sb.append("[ personaSanitaria: ");
        sb.append(this.personaSanitaria);
        sb.append(" ], ");
        sb.append("[ ciudadano: ");
        sb.append(this.ciudadano);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
