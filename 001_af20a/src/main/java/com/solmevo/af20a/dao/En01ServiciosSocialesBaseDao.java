/*
 * Lists the operations an implementation must provide for En01ServiciosSocialesBase records, in
 * the same shape as the other entity contracts in this package: four record-level methods, then
 * list, count, selection and hierarchy queries. The entity object is the first parameter of every
 * method. Results come back as the entity, plain lists, TableRowDto or JerarquiaDto lists, or
 * boxed Long counts, so the return type allows a null count.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En01ServiciosSocialesBase;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * Data access contract for En01ServiciosSocialesBase.
 */
public interface En01ServiciosSocialesBaseDao{
	
	public En01ServiciosSocialesBase add(En01ServiciosSocialesBase en01ServiciosSocialesBase);
	public En01ServiciosSocialesBase update(En01ServiciosSocialesBase en01ServiciosSocialesBase);
	public En01ServiciosSocialesBase find(En01ServiciosSocialesBase en01ServiciosSocialesBase);
	public void remove(En01ServiciosSocialesBase en01ServiciosSocialesBase);
	
	public List<En01ServiciosSocialesBase> findAll(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq);
	public List<En01ServiciosSocialesBase> findAllLike(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq, Boolean startsWith);
	/**
	 * Returns void, so nothing about which or how many records were affected comes back to the
	 * caller.
	 */
	public void removeMultiple(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq, Boolean startsWith);
	public Long findAllLikeCount(En01ServiciosSocialesBase en01ServiciosSocialesBase, Boolean startsWith);
	public Long findAllCount(En01ServiciosSocialesBase en01ServiciosSocialesBase);
	public List<TableRowDto<En01ServiciosSocialesBase>> reorderSelection(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq, Boolean startsWith);
    /**
     * Takes two En01ServiciosSocialesBase objects, the initial one first, plus the table request
     * and flag; swapping them still compiles because both share one type.
     */
    public List<TableRowDto<En01ServiciosSocialesBase>> search(En01ServiciosSocialesBase initialEn01ServiciosSocialesBase, En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq, Boolean startsWith);
    
    public List<JerarquiaDto<En01ServiciosSocialesBase>> findAllLikeJerarquia(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq);
    public Long findAllLikeCountJerarquia(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq);
    public List<TableRowDto<En01ServiciosSocialesBase>> findAllChild(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq);    
	public List<En01ServiciosSocialesBase> getMultiple(En01ServiciosSocialesBase en01ServiciosSocialesBase, TableRequestDto tableReq,Boolean startsWith);
    
}
