/*
 * Service layer for En00Entidades with a single read operation: findAll hands the filter entity
 * and the optional table request straight to En00EntidadesDao and returns its list unchanged.
 */
package com.solmevo.af20a.service;

import com.solmevo.af20a.dao.En00EntidadesDao;
import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.x38.dto.TableRequestDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Servicio de la entidad {@link En00Entidades}: delega en {@link En00EntidadesDao}.
 */
@Service
public class En00EntidadesServiceImpl implements En00EntidadesService {

	@Autowired
	private En00EntidadesDao en00EntidadesDao;

	@Override
	public List<En00Entidades> findAll(En00Entidades en00Entidades, TableRequestDto tableRequestDto) {
		// No extra filtering, sorting or paging is added at this level.
		return this.en00EntidadesDao.findAll(en00Entidades, tableRequestDto);
	}
}
