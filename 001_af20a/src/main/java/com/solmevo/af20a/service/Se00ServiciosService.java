package com.solmevo.af20a.service;

import com.solmevo.af20a.model.Se00Servicios;

/**
 * Interfaz del servicio de la entidad {@link Se00Servicios}.
 */
public interface Se00ServiciosService {

	/**
	 * Obtiene un servicio por su clave primaria o, si no la trae, el unico servicio igual a sus
	 * demas campos.
	 * @return el servicio, o null si no hay ninguno
	 */
	Se00Servicios find(Se00Servicios se00Servicios);
}
