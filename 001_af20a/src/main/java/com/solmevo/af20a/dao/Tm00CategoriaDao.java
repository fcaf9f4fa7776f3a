/*
 * Declares data access for Tm00Categoria. The local operations have the same shapes as the other
 * DAO contracts here: entity-as-filter lists, counts, deletes, table rows and hierarchy queries.
 * Four further methods with a WS suffix return types from the catinterconsulta webservice model
 * instead of Tm00Categoria. Two of them list all Categoria or CategorizacionRespuesta objects, and
 * two look one up by an Integer id.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * @description Interfaz Dao para la entidad {@link com.solmevo.af20a.model.Tm00Categoria}.
 * @see com.solmevo.af20a.model.Tm00Categoria.
 */
public interface Tm00CategoriaDao {


	Tm00Categoria add (Tm00Categoria tm00categoria);

	Tm00Categoria update (Tm00Categoria tm00categoria);

	Tm00Categoria find (Tm00Categoria tm00categoria);

	void remove (Tm00Categoria tm00categoria);

	List<Tm00Categoria> findAll(
		Tm00Categoria tm00categoria, TableRequestDto request);

	List<Tm00Categoria> findAllLike(Tm00Categoria tm00categoria, TableRequestDto request,
		Boolean startsWith);

	void removeMultiple(Tm00Categoria tm00categoria,
		TableRequestDto request, Boolean startsWith);

	/**
	 * The total takes only the filter and the startsWith flag, with no TableRequestDto, so the
	 * request's settings cannot affect it.
	 */
	Long findAllLikeCount(Tm00Categoria tm00categoria, Boolean startsWith);

	Long findAllCount(Tm00Categoria tm00categoria);

	List<TableRowDto<Tm00Categoria>> reorderSelection(Tm00Categoria tm00categoria,
		TableRequestDto request, Boolean startsWith);

	List<TableRowDto<Tm00Categoria>> search(Tm00Categoria tm00categoria, Tm00Categoria tm00categoriaWhere,
		TableRequestDto request, Boolean startsWith);

	List<JerarquiaDto<Tm00Categoria>> findAllLikeJerarquia(Tm00Categoria tm00categoria,
		TableRequestDto request);

	Long findAllLikeCountJerarquia(Tm00Categoria tm00categoria, TableRequestDto request);

	List<TableRowDto<Tm00Categoria>> findAllChild(Tm00Categoria tm00categoria, TableRequestDto request);

	List<Tm00Categoria> getMultiple(Tm00Categoria tm00categoria,
		TableRequestDto request, Boolean startsWith);

	/**
	 * Returns webservice Categoria objects, not Tm00Categoria entities, so callers must not treat
	 * the result as entities of this DAO.
	 */
	List<Categoria> findAllCategoriasWS();

	List<CategorizacionRespuesta> findAllCategorizacionRespuestasWS();

	/**
	 * Looks up one Categoria from an Integer id. Its parameter has the same name and type as the
	 * one taken by Tm01SubCategoriaDao.findSubCategoriasByCategoriaIdWS.
	 */
	Categoria findCategoriaByIdWS(Integer categoriaId);

	CategorizacionRespuesta findCategorizacionRespuestaByIdWS(Integer categorizacionRespuestaId);

}
