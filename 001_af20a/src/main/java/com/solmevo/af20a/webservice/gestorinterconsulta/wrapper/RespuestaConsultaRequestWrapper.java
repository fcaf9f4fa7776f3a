/*
 * Carries an answer to an earlier consultation. It holds the case and consultation ids, a list of
 * response categorizations, the answer text, and optionally the social worker and health-care
 * person involved. JAXB maps it field by field in the propOrder sequence, and because no name is
 * given, the schema type name is derived from the class name. Only accessors and a toString are
 * defined, and JAXB instantiates the implicit no-argument constructor.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.wrapper;

import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.PersonaSanitaria;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Objeto envoltorio (wrapper) con el tipo mensaje de entrada para la operacion RespuestaConsulta.
 * <p>
 * Es un objeto de la familia Wrapper para el WebService ContestarPortType.
 */
@XmlType(propOrder = {"idCaso", "idConsulta",
        "categorizacionRespuesta", "respuesta", "trabajadorSocial",
        "personaSanitaria" })
@XmlAccessorType(XmlAccessType.FIELD)
public class RespuestaConsultaRequestWrapper {

    /** Identificador del caso. */
    @XmlElement(name = "idCaso", required = true, nillable = false)
    private String idCaso;

    /** Identificador de la consulta. */
    @XmlElement(name = "idConsulta", required = true, nillable = false)
    private String idConsulta;

    /** Nivel de asistencia que debera tener la consulta que se derive tras la realizacion del analisis. */
    @XmlElement(name = "categorizacionRespuesta", required = true, nillable = false)
    private List<CategorizacionRespuesta> categorizacionRespuesta;

    /** Resultado del analisis de la consulta. */
    @XmlElement(name = "respuesta", required = true, nillable = false)
    private String respuesta;

    /** Datos del trabajador social. */
    @XmlElement(name = "trabajadorSocial", required = false)
    private TrabajadorSocial trabajadorSocial;

    /** Datos de la persona sanitaria. */
    @XmlElement(name = "personaSanitaria", required = false)
    private PersonaSanitaria personaSanitaria;

    // Both ids are stored exactly as given, with no format or null check, and the response wrapper
    // echoes the same pair of ids back.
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

    // Returns the live list reference. CategorizacionRespuesta comes from the catinterconsulta
    // model package, while the other nested types here come from gestorinterconsulta.
    public List<CategorizacionRespuesta> getCategorizacionRespuesta() {
        return categorizacionRespuesta;
    }

    // Each list element is written as its own categorizacionRespuesta element, and a null list
    // writes none.
    public void setCategorizacionRespuesta(
            final List<CategorizacionRespuesta> categorizacionRespuesta) {
        this.categorizacionRespuesta = categorizacionRespuesta;
    }

    public String getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(final String respuesta) {
        this.respuesta = respuesta;
    }

    public TrabajadorSocial getTrabajadorSocial() {
        return trabajadorSocial;
    }

    // This setter and setPersonaSanitaria accept null, which just leaves that element out of the
    // XML because both fields are optional.
    public void setTrabajadorSocial(final TrabajadorSocial trabajadorSocial) {
        this.trabajadorSocial = trabajadorSocial;
    }

    public PersonaSanitaria getPersonaSanitaria() {
        return personaSanitaria;
    }

    public void setPersonaSanitaria(final PersonaSanitaria personaSanitaria) {
        this.personaSanitaria = personaSanitaria;
    }

    // With idCaso "C1" and everything else null, the text starts "RespuestaConsultaRequestWrapper
    // Object { [ idCaso: C1 ], [ idConsulta: null ], " and ends "[ personaSanitaria: null ] }\n".
    // Nested objects add their own newline-terminated text.
    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append("RespuestaConsultaRequestWrapper Object { ");
        sb.append("[ idCaso: ");
        sb.append(this.idCaso);
        sb.append(" ], ");
        sb.append("[ idConsulta: ");
        sb.append(this.idConsulta);
        sb.append(" ], ");
        sb.append("[ categorizacionRespuesta: ");
        sb.append(this.categorizacionRespuesta);
        sb.append(" ], ");
        sb.append("[ respuesta: ");
        sb.append(this.respuesta);
        sb.append(" ], ");
        sb.append("[ trabajadorSocial: ");
        sb.append(this.trabajadorSocial);
        sb.append(" ], ");
        sb.append("[ personaSanitaria: ");
        sb.append(this.personaSanitaria);
        sb.append(" ]");
        sb.append(" }\n");
        return sb.toString();
    }
}
