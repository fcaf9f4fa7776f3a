package com.solmevo.af20a.webservice.gestorinterconsulta.handler;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.Se00Servicios;
import com.solmevo.af20a.model.Se03PermisosServicios;
import com.solmevo.af20a.service.En00EntidadesService;
import com.solmevo.af20a.service.Se00ServiciosService;
import com.solmevo.af20a.service.Se03PermisosServiciosService;
import com.solmevo.af20a.utils.UtilXML;
import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;
import com.solmevo.af20a.webservice.gestorinterconsulta.utils.Utils;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import n38c.exe.N38API;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.util.StringUtils;
import org.springframework.web.context.support.SpringBeanAutowiringSupport;
import org.w3c.dom.Node;

/**
 * <p>
 * Interceptor de la peticion SOAP del WS.
 * </p>
 *
 */
public class TokenServerHandler extends SpringBeanAutowiringSupport implements SOAPHandler<SOAPMessageContext> {
	
	@Autowired
	private ReloadableResourceBundleMessageSource messageSource;
	
	@Autowired
	private En00EntidadesService en00EntidadesService;
	
	@Autowired
	private Se00ServiciosService se00ServiciosService;
	
	@Autowired
	private Se03PermisosServiciosService se03PermisosServiciosService;

	@PostConstruct
	void init() {
		System.out.println("TokenServerHandler:\t" + this.getClass() + " has been constructed");
	}

	@PreDestroy
	void destroy() {
		System.out.println("TokenServerHandler:\t" + this.getClass() + " will be destroyed");
	}
	/** Log. */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(TokenServerHandler.class);

	/** Expresion XPath para obtener el Token de la cabecera SOAP. */
	private static final String TOKEN_N38_XPATH = "//n38";

	/** Compilacion de la consulta XPath para obtener el token. */
	private XPathExpression expressionToken;

	/** Trasnsformador para las consultas en el XML de la cabecera. */
	private TransformerFactory transformerFactory;

	/**
	 * Crea una nueva instancia de {@link TokenServerHandler} inicializando
	 * todos los objetos necesarios para poder recuperar los siguientes datos
	 * de la cabecera SOAP:
	 * <ol>
	 * <li>Token</li>
	 * </ol>
	 *
	 * @throws XPathExpressionException
	 *             Error de compilacion de la consula XPath.
	 */
	public TokenServerHandler() throws XPathExpressionException {
		// Obtenemos el Factory
		XPathFactory xpFactory = XPathFactory.newInstance();
		final XPath xpath = xpFactory.newXPath();
		// Compilamos xPathConsulta
		this.expressionToken = xpath.compile(TOKEN_N38_XPATH);
		this.transformerFactory = TransformerFactory.newInstance();
	}

	/**
	 * @see javax.xml.ws.handler.soap.SOAPHandler#handleMessage(javax.xml.ws.handler.MessageContext)
	 */
	@Override
	public boolean handleMessage(SOAPMessageContext context) {

		LOGGER.trace("INI handleMessage");
		// Result code
		String errorCode = null;
		try {
			final Boolean outbound = (Boolean) context
					.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			// Solo se validan los mensajes entrantes
			if (outbound != null && !outbound) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Mensaje soap entrante: {}", UtilXML
							.document2String(context.getMessage()
									.getSOAPPart()));
				}

				final QName servicio = (QName) context
						.get(MessageContext.WSDL_SERVICE);

				String tokenN38 = this.doExtractTokenHeader(context
						.getMessage().getSOAPHeader());

