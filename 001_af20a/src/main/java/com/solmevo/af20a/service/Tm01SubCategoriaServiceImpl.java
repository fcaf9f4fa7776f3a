/*
 * Service for Tm01SubCategoria that passes create, read, update and delete calls, filtered table
 * queries, hierarchy views, multi-row removal and web-service lookups of subcategories and answers
 * on to Tm01SubCategoriaDao. Only a few methods add logic: filter and jerarquia pair a page query
 * with a count query inside one TableResponseDto, jerarquiaChildren rebuilds the DAO rows and
 * keeps just each model, and generateReport sends the selected rows to GeneradorInformes, which
 * writes the file into the HTTP response. No exceptions are caught here, so DAO errors reach the
 * caller unchanged.
 */
package com.solmevo.af20a.service;

import com.solmevo.af20a.dao.Tm01SubCategoriaDao;
import com.solmevo.af20a.model.Tm01SubCategoria;
import com.solmevo.af20a.utils.GeneradorInformes;
import com.solmevo.af20a.webservice.catinterconsulta.model.Respuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.SubCategoria;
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
 * Servicio de la entidad {@link Tm01SubCategoria}: delega en {@link Tm01SubCategoriaDao}.
 */
@Service
public class Tm01SubCategoriaServiceImpl implements Tm01SubCategoriaService {

	/**
	 * Spring injects this through the field, and every method here delegates to this DAO.
	 */
	@Autowired
	private Tm01SubCategoriaDao tm01SubCategoriaDao;

	/**
	 * Used only by generateReport.
	 */
	@Autowired
	private GeneradorInformes generadorInformes;

	@Override
	public Tm01SubCategoria add(Tm01SubCategoria tm01SubCategoria) {
		return this.tm01SubCategoriaDao.add(tm01SubCategoria);
	}

	@Override
	public Tm01SubCategoria update(Tm01SubCategoria tm01SubCategoria) {
		return this.tm01SubCategoriaDao.update(tm01SubCategoria);
	}

	@Override
	public Tm01SubCategoria find(Tm01SubCategoria tm01SubCategoria) {
		return this.tm01SubCategoriaDao.find(tm01SubCategoria);
	}

	@Override
	public void remove(Tm01SubCategoria tm01SubCategoria) {
		this.tm01SubCategoriaDao.remove(tm01SubCategoria);
	}

	@Override
	public List<Tm01SubCategoria> findAll(Tm01SubCategoria tm01SubCategoria, TableRequestDto tableRequestDto) {
		return this.tm01SubCategoriaDao.findAll(tm01SubCategoria, tableRequestDto);
	}

	@Override
	public TableResponseDto<Tm01SubCategoria> filter(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		// Fetches only the rows of the page that tableRequestDto describes.
		List<Tm01SubCategoria> filas = this.tm01SubCategoriaDao.findAllLike(filterTm01SubCategoria, tableRequestDto, startsWith);
		// The count call takes no tableRequestDto, so it returns the number of all matching
		// subcategories rather than the size of the page.
		Long registros = this.tm01SubCategoriaDao.findAllLikeCount(filterTm01SubCategoria, startsWith);
		return new TableResponseDto<Tm01SubCategoria>(tableRequestDto, registros, filas);
	}

	@Override
	public List<TableRowDto<Tm01SubCategoria>> search(Tm01SubCategoria filterTm01SubCategoria, Tm01SubCategoria searchTm01SubCategoria,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		return this.tm01SubCategoriaDao.search(filterTm01SubCategoria, searchTm01SubCategoria, tableRequestDto, startsWith);
	}

	@Override
	public void removeMultiple(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		// The DAO decides which rows are removed from the filter together with the selection
		// carried in tableRequestDto.
		this.tm01SubCategoriaDao.removeMultiple(filterTm01SubCategoria, tableRequestDto, startsWith);
	}

	/**
	 * El Dao de jerarquia no distingue startsWith: siempre busca por contenido.
	 */
	@Override
	public TableResponseDto<JerarquiaDto<Tm01SubCategoria>> jerarquia(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto,
			Boolean startsWith) {
		List<JerarquiaDto<Tm01SubCategoria>> filas = this.tm01SubCategoriaDao.findAllLikeJerarquia(filterTm01SubCategoria, tableRequestDto);
		// Here the count is given tableRequestDto, unlike the count in filter.
		Long registros = this.tm01SubCategoriaDao.findAllLikeCountJerarquia(filterTm01SubCategoria, tableRequestDto);
		return new TableResponseDto<JerarquiaDto<Tm01SubCategoria>>(tableRequestDto, registros, filas);
	}

	@Override
	public TableResponseDto<JerarquiaDto<Tm01SubCategoria>> jerarquiaChildren(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto) {
		// Created empty, so only the rows get set, and the record count and page fields keep the
		// DTO's defaults.
		TableResponseDto<JerarquiaDto<Tm01SubCategoria>> respuesta = new TableResponseDto<JerarquiaDto<Tm01SubCategoria>>();
		// Each child row becomes a new JerarquiaDto that holds only the row's model, and any other
		// hierarchy fields of the DAO row are dropped.
		respuesta.setRows(this.tm01SubCategoriaDao.findAllChild(filterTm01SubCategoria, tableRequestDto).stream().map(fila -> {
			JerarquiaDto<Tm01SubCategoria> jerarquia = new JerarquiaDto<Tm01SubCategoria>();
			jerarquia.setModel(fila.getModel());
			return jerarquia;
		}).collect(Collectors.toList()));
		return respuesta;
	}

	@Override
	public List<Tm01SubCategoria> getMultiple(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		return this.tm01SubCategoriaDao.getMultiple(filterTm01SubCategoria, tableRequestDto, startsWith);
	}

	@Override
	public void generateReport(Tm01SubCategoria filterTm01SubCategoria, String[] columns, String[] columnsName, String fileName,
			String sheetTitle, TableRequestDto tableRequestDto, HttpServletRequest request, HttpServletResponse response) {
		// getMultiple is called with startsWith fixed to false because generateReport has no such
		// parameter. GeneradorInformes then picks xls, xlsx, ods, pdf or csv from the last segment
		// of the request URI and throws IllegalArgumentException for any other segment.
		this.generadorInformes.generar(this.tm01SubCategoriaDao.getMultiple(filterTm01SubCategoria, tableRequestDto, false),
				columns, columnsName, fileName, sheetTitle, request, response);
	}

	@Override
	public List<SubCategoria> findSubCategoriasByCategoriaId(Integer idCategoria) {
		// This and the next three methods call the DAO's methods with the WS suffix and return
		// web-service model objects rather than Tm01SubCategoria.
		return this.tm01SubCategoriaDao.findSubCategoriasByCategoriaIdWS(idCategoria);
	}

	@Override
	public List<Respuesta> findRespuestasByCategorizacionRespuestaId(Integer idCategorizacionRespuesta) {
		return this.tm01SubCategoriaDao.findRespuestasByCategorizacionRespuestaIdWS(idCategorizacionRespuesta);
	}

	@Override
	public SubCategoria findSubCategoriaById(Integer idSubCategoria) {
		return this.tm01SubCategoriaDao.findSubCategoriaByIdWS(idSubCategoria);
	}

	@Override
	public Respuesta findRespuestaById(Integer idRespuesta) {
		return this.tm01SubCategoriaDao.findRespuestaByIdWS(idRespuesta);
	}
}
