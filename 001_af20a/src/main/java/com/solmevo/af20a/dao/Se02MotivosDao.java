/*
 * Declares the data-access contract for Se02Motivos that Se02MotivosDaoImpl implements with
 * JdbcTemplate over SE02_MOTIVOS. It covers add, update, find and remove by id, and exact and
 * case-insensitive pattern listing with matching counts. It also covers selection, search and
 * multi-row removal driven by TableRequestDto, and hierarchy queries.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Se02Motivos;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

public interface Se02MotivosDao {

	
	public Se02Motivos add(Se02Motivos se02Motivos);

	public Se02Motivos update(Se02Motivos se02Motivos);

	public Se02Motivos find(Se02Motivos se02Motivos);

	public void remove(Se02Motivos se02Motivos);

		
	public List<Se02Motivos> findAll(Se02Motivos se02Motivos, TableRequestDto tableRequestDto);
	public List<Se02Motivos> findAllLike(Se02Motivos se02Motivos, TableRequestDto tableRequestDto,Boolean startsWith);
	
		
	/**
	 * The counts use the same filters as findAll and findAllLike but take no TableRequestDto, so
	 * no paging applies to them.
	 */
	public Long findAllLikeCount(Se02Motivos se02Motivos, Boolean startsWith);
	public Long findAllCount(Se02Motivos se02Motivos);
	
	
	
	
	public void removeMultiple(Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto, Boolean startsWith);

	

	public List<TableRowDto<Se02Motivos>> reorderSelection(Se02Motivos se02Motivos,TableRequestDto tableRequestDto, Boolean startsWith);

	public List<TableRowDto<Se02Motivos>> search(Se02Motivos filterParams, Se02Motivos searchParams, TableRequestDto tableRequestDto, Boolean startsWith);



/**
 * The hierarchy methods take no startsWith; the implementation fixes it to false, which gives
 * contains-style matching.
 */
public List<JerarquiaDto<Se02Motivos>> findAllLikeJerarquia(Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto);
	public Long findAllLikeCountJerarquia(Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto);
	
	public List<TableRowDto<Se02Motivos>> findAllChild(Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto);
	public List<Se02Motivos> getMultiple(Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto, Boolean startsWith);
}
