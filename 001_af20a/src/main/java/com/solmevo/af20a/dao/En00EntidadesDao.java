/*
 * Declares the data-access operations for En00Entidades: record-level add, update, find and
 * remove, and query methods that return lists, counts, TableRowDto rows or JerarquiaDto wrappers.
 * The En00Entidades argument comes first in every signature, and a TableRequestDto and a boxed
 * startsWith flag follow where a method needs them.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

public interface En00EntidadesDao{
	
	public En00Entidades add(En00Entidades en00Entidades);
	public En00Entidades update(En00Entidades en00Entidades);
	public En00Entidades find(En00Entidades en00Entidades);
	public void remove(En00Entidades en00Entidades);
	
	public List<En00Entidades> findAll(En00Entidades en00Entidades, TableRequestDto tableReq);
	public List<En00Entidades> findAllLike(En00Entidades en00Entidades, TableRequestDto tableReq, Boolean startsWith);
	public void removeMultiple(En00Entidades en00Entidades, TableRequestDto tableReq, Boolean startsWith);
	/**
	 * startsWith is a boxed Boolean, so null is a possible argument.
	 */
	public Long findAllLikeCount(En00Entidades en00Entidades, Boolean startsWith);
	/**
	 * Counts take no TableRequestDto, and this one has no startsWith flag either, so the
	 * En00Entidades argument is its only input.
	 */
	public Long findAllCount(En00Entidades en00Entidades);
	public List<TableRowDto<En00Entidades>> reorderSelection(En00Entidades en00Entidades, TableRequestDto tableReq, Boolean startsWith);
    public List<TableRowDto<En00Entidades>> search(En00Entidades initialEn00Entidades, En00Entidades en00Entidades, TableRequestDto tableReq, Boolean startsWith);
    
    public List<JerarquiaDto<En00Entidades>> findAllLikeJerarquia(En00Entidades en00Entidades, TableRequestDto tableReq);
    public Long findAllLikeCountJerarquia(En00Entidades en00Entidades, TableRequestDto tableReq);
    public List<TableRowDto<En00Entidades>> findAllChild(En00Entidades en00Entidades, TableRequestDto tableReq);    
	/**
	 * Returns bare En00Entidades objects from the same three arguments that reorderSelection
	 * takes, while reorderSelection wraps its results in TableRowDto.
	 */
	public List<En00Entidades> getMultiple(En00Entidades en00Entidades, TableRequestDto tableReq,Boolean startsWith);
    
}
