/*
 * Declares the data-access contract for Se03PermisosServicios, with no behaviour of its own.
 * Single-record operations take an entity and return one, except remove. List, delete and count
 * operations take an entity used as a filter. Most also take a TableRequestDto, and the "Like"
 * variants take a Boolean startsWith flag. Table and hierarchy queries wrap their results in
 * TableRowDto or JerarquiaDto.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Se03PermisosServicios;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * @description Interfaz Dao para la entidad {@link com.solmevo.af20a.model.Se03PermisosServicios}.
 * @see com.solmevo.af20a.model.Se03PermisosServicios.
 */
public interface Se03PermisosServiciosDao {


	Se03PermisosServicios add (Se03PermisosServicios se03permisosservicios);

	Se03PermisosServicios update (Se03PermisosServicios se03permisosservicios);

	Se03PermisosServicios find (Se03PermisosServicios se03permisosservicios);

	void remove (Se03PermisosServicios se03permisosservicios);

	List<Se03PermisosServicios> findAll(
		Se03PermisosServicios se03permisosservicios, TableRequestDto request);

	List<Se03PermisosServicios> findAllLike(Se03PermisosServicios se03permisosservicios, TableRequestDto request,
		Boolean startsWith);

	void removeMultiple(Se03PermisosServicios se03permisosservicios,
		TableRequestDto request, Boolean startsWith);

	/**
	 * Takes the same filter and startsWith flag as findAllLike but no TableRequestDto, so the
	 * returned total cannot depend on that request's settings.
	 */
	Long findAllLikeCount(Se03PermisosServicios se03permisosservicios, Boolean startsWith);

	Long findAllCount(Se03PermisosServicios se03permisosservicios);

	List<TableRowDto<Se03PermisosServicios>> reorderSelection(Se03PermisosServicios se03permisosservicios,
		TableRequestDto request, Boolean startsWith);

	/**
	 * Receives two entities of the same type plus the request and flag. The second is named as the
	 * where-filter, and the results come back as TableRowDto rows.
	 */
	List<TableRowDto<Se03PermisosServicios>> search(Se03PermisosServicios se03permisosservicios, Se03PermisosServicios se03permisosserviciosWhere,
		TableRequestDto request, Boolean startsWith);

	List<JerarquiaDto<Se03PermisosServicios>> findAllLikeJerarquia(Se03PermisosServicios se03permisosservicios,
		TableRequestDto request);

	/**
	 * Unlike findAllLikeCount, this hierarchy count also receives the TableRequestDto.
	 */
	Long findAllLikeCountJerarquia(Se03PermisosServicios se03permisosservicios, TableRequestDto request);

	List<TableRowDto<Se03PermisosServicios>> findAllChild(Se03PermisosServicios se03permisosservicios, TableRequestDto request);

	List<Se03PermisosServicios> getMultiple(Se03PermisosServicios se03permisosservicios,
		TableRequestDto request, Boolean startsWith);

}
