package com.solmevo.af20a.service;

import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableResponseDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interfaz del servicio de la entidad {@link Tm00Categoria}.
 */
public interface Tm00CategoriaService {

	Tm00Categoria add(Tm00Categoria tm00Categoria);

	Tm00Categoria update(Tm00Categoria tm00Categoria);

	/**
	 * Obtiene una categoria por su clave primaria.
	 */
	Tm00Categoria find(Tm00Categoria tm00Categoria);

	void remove(Tm00Categoria tm00Categoria);

	/**
	 * Obtiene las categorias iguales al filtro, paginadas si se indica tableRequestDto.
	 */
	List<Tm00Categoria> findAll(Tm00Categoria tm00Categoria, TableRequestDto tableRequestDto);

	/**
	 * Obtiene la pagina de categorias que se parecen al filtro, con el total de registros.
	 */
	TableResponseDto<Tm00Categoria> filter(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Obtiene la posicion de las categorias filtradas que cumplen la busqueda.
	 */
	List<TableRowDto<Tm00Categoria>> search(Tm00Categoria filterTm00Categoria, Tm00Categoria searchTm00Categoria,
			TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Elimina las categorias filtradas y seleccionadas.
	 */
	void removeMultiple(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Obtiene la pagina de categorias filtradas en estructura de jerarquia.
	 */
	TableResponseDto<JerarquiaDto<Tm00Categoria>> jerarquia(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto,
			Boolean startsWith);

	/**
	 * Obtiene las claves de los descendientes de las categorias filtradas.
	 */
	TableResponseDto<JerarquiaDto<Tm00Categoria>> jerarquiaChildren(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto);

	/**
	 * Obtiene las categorias filtradas y seleccionadas.
	 */
	List<Tm00Categoria> getMultiple(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith);

	/**
	 * Escribe en la respuesta el informe de las categorias filtradas y seleccionadas, en el formato
	 * que indica la ruta de la peticion.
	 */
	void generateReport(Tm00Categoria filterTm00Categoria, String[] columns, String[] columnsName, String fileName,
			String sheetTitle, TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response);

	/**
	 * Obtiene la categoria (no de respuesta) del servicio web con el identificador indicado.
	 */
	Categoria findCategoriaById(Integer idCategoria);

	/**
	 * Obtiene la categorizacion de respuesta del servicio web con el identificador indicado.
	 */
	CategorizacionRespuesta findCategorizacionRespuestaById(Integer idCategorizacionRespuesta);

	List<Categoria> findAllCategorias();

	List<CategorizacionRespuesta> findAllCategorizacionRespuestas();
}
