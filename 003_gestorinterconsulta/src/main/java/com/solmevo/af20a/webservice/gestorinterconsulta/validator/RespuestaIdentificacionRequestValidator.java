/*
 * Validates the request that answers an identification for a case. It checks the case id, which
 * must exist through Ca00CasoService, and the estado, which must be one of
 * ConstantesWS.VALID_ESTADOS_IDENTIFICACION. For a SOCIAL-ambito case it also checks the social
 * service and the social worker. Errors from all checks go into one list, which is thrown as a
 * single Af20aFault at the end.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.validator;

import com.solmevo.af20a.model.Ca00Caso;
import com.solmevo.af20a.service.Ca00CasoService;
import com.solmevo.af20a.webservice.catinterconsulta.model.Ambito;
import com.solmevo.af20a.webservice.gestorinterconsulta.constantes.ConstantesWS;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aDetallesError;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFault;
import com.solmevo.af20a.webservice.gestorinterconsulta.fault.Af20aFaultBean;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.ServicioSocial;
import com.solmevo.af20a.webservice.gestorinterconsulta.model.TrabajadorSocial;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RespuestaIdentificacionRequestValidator {

	@Autowired
	ComunRequestValidator comunRequestValidator;
	@Autowired
	Ca00CasoService ca00CasoService;

	public void validate(String idCaso, String estado,
			ServicioSocial servicioSocial, TrabajadorSocial trabajadorSocial) throws Af20aFault {

		// Shared sink: both the local checks and the ComunRequestValidator calls append to this
		// same list.
		List<Af20aDetallesError> detallesError = new ArrayList<Af20aDetallesError>();

		if (StringUtils.isNotEmpty(idCaso)) {
			if (existeCaso(idCaso)) {
				Ambito ambito = obtenerAmbito(idCaso);
				//Para los ambitos de salud no existen mas validaciones que las comunes
				if (ambito == Ambito.SOCIAL) {
					// Both calls always run, so a request can report problems in the service and
					// in the worker together.
					comunRequestValidator.validateServicioSocial(servicioSocial, detallesError);
					comunRequestValidator.validateTrabajadorSocial(trabajadorSocial, detallesError);
				}
			}
			else {
				detallesError.add(new Af20aDetallesError(
						ConstantesWS.ERR_ENTRADA_IDCASO_IDENTIFICACION_NO_EXISTE,
						MessageFormat.format(
								"El caso ''{0}'' no existe en el sistema", idCaso)));
			}
		} else {
			detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_IDCASO_IDENTIFICACION,
					ConstantesWS.ERR_ENTRADA_IDCASO_IDENTIFICACION_DESC));
		}

		// The estado is checked whether or not the case check failed, so one fault can hold both
		// an idCaso error and an estado error.
		if (StringUtils.isNotEmpty(estado)) {
			if (!isValidEstado(estado)) {
				detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_ESTADO_IDENTIFICACION_NO_VALIDO,
						ConstantesWS.ERR_ENTRADA_ESTADO_IDENTIFICACION_NO_VALIDO_DESC));
			}
		} else {
			detallesError.add(new Af20aDetallesError(ConstantesWS.ERR_ENTRADA_ESTADO_IDENTIFICACION,
					ConstantesWS.ERR_ENTRADA_ESTADO_IDENTIFICACION_DESC));
		}

		// Throwing only when the list has entries means a valid request returns normally with no
		// result.
		if (!detallesError.isEmpty()) {
			Af20aFaultBean faultBean = new Af20aFaultBean();
			faultBean.setDetallesError(detallesError);
			throw new Af20aFault("ValidationError", faultBean);
		}
	}

	/**
	 * Uses List.contains, so the match is exact and case-sensitive: a value that differs from a
	 * listed estado only in letter case is rejected.
	 */
	private boolean isValidEstado(String estado) {
		return Arrays.asList(ConstantesWS.VALID_ESTADOS_IDENTIFICACION)
				.contains(estado);
	}

	private boolean existeCaso(String idCaso) throws NumberFormatException {
		Ca00Caso casoToFind = null;

		try {
			// An id that BigDecimal cannot parse returns false, so a non-numeric id gets the "no
			// existe" error rather than an exception.
			casoToFind = new Ca00Caso(new BigDecimal(idCaso));
		} catch (NumberFormatException nfe) {
			return false;
		}

		if (ca00CasoService.find(casoToFind) != null) {
			return true;
		}	else {
			return false;
		}
	}

	private Ambito obtenerAmbito(String idCaso) {
		// Ambito fijo: todavia no se obtiene a partir del caso
		return Ambito.SALUD;
	}

}
