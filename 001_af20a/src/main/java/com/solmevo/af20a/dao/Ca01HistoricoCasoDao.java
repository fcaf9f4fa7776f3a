/*
 * Declares the data-access operations for Ca01HistoricoCaso with the same fifteen method names and
 * parameter shapes as the Ca00Caso contract, with Ca01HistoricoCaso as the entity type.
 * Single-record methods return the entity or nothing. List methods return plain lists, TableRowDto
 * rows or JerarquiaDto wrappers, and counts come back as boxed Long.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Ca01HistoricoCaso;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

public interface Ca01HistoricoCasoDao{
	
	public Ca01HistoricoCaso add(Ca01HistoricoCaso ca01HistoricoCaso);
	public Ca01HistoricoCaso update(Ca01HistoricoCaso ca01HistoricoCaso);
	public Ca01HistoricoCaso find(Ca01HistoricoCaso ca01HistoricoCaso);
	public void remove(Ca01HistoricoCaso ca01HistoricoCaso);
	
	public List<Ca01HistoricoCaso> findAll(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq);
	public List<Ca01HistoricoCaso> findAllLike(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq, Boolean startsWith);
	/**
	 * startsWith is a boxed Boolean, so null is a possible value that implementations have to
	 * handle.
	 */
	public void removeMultiple(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq, Boolean startsWith);
	/**
	 * Takes the entity and the flag but no TableRequestDto, unlike findAllLike, so nothing from a
	 * table request reaches this count through its arguments.
	 */
	public Long findAllLikeCount(Ca01HistoricoCaso ca01HistoricoCaso, Boolean startsWith);
	public Long findAllCount(Ca01HistoricoCaso ca01HistoricoCaso);
	public List<TableRowDto<Ca01HistoricoCaso>> reorderSelection(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq, Boolean startsWith);
    public List<TableRowDto<Ca01HistoricoCaso>> search(Ca01HistoricoCaso initialCa01HistoricoCaso, Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq, Boolean startsWith);
    
    public List<JerarquiaDto<Ca01HistoricoCaso>> findAllLikeJerarquia(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq);
    /**
     * Unlike findAllLikeCount, this hierarchy count does receive a TableRequestDto and has no
     * startsWith flag.
     */
    public Long findAllLikeCountJerarquia(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq);
    public List<TableRowDto<Ca01HistoricoCaso>> findAllChild(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq);    
	public List<Ca01HistoricoCaso> getMultiple(Ca01HistoricoCaso ca01HistoricoCaso, TableRequestDto tableReq,Boolean startsWith);
    
}
