/*
 * Declares data access for Tm02TiposIdentificacion. It uses only local entity operations, with no
 * webservice methods, unlike the categoria and subcategoria DAOs. Lists, deletes and counts take
 * an entity as filter. Paged and table variants add a TableRequestDto, and "Like" variants add the
 * Boolean startsWith flag.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Tm02TiposIdentificacion;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * @description Interfaz Dao para la entidad {@link com.solmevo.af20a.model.Tm02TiposIdentificacion}.
 * @see com.solmevo.af20a.model.Tm02TiposIdentificacion.
 */
public interface Tm02TiposIdentificacionDao {


	/**
	 * Returns a Tm02TiposIdentificacion, so callers should use the returned object rather than
	 * assume the argument was changed.
	 */
	Tm02TiposIdentificacion add (Tm02TiposIdentificacion tm02tiposidentificacion);

	Tm02TiposIdentificacion update (Tm02TiposIdentificacion tm02tiposidentificacion);

	Tm02TiposIdentificacion find (Tm02TiposIdentificacion tm02tiposidentificacion);

	void remove (Tm02TiposIdentificacion tm02tiposidentificacion);

	List<Tm02TiposIdentificacion> findAll(
		Tm02TiposIdentificacion tm02tiposidentificacion, TableRequestDto request);

	List<Tm02TiposIdentificacion> findAllLike(Tm02TiposIdentificacion tm02tiposidentificacion, TableRequestDto request,
		Boolean startsWith);

	void removeMultiple(Tm02TiposIdentificacion tm02tiposidentificacion,
		TableRequestDto request, Boolean startsWith);

	/**
	 * No TableRequestDto is passed, so this total is independent of the request used by
	 * findAllLike.
	 */
	Long findAllLikeCount(Tm02TiposIdentificacion tm02tiposidentificacion, Boolean startsWith);

	Long findAllCount(Tm02TiposIdentificacion tm02tiposidentificacion);

	List<TableRowDto<Tm02TiposIdentificacion>> reorderSelection(Tm02TiposIdentificacion tm02tiposidentificacion,
		TableRequestDto request, Boolean startsWith);

	/**
	 * The second entity is named as the where-filter and is separate from the first argument.
	 * Matches return as TableRowDto rows.
	 */
	List<TableRowDto<Tm02TiposIdentificacion>> search(Tm02TiposIdentificacion tm02tiposidentificacion, Tm02TiposIdentificacion tm02tiposidentificacionWhere,
		TableRequestDto request, Boolean startsWith);

	List<JerarquiaDto<Tm02TiposIdentificacion>> findAllLikeJerarquia(Tm02TiposIdentificacion tm02tiposidentificacion,
		TableRequestDto request);

	/**
	 * Unlike findAllLikeCount, this hierarchy count also receives the TableRequestDto.
	 */
	Long findAllLikeCountJerarquia(Tm02TiposIdentificacion tm02tiposidentificacion, TableRequestDto request);

	List<TableRowDto<Tm02TiposIdentificacion>> findAllChild(Tm02TiposIdentificacion tm02tiposidentificacion, TableRequestDto request);

	/**
	 * Takes the same three arguments as removeMultiple but returns the entities as a list.
	 */
	List<Tm02TiposIdentificacion> getMultiple(Tm02TiposIdentificacion tm02tiposidentificacion,
		TableRequestDto request, Boolean startsWith);

}
