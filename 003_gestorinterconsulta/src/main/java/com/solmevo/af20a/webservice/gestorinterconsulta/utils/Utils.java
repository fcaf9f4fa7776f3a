package com.solmevo.af20a.webservice.gestorinterconsulta.utils;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;

public class Utils {

	private static final Logger LOGGER = LoggerFactory.getLogger(Utils.class);

	/**
	 * Obtiene el literal en funcion de los datos recibidos.
	 * 
	 * @param errorCode
	 * @param messageSource
	 * @return Literal del mensaje de error
	 */
	public static String getErrorLiteral(String errorCode, ReloadableResourceBundleMessageSource messageSource) {

		LOGGER.trace("getErrorLiteral");
		StringBuilder sbCodeLit = new StringBuilder(4096);

		// Obtenemos codigo literal
		sbCodeLit.append("error.ws.ERR_AF20A_").append(errorCode);
		// The key is "error.ws.ERR_AF20A_" plus the code, so "301" gives "error.ws.ERR_AF20A_301".
		// It is resolved for es_ES only, and Spring's getMessage without a default throws
		// NoSuchMessageException when the key is absent.
		LOGGER.info(new StringBuilder("getErrorLiteral: ").append(messageSource.getMessage(sbCodeLit.toString(), null, new Locale("es", "ES"))).toString());
		return messageSource.getMessage(sbCodeLit.toString(), null, new Locale("es", "ES"));
	}

}
