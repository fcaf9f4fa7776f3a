/*
 * Declares the data-access operations for En02Uap, covering single-record add, update, find and
 * remove along with list, count, row-selection and hierarchy queries. Each signature takes the
 * En02Uap first, with a TableRequestDto and a startsWith flag added where the operation needs
 * them.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En02Uap;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * Data access contract for En02Uap. The startsWith flags are boxed Booleans, so null is a
 * possible value.
 */
public interface En02UapDao{
	
	public En02Uap add(En02Uap en02Uap);
	public En02Uap update(En02Uap en02Uap);
	public En02Uap find(En02Uap en02Uap);
	public void remove(En02Uap en02Uap);
	
	public List<En02Uap> findAll(En02Uap en02Uap, TableRequestDto tableReq);
	public List<En02Uap> findAllLike(En02Uap en02Uap, TableRequestDto tableReq, Boolean startsWith);
	public void removeMultiple(En02Uap en02Uap, TableRequestDto tableReq, Boolean startsWith);
	public Long findAllLikeCount(En02Uap en02Uap, Boolean startsWith);
	public Long findAllCount(En02Uap en02Uap);
	public List<TableRowDto<En02Uap>> reorderSelection(En02Uap en02Uap, TableRequestDto tableReq, Boolean startsWith);
    /**
     * Both arguments are En02Uap, so the compiler does not check their order; the initial object
     * comes first.
     */
    public List<TableRowDto<En02Uap>> search(En02Uap initialEn02Uap, En02Uap en02Uap, TableRequestDto tableReq, Boolean startsWith);
    
    /**
     * The hierarchy methods take a TableRequestDto but no startsWith flag, and they return
     * JerarquiaDto wrappers rather than TableRowDto rows.
     */
    public List<JerarquiaDto<En02Uap>> findAllLikeJerarquia(En02Uap en02Uap, TableRequestDto tableReq);
    public Long findAllLikeCountJerarquia(En02Uap en02Uap, TableRequestDto tableReq);
    /**
     * Takes no startsWith flag, unlike search.
     */
    public List<TableRowDto<En02Uap>> findAllChild(En02Uap en02Uap, TableRequestDto tableReq);    
	public List<En02Uap> getMultiple(En02Uap en02Uap, TableRequestDto tableReq,Boolean startsWith);
    
}
