package com.solmevo.af20a.service;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.x38.dto.TableRequestDto;

import java.util.List;

/**
 * Interfaz del servicio de la entidad {@link En00Entidades}.
 */
public interface En00EntidadesService {

	/**
	 * Obtiene las entidades iguales al filtro, paginadas si se indica tableRequestDto.
	 */
	List<En00Entidades> findAll(En00Entidades en00Entidades, TableRequestDto tableRequestDto);
}
