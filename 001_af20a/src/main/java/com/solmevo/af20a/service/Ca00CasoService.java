package com.solmevo.af20a.service;

import com.solmevo.af20a.model.Ca00Caso;

/**
 * Interfaz del servicio de la entidad {@link Ca00Caso}.
 */
public interface Ca00CasoService {

	/**
	 * Obtiene un caso por su clave primaria.
	 */
	Ca00Caso find(Ca00Caso ca00Caso);
}
