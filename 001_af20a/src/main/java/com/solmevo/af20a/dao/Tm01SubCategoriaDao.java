/*
 * Declares data access for Tm01SubCategoria. The local entity operations take an entity as filter,
 * together with TableRequestDto and startsWith arguments, and return lists, counts, table rows or
 * hierarchies. Four WS methods return catinterconsulta webservice types instead. Two list
 * SubCategoria or Respuesta objects by a parent Integer id, and two fetch a single object by its
 * own id.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Tm01SubCategoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.Respuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.SubCategoria;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

/**
 * @description Interfaz Dao para la entidad {@link com.solmevo.af20a.model.Tm01SubCategoria}.
 * @see com.solmevo.af20a.model.Tm01SubCategoria.
 */
public interface Tm01SubCategoriaDao {


	Tm01SubCategoria add (Tm01SubCategoria tm01subcategoria);

	Tm01SubCategoria update (Tm01SubCategoria tm01subcategoria);

	Tm01SubCategoria find (Tm01SubCategoria tm01subcategoria);

	void remove (Tm01SubCategoria tm01subcategoria);

	List<Tm01SubCategoria> findAll(
		Tm01SubCategoria tm01subcategoria, TableRequestDto request);

	List<Tm01SubCategoria> findAllLike(Tm01SubCategoria tm01subcategoria, TableRequestDto request,
		Boolean startsWith);

	void removeMultiple(Tm01SubCategoria tm01subcategoria,
		TableRequestDto request, Boolean startsWith);

	/**
	 * Like findAllLikeCount elsewhere, it gets no TableRequestDto, so the count cannot vary with
	 * the request.
	 */
	Long findAllLikeCount(Tm01SubCategoria tm01subcategoria, Boolean startsWith);

	Long findAllCount(Tm01SubCategoria tm01subcategoria);

	List<TableRowDto<Tm01SubCategoria>> reorderSelection(Tm01SubCategoria tm01subcategoria,
		TableRequestDto request, Boolean startsWith);

	List<TableRowDto<Tm01SubCategoria>> search(Tm01SubCategoria tm01subcategoria, Tm01SubCategoria tm01subcategoriaWhere,
		TableRequestDto request, Boolean startsWith);

	List<JerarquiaDto<Tm01SubCategoria>> findAllLikeJerarquia(Tm01SubCategoria tm01subcategoria,
		TableRequestDto request);

	Long findAllLikeCountJerarquia(Tm01SubCategoria tm01subcategoria, TableRequestDto request);

	List<TableRowDto<Tm01SubCategoria>> findAllChild(Tm01SubCategoria tm01subcategoria, TableRequestDto request);

	List<Tm01SubCategoria> getMultiple(Tm01SubCategoria tm01subcategoria,
		TableRequestDto request, Boolean startsWith);

	/**
	 * Takes a categoriaId of the same name and type as Tm00CategoriaDao.findCategoriaByIdWS and
	 * returns a list of webservice SubCategoria objects, not Tm01SubCategoria entities.
	 */
	List<SubCategoria> findSubCategoriasByCategoriaIdWS(Integer categoriaId);

	/**
	 * Lists webservice Respuesta objects for an Integer categorizacionRespuestaId. That parameter
	 * name and type match Tm00CategoriaDao.findCategorizacionRespuestaByIdWS.
	 */
	List<Respuesta> findRespuestasByCategorizacionRespuestaIdWS(Integer categorizacionRespuestaId);

	/**
	 * Single lookup by the SubCategoria's own Integer id, unlike the list methods above, which
	 * take a parent id.
	 */
	SubCategoria findSubCategoriaByIdWS(Integer subcategoriaId);

	Respuesta findRespuestaByIdWS(Integer respuestaId);

}
