/*
 * Declares the data-access contract for Se01Funcionalidades. It covers adding, updating, finding
 * and removing single entities, and filtered listing and counting in exact and Like forms, the
 * Like forms taking a startsWith flag. It also covers selection, search and multi-row removal
 * driven by a TableRequestDto, and hierarchical listing and counting. Only signatures appear here,
 * so the behaviour comes entirely from the implementing class.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Se01Funcionalidades;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

public interface Se01FuncionalidadesDao {

	
	public Se01Funcionalidades add(Se01Funcionalidades se01Funcionalidades);

	public Se01Funcionalidades update(Se01Funcionalidades se01Funcionalidades);

	public Se01Funcionalidades find(Se01Funcionalidades se01Funcionalidades);

	public void remove(Se01Funcionalidades se01Funcionalidades);

		
	/**
	 * The list methods take the entity as a filter plus a TableRequestDto. Only the Like variant
	 * also takes startsWith.
	 */
	public List<Se01Funcionalidades> findAll(Se01Funcionalidades se01Funcionalidades, TableRequestDto tableRequestDto);
	public List<Se01Funcionalidades> findAllLike(Se01Funcionalidades se01Funcionalidades, TableRequestDto tableRequestDto,Boolean startsWith);
	
		
	/**
	 * The count methods receive the same kind of filter but no TableRequestDto.
	 */
	public Long findAllLikeCount(Se01Funcionalidades se01Funcionalidades, Boolean startsWith);
	public Long findAllCount(Se01Funcionalidades se01Funcionalidades);
	
	
	
	
	/**
	 * Returns nothing. Which rows go is decided from the filter, startsWith and the
	 * TableRequestDto together.
	 */
	public void removeMultiple(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto, Boolean startsWith);

	

	public List<TableRowDto<Se01Funcionalidades>> reorderSelection(Se01Funcionalidades se01Funcionalidades,TableRequestDto tableRequestDto, Boolean startsWith);

	public List<TableRowDto<Se01Funcionalidades>> search(Se01Funcionalidades filterParams, Se01Funcionalidades searchParams, TableRequestDto tableRequestDto, Boolean startsWith);



/**
 * Neither hierarchy method takes a startsWith argument.
 */
public List<JerarquiaDto<Se01Funcionalidades>> findAllLikeJerarquia(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto);
	public Long findAllLikeCountJerarquia(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto);
	
	public List<TableRowDto<Se01Funcionalidades>> findAllChild(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto);
	public List<Se01Funcionalidades> getMultiple(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto, Boolean startsWith);
}
