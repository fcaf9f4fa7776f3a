/*
 * Looks up one Se00Servicios by primary key when the argument carries one, and otherwise by
 * matching its other fields through findAll.
 */
package com.solmevo.af20a.service;

import com.solmevo.af20a.dao.Se00ServiciosDao;
import com.solmevo.af20a.model.Se00Servicios;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.stereotype.Service;

/**
 * Servicio de la entidad {@link Se00Servicios}: delega en {@link Se00ServiciosDao}.
 */
@Service
public class Se00ServiciosServiceImpl implements Se00ServiciosService {

	@Autowired
	private Se00ServiciosDao se00ServiciosDao;

	@Override
	public Se00Servicios find(Se00Servicios se00Servicios) {
		if (se00Servicios.getIdSe00() != null) {
			return this.se00ServiciosDao.find(se00Servicios);
		}
		// uniqueResult yields null for an empty list and throws
		// IncorrectResultSizeDataAccessException when more than one service matches.
		return DataAccessUtils.uniqueResult(this.se00ServiciosDao.findAll(se00Servicios, null));
	}
}
