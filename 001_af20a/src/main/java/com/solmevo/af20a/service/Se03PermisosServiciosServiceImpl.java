/*
 * Looks up one Se03PermisosServicios by primary key when idSe03 is set, and otherwise as the
 * single permission equal to the remaining fields, via findAll with no table request.
 */
package com.solmevo.af20a.service;

import com.solmevo.af20a.dao.Se03PermisosServiciosDao;
import com.solmevo.af20a.model.Se03PermisosServicios;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.stereotype.Service;

/**
 * Servicio de la entidad {@link Se03PermisosServicios}: delega en {@link Se03PermisosServiciosDao}.
 */
@Service
public class Se03PermisosServiciosServiceImpl implements Se03PermisosServiciosService {

	@Autowired
	private Se03PermisosServiciosDao se03PermisosServiciosDao;

	@Override
	public Se03PermisosServicios find(Se03PermisosServicios se03PermisosServicios) {
		if (se03PermisosServicios.getIdSe03() != null) {
			return this.se03PermisosServiciosDao.find(se03PermisosServicios);
		}
		// Without a key, an empty result returns null and two or more matches throw
		// IncorrectResultSizeDataAccessException.
		return DataAccessUtils.uniqueResult(this.se03PermisosServiciosDao.findAll(se03PermisosServicios, null));
	}
}