				if ("".equals(tokenN38) && context.getMessage().getSOAPHeader() != null){
					tokenN38 = context
							.getMessage().getSOAPHeader().getTextContent().trim();
				}
				errorCode = this.validaPermisos(tokenN38, servicio);
			}
		}
		catch (Exception e) {
			LOGGER.error("Error al validar la seguridad de la invocacion al WS.", e);
			errorCode = ConstantesWS.ERR_SEG_INESPERADO;
		}
		LOGGER.trace("FIN handleMessage");
		
		if (errorCode != null) {
			try {
				final SOAPBody soapBody = context.getMessage().getSOAPPart()
						.getEnvelope().getBody();
				final SOAPFault soapFault = soapBody.addFault();
				// Codigo de error
				final QName faultCode = new QName(
						"http://com.solmevo.af20a.integracion.webservice.error",
						errorCode, "errorCode");
				soapFault.setFaultCode(faultCode);
				// Mensaje de error
				soapFault.setFaultString(
						Utils.getErrorLiteral(errorCode, messageSource));
				throw new SOAPFaultException(soapFault);
			}
			catch (SOAPException e) {
				LOGGER.error("Se ha producido un error al lanzar la excepcion SOAP.", e);
				return false;
			}

		}
		return true;
	}

	/**
	 * <p>
	 * Extrae el Token n38 de las cabeceras del mensaje SOAP.
	 * </p>
	 *
	 * @param node
	 *            Nodo de la cabecera SOAP.
	 * @return Objeto con el Token.
	 * @throws XPathExpressionException
	 *             Error en la consulta con XPath.
	 * @throws TransformerException
	 *             Error en la transformacion del nodo de la cabecera.
	 */
	private String doExtractTokenHeader(Node node)
			throws XPathExpressionException, TransformerException {
		String tokenN38 = "";
		if (node != null) {
			final Node tokenN38Node = (Node) this.expressionToken.evaluate(node,
					XPathConstants.NODE);
			if (tokenN38Node != null) {
				final Source tokenN38NodeSource = new DOMSource(tokenN38Node);
				final StringWriter writer = new StringWriter();
				final Result result = new StreamResult(writer);
				this.transformerFactory.newTransformer().transform(
						tokenN38NodeSource, result);
				tokenN38 = writer.toString();
			}
		}
		return tokenN38;
	}

	/**
	 * <p>
	 * Valida los permisos para acceder al servicio a traves del Token. Si el
	 * Token es valido, se revisa que los permisos de la entidad permitan
	 * utilizar el servicio solicitado. Si algo falla, el metodo devuelve el
	 * codigo de error correspondiente.
	 * </p>
	 *
	 * @param tokenN38
	 *            Token
	 * @param servicioQName
	 *            Servicio
	 * @return Codigo de error, o null si tiene permisos.
	 */
	private String validaPermisos(String tokenN38, QName servicioQName) {
		LOGGER.trace("validaPermisos");
		String resultado = null;

		if (StringUtils.isEmpty(tokenN38)) {
			resultado = ConstantesWS.ERR_SEG_NO_TOKEN;
		} else {
			N38API n38API = new N38API(tokenN38);
			try {
				String nombreEntidadXLNETS = n38API.getEntityName();
				LOGGER.info("nombreEntidadXLNETS ==> " + nombreEntidadXLNETS);
				if(nombreEntidadXLNETS == null){
					return ConstantesWS.ERR_SEG_TOKEN_INVALIDO;
				}else{
					En00Entidades entidadToFind = new En00Entidades(null, nombreEntidadXLNETS, null, null, null, null, "A");
					List<En00Entidades> listaEntidad = en00EntidadesService.findAll(entidadToFind, null);
					if(listaEntidad.size() == 0){
						return ConstantesWS.ERR_SEG_TOKEN_INVALIDO;
					}else{
						LOGGER.info("Existe! ==> " + listaEntidad.get(0));
						En00Entidades entidad = listaEntidad.get(0);
						
						//Comprobar Permisos por Servicio
						Se00Servicios servicioToFind = new Se00Servicios(null, servicioQName.getLocalPart(), null, null, null, entidad);
						Se00Servicios servicio = se00ServiciosService.find(servicioToFind);
						
						Se03PermisosServicios permisosServicioToFind = new Se03PermisosServicios(null, entidad, null, servicio);
						Se03PermisosServicios permisosServicio = se03PermisosServiciosService.find(permisosServicioToFind);
						if(permisosServicio == null){
							return ConstantesWS.ERR_SEG_SIN_PERMISOS;
						}else{
							LOGGER.info("Tiene Permisos! ==> " + nombreEntidadXLNETS);
						}
						
					}
				}
			} catch (Exception e) {
				return ConstantesWS.ERR_SEG_INESPERADO;
			}
		}

		return resultado;
	}

	/**
	 * 
	 * @see javax.xml.ws.handler.soap.SOAPHandler#handleFault(javax.xml.ws.handler.MessageContext)
	 */
	@Override
	public boolean handleFault(SOAPMessageContext context) {
		return true;
	}

	/**
	 * @see javax.xml.ws.handler.soap.SOAPHandler#close(javax.xml.ws.handler.MessageContext)
	 */
	@Override
	public void close(MessageContext context) {
		// Do nothing
	}

	/**
	 * @see javax.xml.ws.handler.soap.SOAPHandler#getHeaders()
	 */
	@Override
	public Set<QName> getHeaders() {
		return new HashSet<>();
	}
}
