/*
 * Exposes three SOAP operations: registering an interconsultation, answering an identification,
 * and answering a consultation. Each operation hands its unwrapped parameters to its own validator
 * first. A validator that finds problems throws Af20aFault, so no response object is built. When
 * validation passes, the operation fills a response wrapper with fixed case and consultation
 * identifiers and the OK status, logs it and returns it. The validators are Spring beans injected
 * into this endpoint; the endpoint keeps no other state between calls.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.integracion;

import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFault;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.CategoriaConsulta;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.Ciudadano;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.MunicipioUnidad;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.PersonaSanitaria;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.ServicioSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.UnidadAsistencial;
import com.solmevo.af20a.webservice.gestorinterconsulta.validator.RealizarInterconsultaRequestValidator;
import com.solmevo.af20a.webservice.gestorinterconsulta.validator.RespuestaConsultaRequestValidator;
import com.solmevo.af20a.webservice.gestorinterconsulta.validator.RespuestaIdentificacionRequestValidator;
import com.solmevo.af20a.webservice.gestorinterconsulta.wrapper.RealizarInterconsultaResponseWrapper;
import com.solmevo.af20a.webservice.gestorinterconsulta.wrapper.RespuestaConsultaResponseWrapper;
import com.solmevo.af20a.webservice.gestorinterconsulta.wrapper.RespuestaIdentificacionResponseWrapper;

import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.RequestWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;

@WebService(serviceName = ConstantesWS.SERVICE_NAME_WS, portName = ConstantesWS.PORT_NAME_WS, targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
@HandlerChain(file = "server-handler.xml")
public class GestorInterconsultaWebServiceImpl extends SpringBeanAutowiringSupport {

    /**
     * Used only to log each successful response at info level.
     */
    private static final Logger logger = LoggerFactory.getLogger(GestorInterconsultaWebServiceImpl.class);

    /**
     * Checks the realizarInterconsulta parameters, including lookups of the requested
     * subcategories and their categories.
     */
    @Autowired
    RealizarInterconsultaRequestValidator realizarInterconsultaRequestValidator;

    /**
     * Checks the respuestaIdentificacion parameters before its response is built.
     */
    @Autowired
    RespuestaIdentificacionRequestValidator respuestaIdentificacionRequestValidator;

    /**
     * Checks the respuestaConsulta parameters before its response is built.
     */
    @Autowired
    RespuestaConsultaRequestValidator respuestaConsultaRequestValidator;

    /**
     * Its request element is realizarInterconsultaRequest and its result element is
     * realizarInterconsultaResponse, both in the service namespace.
     */
    @WebMethod
    @RequestWrapper(localName = "realizarInterconsultaRequest", className = "com.solmevo.af20a.webservice.gestorinterconsulta.wrapper.RealizarInterconsultaRequestWrapper", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
    @WebResult(name = "realizarInterconsultaResponse", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
    public RealizarInterconsultaResponseWrapper realizarInterconsulta(@WebParam(name = "categorizacionConsulta") List<CategoriaConsulta> categorizacionConsulta,
            @WebParam(name = "consulta") String consulta,
            @WebParam(name = "unidadAsistencial") UnidadAsistencial unidadAsistencial,
            @WebParam(name = "municipioUnidad") MunicipioUnidad municipioUnidad,
            @WebParam(name = "servicioSocial") ServicioSocial servicioSocial,
            @WebParam(name = "trabajadorSocial") TrabajadorSocial trabajadorSocial,
            @WebParam(name = "personaSanitaria") PersonaSanitaria personaSanitaria,
            @WebParam(name = "ciudadano") Ciudadano ciudadano) throws Af20aFault {

        // Runs before anything else and throws Af20aFault listing every problem it found, which
        // ends the call with a SOAP fault.
        realizarInterconsultaRequestValidator.validate(categorizacionConsulta,
                consulta,
                unidadAsistencial,
                municipioUnidad,
                servicioSocial,
                trabajadorSocial,
                personaSanitaria,
                ciudadano);

        RealizarInterconsultaResponseWrapper response = new RealizarInterconsultaResponseWrapper();
        // The case identifier is the literal "0000001", whatever the request contains.
        response.setIdCaso("0000001");
        response.setEstado(ConstantesWS.COD_RESPUESTA_OK);
        // Relies on the wrapper's toString to produce a readable log line.
        logger.info(response.toString());
        return response;
    }

    /**
     * Reports the state of an existing case, identified by idCaso, together with the social
     * service and the social worker.
     */
    @WebMethod
    @RequestWrapper(localName = "respuestaIdentificacionRequest", className = "com.solmevo.af20a.webservice.gestorinterconsulta.wrapper.RespuestaIdentificacionRequestWrapper", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
    @WebResult(name = "respuestaIdentificacionResponse", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
    public RespuestaIdentificacionResponseWrapper respuestaIdentificacion(@WebParam(name = "idCaso") String idCaso,
            @WebParam(name = "estado") String estado,
            @WebParam(name = "servicioSocial") ServicioSocial servicioSocial,
            @WebParam(name = "trabajadorSocial") TrabajadorSocial trabajadorSocial) throws Af20aFault {

        // Any validation failure is thrown from here and leaves this method before the response is
        // created.
        respuestaIdentificacionRequestValidator.validate(idCaso, estado, servicioSocial, trabajadorSocial);

        RespuestaIdentificacionResponseWrapper response = new RespuestaIdentificacionResponseWrapper();
        // The response does not echo the incoming idCaso; it always carries "0000001".
        response.setIdCaso("0000001");
        response.setEstado(ConstantesWS.COD_RESPUESTA_OK);
        logger.info(response.toString());
        return response;
    }

    /**
     * Records the answer to a consultation within a case. It receives the answer text, its
     * categorisation and the people who answer.
     */
    @WebMethod
    @RequestWrapper(localName = "respuestaConsultaRequest", className = "com.solmevo.af20a.webservice.gestorinterconsulta.wrapper.RespuestaConsultaRequestWrapper", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
    @WebResult(name = "respuestaConsultaResponse", targetNamespace = ConstantesWS.NAMESPACE_URI_WS)
    public RespuestaConsultaResponseWrapper respuestaConsulta(@WebParam(name = "idCaso") String idCaso,
            @WebParam(name = "idConsulta") String idConsulta,
            @WebParam(name = "categorizacionRespuesta") List<CategorizacionRespuesta> categorizacionRespuesta,
            @WebParam(name = "respuesta") String respuesta,
            @WebParam(name = "trabajadorSocial") TrabajadorSocial trabajadorSocial,
            @WebParam(name = "personaSanitaria") PersonaSanitaria personaSanitaria) throws Af20aFault {

        // A failing check raises Af20aFault, and that fault becomes the SOAP fault the client
        // receives.
        respuestaConsultaRequestValidator.validate(idCaso,
                idConsulta,
                categorizacionRespuesta,
                respuesta,
                trabajadorSocial,
                personaSanitaria);

        RespuestaConsultaResponseWrapper response = new RespuestaConsultaResponseWrapper();
        response.setIdCaso("0000001");
        // Besides the fixed case id, this response is the only one of the three that also sets a
        // consultation id, always "123456".
        response.setIdConsulta("123456");
        response.setEstado(ConstantesWS.COD_RESPUESTA_OK);
        logger.info(response.toString());
        return response;
    }

}
