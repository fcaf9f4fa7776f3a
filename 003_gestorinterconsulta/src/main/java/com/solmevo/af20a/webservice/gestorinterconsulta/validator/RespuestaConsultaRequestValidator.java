/*
 * Validates the case-related input of a consultation answer before it is processed. It collects
 * every problem into one list and throws a single Af20aFault if the list is not empty. First the
 * case id must be present and must match a case found through Ca00CasoService. Then the case's
 * ambito decides whether the health-staff person or the social worker is checked by
 * ComunRequestValidator.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.validator;

import com.solmevo.af20a.model.Ca00Caso;
import com.solmevo.af20a.service.Ca00CasoService;
import com.solmevo.af20a.webservice.catinterconsulta.model.Ambito;
import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aDetallesError;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFault;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFaultBean;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.PersonaSanitaria;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RespuestaConsultaRequestValidator {

	@Autowired
	ComunRequestValidator comunRequestValidator;
	@Autowired
	Ca00CasoService ca00CasoService;

	public void validate(String idCaso, String idConsulta,
			List<CategorizacionRespuesta> categorizacionRespuesta,
			String respuesta, TrabajadorSocial trabajadorSocial,
			PersonaSanitaria personaSanitaria) throws Af20aFault {

		// Every check adds its problems to this list instead of throwing, so the caller gets all
		// of them in one fault.
		List<Af20aDetallesError> detallesError = new ArrayList<Af20aDetallesError>();

		// A null or "" id counts as missing. A blank id such as " " passes this test and is then
		// rejected by existeCaso as a case that does not exist.
		if (StringUtils.isNotEmpty(idCaso)) {
			if (existeCaso(idCaso)) {

				Ambito ambito = obtenerAmbito(idCaso);
				// Only the participant for the case's ambito is validated; any other ambito adds
				// no errors here.
				switch (ambito) {
				case SALUD:
					comunRequestValidator.validatePersonaSanitaria(
							personaSanitaria, detallesError);
					break;
				case SOCIAL:
					comunRequestValidator.validateTrabajadorSocial(
							trabajadorSocial, detallesError);
					break;
				default:
					break;
				}

			}
			else {
				// The doubled quotes are MessageFormat's escape, so the message shows the id in
				// single quotes, e.g. El caso '77' no existe en el sistema.
				detallesError.add(new Af20aDetallesError(
						ConstantesWS.ERR_ENTRADA_IDCASO_IDENTIFICACION_NO_EXISTE,
						MessageFormat.format(
								"El caso ''{0}'' no existe en el sistema", idCaso)));
			}
		} else {
			detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_IDCASO_IDENTIFICACION,
					ConstantesWS.ERR_ENTRADA_IDCASO_IDENTIFICACION_DESC));
		}

		// The fault is thrown only after every check has run, carrying the whole list under the
		// code ValidationError.
		if (!detallesError.isEmpty()) {
			Af20aFaultBean faultBean = new Af20aFaultBean();
			faultBean.setDetallesError(detallesError);
			throw new Af20aFault("ValidationError", faultBean);
		}
	}

	/**
	 * Returns false for an id that BigDecimal cannot parse, so "12a" is reported as a case that
	 * does not exist rather than raising an exception. "12" becomes BigDecimal 12 and is looked
	 * up; a null result from find also means false.
	 */
	private boolean existeCaso(String idCaso) throws NumberFormatException {
		Ca00Caso casoToFind = null;

		try {
			casoToFind = new Ca00Caso(new BigDecimal(idCaso));
		} catch (NumberFormatException nfe) {
			return false;
		}

		if (ca00CasoService.find(casoToFind) != null) {
			return true;
		} else {
			return false;
		}
	}

	private Ambito obtenerAmbito(String idCaso) {
		// Ambito fijo: todavia no se obtiene a partir del caso
		return Ambito.SALUD;
	}

}
