package com.solmevo.af20a.service;

import com.solmevo.af20a.model.Se03PermisosServicios;

/**
 * Interfaz del servicio de la entidad {@link Se03PermisosServicios}.
 */
public interface Se03PermisosServiciosService {

	/**
	 * Obtiene un permiso por su clave primaria o, si no la trae, el unico permiso igual a sus
	 * demas campos (entidad, motivo, servicio).
	 * @return el permiso, o null si no hay ninguno
	 */
	Se03PermisosServicios find(Se03PermisosServicios se03PermisosServicios);
}
