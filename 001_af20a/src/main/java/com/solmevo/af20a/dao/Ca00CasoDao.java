/*
 * Declares the data-access operations for Ca00Caso: add, update, find and remove for one record,
 * plus list, count, row-selection and hierarchy queries. Every method takes a Ca00Caso as its
 * first argument, and most list-style methods also take a TableRequestDto from the x38 library.
 * The interface fixes only these signatures, not which fields of the argument an implementation
 * reads.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Ca00Caso;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

public interface Ca00CasoDao{
	
	public Ca00Caso add(Ca00Caso ca00Caso);
	public Ca00Caso update(Ca00Caso ca00Caso);
	public Ca00Caso find(Ca00Caso ca00Caso);
	public void remove(Ca00Caso ca00Caso);
	
	public List<Ca00Caso> findAll(Ca00Caso ca00Caso, TableRequestDto tableReq);
	public List<Ca00Caso> findAllLike(Ca00Caso ca00Caso, TableRequestDto tableReq, Boolean startsWith);
	public void removeMultiple(Ca00Caso ca00Caso, TableRequestDto tableReq, Boolean startsWith);
	public Long findAllLikeCount(Ca00Caso ca00Caso, Boolean startsWith);
	public Long findAllCount(Ca00Caso ca00Caso);
	public List<TableRowDto<Ca00Caso>> reorderSelection(Ca00Caso ca00Caso, TableRequestDto tableReq, Boolean startsWith);
    /**
     * The only method here that takes two Ca00Caso arguments, an initial one and a current one, so
     * callers must pass both.
     */
    public List<TableRowDto<Ca00Caso>> search(Ca00Caso initialCa00Caso, Ca00Caso ca00Caso, TableRequestDto tableReq, Boolean startsWith);
    
    public List<JerarquiaDto<Ca00Caso>> findAllLikeJerarquia(Ca00Caso ca00Caso, TableRequestDto tableReq);
    public Long findAllLikeCountJerarquia(Ca00Caso ca00Caso, TableRequestDto tableReq);
    public List<TableRowDto<Ca00Caso>> findAllChild(Ca00Caso ca00Caso, TableRequestDto tableReq);    
	public List<Ca00Caso> getMultiple(Ca00Caso ca00Caso, TableRequestDto tableReq,Boolean startsWith);
    
}
