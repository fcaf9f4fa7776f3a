/*
 * Service for Tm00Categoria that forwards create, read, update and delete calls, filtered table
 * queries, hierarchy views, multi-row removal and lookups against the categorization web service
 * to Tm00CategoriaDao, adding logic in only a few methods. filter and jerarquia each make two DAO
 * calls, one for the requested page of rows and one for the total, and wrap both in a
 * TableResponseDto. jerarquiaChildren rebuilds the DAO rows and keeps only their model.
 * generateReport reads the selected rows from the DAO and hands them to GeneradorInformes, which
 * writes the file into the HTTP response.
 */
package com.solmevo.af20a.service;

import com.solmevo.af20a.dao.Tm00CategoriaDao;
import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.utils.GeneradorInformes;
import com.solmevo.af20a.webservice.catinterconsulta.model.Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableResponseDto;
import com.solmevo.x38.dto.TableRowDto;

import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Servicio de la entidad {@link Tm00Categoria}: delega en {@link Tm00CategoriaDao}.
 */
@Service
public class Tm00CategoriaServiceImpl implements Tm00CategoriaService {

	/**
	 * Spring injects this through the field, and every method of this class depends on it.
	 */
	@Autowired
	private Tm00CategoriaDao tm00CategoriaDao;

	/**
	 * Only generateReport uses this report writer.
	 */
	@Autowired
	private GeneradorInformes generadorInformes;

	@Override
	public Tm00Categoria add(Tm00Categoria tm00Categoria) {
		return this.tm00CategoriaDao.add(tm00Categoria);
	}

	@Override
	public Tm00Categoria update(Tm00Categoria tm00Categoria) {
		return this.tm00CategoriaDao.update(tm00Categoria);
	}

	@Override
	public Tm00Categoria find(Tm00Categoria tm00Categoria) {
		return this.tm00CategoriaDao.find(tm00Categoria);
	}

	@Override
	public void remove(Tm00Categoria tm00Categoria) {
		this.tm00CategoriaDao.remove(tm00Categoria);
	}

	@Override
	public List<Tm00Categoria> findAll(Tm00Categoria tm00Categoria, TableRequestDto tableRequestDto) {
		return this.tm00CategoriaDao.findAll(tm00Categoria, tableRequestDto);
	}

	@Override
	public TableResponseDto<Tm00Categoria> filter(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		List<Tm00Categoria> filas = this.tm00CategoriaDao.findAllLike(filterTm00Categoria, tableRequestDto, startsWith);
		// The total is counted without tableRequestDto, so it covers every match and not just the
		// rows on the current page.
		Long registros = this.tm00CategoriaDao.findAllLikeCount(filterTm00Categoria, startsWith);
		return new TableResponseDto<Tm00Categoria>(tableRequestDto, registros, filas);
	}

	@Override
	public List<TableRowDto<Tm00Categoria>> search(Tm00Categoria filterTm00Categoria, Tm00Categoria searchTm00Categoria,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		return this.tm00CategoriaDao.search(filterTm00Categoria, searchTm00Categoria, tableRequestDto, startsWith);
	}

	@Override
	public void removeMultiple(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		this.tm00CategoriaDao.removeMultiple(filterTm00Categoria, tableRequestDto, startsWith);
	}

	/**
	 * El Dao de jerarquia no distingue startsWith: siempre busca por contenido.
	 */
	@Override
	public TableResponseDto<JerarquiaDto<Tm00Categoria>> jerarquia(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto,
			Boolean startsWith) {
		List<JerarquiaDto<Tm00Categoria>> filas = this.tm00CategoriaDao.findAllLikeJerarquia(filterTm00Categoria, tableRequestDto);
		// Unlike the count in filter, the hierarchy count does receive tableRequestDto.
		Long registros = this.tm00CategoriaDao.findAllLikeCountJerarquia(filterTm00Categoria, tableRequestDto);
		return new TableResponseDto<JerarquiaDto<Tm00Categoria>>(tableRequestDto, registros, filas);
	}

	@Override
	public TableResponseDto<JerarquiaDto<Tm00Categoria>> jerarquiaChildren(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto) {
		// Built with the no-argument constructor, so only the rows are set and no total record
		// count is filled in here.
		TableResponseDto<JerarquiaDto<Tm00Categoria>> respuesta = new TableResponseDto<JerarquiaDto<Tm00Categoria>>();
		// Each DAO row is copied into a fresh JerarquiaDto that carries only its model, so any
		// other hierarchy data the DAO set on the row is not returned.
		respuesta.setRows(this.tm00CategoriaDao.findAllChild(filterTm00Categoria, tableRequestDto).stream().map(fila -> {
			JerarquiaDto<Tm00Categoria> jerarquia = new JerarquiaDto<Tm00Categoria>();
			jerarquia.setModel(fila.getModel());
			return jerarquia;
		}).collect(Collectors.toList()));
		return respuesta;
	}

	@Override
	public List<Tm00Categoria> getMultiple(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		return this.tm00CategoriaDao.getMultiple(filterTm00Categoria, tableRequestDto, startsWith);
	}

	@Override
	public void generateReport(Tm00Categoria filterTm00Categoria, String[] columns, String[] columnsName, String fileName,
			String sheetTitle, TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response) {
		// startsWith is fixed to false here because the report method takes no such parameter. The
		// output format comes from the last path segment of the request URI, such as pdfReport,
		// and an unknown segment ends in IllegalArgumentException.
		this.generadorInformes.generar(this.tm00CategoriaDao.getMultiple(filterTm00Categoria, tableRequestDto, false),
				columns, columnsName, fileName, sheetTitle, request, response);
	}

	@Override
	public Categoria findCategoriaById(Integer idCategoria) {
		// This and the next three lookups call the DAO's methods with the WS suffix and return
		// web-service model types rather than Tm00Categoria.
		return this.tm00CategoriaDao.findCategoriaByIdWS(idCategoria);
	}

	@Override
	public CategorizacionRespuesta findCategorizacionRespuestaById(Integer idCategorizacionRespuesta) {
		return this.tm00CategoriaDao.findCategorizacionRespuestaByIdWS(idCategorizacionRespuesta);
	}

	@Override
	public List<Categoria> findAllCategorias() {
		return this.tm00CategoriaDao.findAllCategoriasWS();
	}

	@Override
	public List<CategorizacionRespuesta> findAllCategorizacionRespuestas() {
		return this.tm00CategoriaDao.findAllCategorizacionRespuestasWS();
	}
}
