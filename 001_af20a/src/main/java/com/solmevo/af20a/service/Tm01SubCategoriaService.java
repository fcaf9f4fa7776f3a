package com.solmevo.af20a.service;

import com.solmevo.af20a.model.Tm01SubCategoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.Respuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.SubCategoria;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableResponseDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interfaz del servicio de la entidad {@link Tm01SubCategoria}.
 */
public interface Tm01SubCategoriaService {

	Tm01SubCategoria add(Tm01SubCategoria tm01SubCategoria);

	Tm01SubCategoria update(Tm01SubCategoria tm01SubCategoria);

	/**
	 * Obtiene una subcategoria por su clave primaria.
	 */
	Tm01SubCategoria find(Tm01SubCategoria tm01SubCategoria);

	void remove(Tm01SubCategoria tm01SubCategoria);

	/**
	 * Obtiene las subcategorias iguales al filtro, paginadas si se indica tableRequestDto.
	 */
	List<Tm01SubCategoria> findAll(Tm01SubCategoria tm01SubCategoria, TableRequestDto tableRequestDto);

	/**
	 * Obtiene la pagina de subcategorias que se parecen al filtro, con el total de registros.
	 */
	TableResponseDto<Tm01SubCategoria> filter(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Obtiene la posicion de las subcategorias filtradas que cumplen la busqueda.
	 */
	List<TableRowDto<Tm01SubCategoria>> search(Tm01SubCategoria filterTm01SubCategoria, Tm01SubCategoria searchTm01SubCategoria,
			TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Elimina las subcategorias filtradas y seleccionadas.
	 */
	void removeMultiple(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Obtiene la pagina de subcategorias filtradas en estructura de jerarquia.
	 */
	TableResponseDto<JerarquiaDto<Tm01SubCategoria>> jerarquia(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto,
			Boolean startsWith);

	/**
	 * Obtiene las claves de los descendientes de las subcategorias filtradas.
	 */
	TableResponseDto<JerarquiaDto<Tm01SubCategoria>> jerarquiaChildren(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto);

	/**
	 * Obtiene las subcategorias filtradas y seleccionadas.
	 */
	List<Tm01SubCategoria> getMultiple(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Escribe en la respuesta el informe de las subcategorias filtradas y seleccionadas, en el formato
	 * que indica la ruta de la peticion.
	 */
	void generateReport(Tm01SubCategoria filterTm01SubCategoria, String[] columns, String[] columnsName, String fileName,
			String sheetTitle, TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response);

	/**
	 * Obtiene las subcategorias del servicio web de la categoria indicada.
	 */
	List<SubCategoria> findSubCategoriasByCategoriaId(Integer idCategoria);

	/**
	 * Obtiene las respuestas del servicio web de la categorizacion de respuesta indicada.
	 */
	List<Respuesta> findRespuestasByCategorizacionRespuestaId(Integer idCategorizacionRespuesta);

	SubCategoria findSubCategoriaById(Integer idSubCategoria);

	Respuesta findRespuestaById(Integer idRespuesta);
}
