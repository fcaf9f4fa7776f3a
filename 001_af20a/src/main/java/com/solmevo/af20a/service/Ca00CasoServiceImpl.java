package com.solmevo.af20a.service;

import com.solmevo.af20a.dao.Ca00CasoDao;
import com.solmevo.af20a.model.Ca00Caso;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Servicio de la entidad {@link Ca00Caso}: delega en {@link Ca00CasoDao}.
 */
@Service
public class Ca00CasoServiceImpl implements Ca00CasoService {

	@Autowired
	private Ca00CasoDao ca00CasoDao;

	@Override
	public Ca00Caso find(Ca00Caso ca00Caso) {
		return this.ca00CasoDao.find(ca00Caso);
	}
}
