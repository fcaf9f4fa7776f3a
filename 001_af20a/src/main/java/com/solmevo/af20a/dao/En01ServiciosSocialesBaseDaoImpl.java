/*
 * Reads and writes rows of EN01_SERVICIOS_SOCIALES_BASE through a Spring JdbcTemplate, joining
 * each row to its EN00_ENTIDADES row with an Oracle outer join so the result carries its entity.
 * Every read builds its SQL the same way: a fixed SELECT and FROM, then the join condition, then a
 * filter clause and its bind values. The filter comes from getWhereMap for exact matches or from
 * getWhereLikeMap for uppercase LIKE matches, and both build the clause and the values together so
 * their order agrees. Paging, reordering, searching, bulk deletes and tree queries are finished by
 * the TableManager and TableManagerJerarquia helpers. One of three row mappers then turns the rows
 * into full models, key-only models or tree nodes.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.En01ServiciosSocialesBase;
import com.solmevo.x38.dao.RowNumResultSetExtractor;
import com.solmevo.x38.dto.JerarquiaDto;
import com.solmevo.x38.dto.TableManager;
import com.solmevo.x38.dto.TableManagerJerarquia;
import com.solmevo.x38.dto.TableRequestDto;
import com.solmevo.x38.dto.TableRowDto;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * ServiciosSocialesBase d.a.o. implementation.
 */
@Repository 
@Transactional
public class En01ServiciosSocialesBaseDaoImpl implements En01ServiciosSocialesBaseDao{
	/**
	 * Each entry equals a column alias produced by the SELECT lists in this class. The array is
	 * passed to the pagination helpers in findAll, findAllLike and findAllLikeJerarquia together
	 * with the request. Being public, static and an array, its contents are shared by every
	 * instance and every caller.
	 */
	public static final String[] ORDER_BY_WHITE_LIST = {"IDEN01","NOMBREEN01","DESCCASEN01","DESCEUSEN01","ESTADOEN01","EN00ENTIDADESIDEN00","EN00ENTIDADESNOMBREENTIDADEN00","EN00ENTIDADESDESCCASENTIDADEN00","EN00ENTIDADESDESCEUSENTIDADEN00","EN00ENTIDADESFECHAALTAENTIDADEN00","EN00ENTIDADESFECHAMODIFENTIDADEN00","EN00ENTIDADESESTADOENTIDADEN00"};

    /**
     * Jdbc template
     */
	private JdbcTemplate jdbcTemplate;

    /**
     * Set dataSource
     */
    @Resource
    public void setDataSource(DataSource dataSource) {
        // Every query method goes through this template, so calling any of them before the
        // container injects a DataSource ends in a NullPointerException.
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    	/**
	 * ServiciosSocialesBase row mapper.
	 */
	private RowMapper<En01ServiciosSocialesBase> rwMap = new RowMapper<En01ServiciosSocialesBase>() {
		@Override
		public En01ServiciosSocialesBase mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			// Builds the model from the t1 aliases and nests an En00Entidades built from the t2
			// aliases. JDBC column labels are matched without regard to case, so
			// "En00EntidadesIDEN00" finds the alias EN00ENTIDADESIDEN00. When the outer join finds
			// no entity, the nested object is still created, but with every field null.
			return new En01ServiciosSocialesBase(
				resultSet.getBigDecimal("IDEN01"),				resultSet.getString("NOMBREEN01"),				resultSet.getString("DESCCASEN01"),				resultSet.getString("DESCEUSEN01"),				resultSet.getString("ESTADOEN01"),
			new En00Entidades(
				resultSet.getBigDecimal("En00EntidadesIDEN00"),				resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),				resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),				resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),				resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),				resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),				resultSet.getString("En00EntidadesESTADOENTIDADEN00")				)			
		);
		};
	};

	/**
	 * ServiciosSocialesBasePK row mapper.
	 */
	private RowMapper<En01ServiciosSocialesBase> rwMapPK = new RowMapper<En01ServiciosSocialesBase>() {
		@Override
		public En01ServiciosSocialesBase mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			// Only the key is read, so a query using this mapper needs to return just the IDEN01
			// column; the rest of the model stays as the one-argument constructor leaves it.
			return new En01ServiciosSocialesBase(
					resultSet.getBigDecimal("IDEN01")
					);
		};
	};

	
	
	/**
	 * Maps rows of the tree query built in findAllLikeJerarquia: the same model columns as rwMap,
	 * plus LEVEL, PARENTNODES, ISLEAF and FILTER, which that query has to return as well.
	 */
	private RowMapper<JerarquiaDto<En01ServiciosSocialesBase>> rwMapJerarquia = new RowMapper<JerarquiaDto<En01ServiciosSocialesBase>>() {
		@Override
		public JerarquiaDto<En01ServiciosSocialesBase> mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			En01ServiciosSocialesBase en01serviciossocialesbase = new En01ServiciosSocialesBase(
			resultSet.getBigDecimal("IDEN01"),			resultSet.getString("NOMBREEN01"),			resultSet.getString("DESCCASEN01"),			resultSet.getString("DESCEUSEN01"),			resultSet.getString("ESTADOEN01"),
			new En00Entidades(
			resultSet.getBigDecimal("En00EntidadesIDEN00"),			resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),			resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),			resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),			resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),			resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),			resultSet.getString("En00EntidadesESTADOENTIDADEN00")			)		
			);
			
			JerarquiaDto<En01ServiciosSocialesBase> jerarquia = new JerarquiaDto<En01ServiciosSocialesBase> ();
			jerarquia.setModel(en01serviciossocialesbase);
			// LEVEL is read as a BigDecimal and narrowed with intValue, so a NULL level throws a
			// NullPointerException here and a fractional one is truncated.
			jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
			// Boolean.parseBoolean gives true only for the text "true" in any letter case. For
			// example, "TRUE" gives true, while "1", "S" or NULL all give false; the same holds
			// for FILTER below.
			jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
			
			return jerarquia;
		};
	};	
	
	

	@Override
	public En01ServiciosSocialesBase add(En01ServiciosSocialesBase en01serviciossocialesbase) {
		// ID_EN01 is bound from the model, so the caller has to set the key first; no key is
		// generated here or read back.
		String query = "INSERT INTO EN01_SERVICIOS_SOCIALES_BASE (ID_EN01, ID_EN00, NOMBRE_EN01, DESC_CAS_EN01, DESC_EUS_EN01, ESTADO_EN01) VALUES (?,?,?,?,?,?)";
		// A missing entity or entity id becomes NULL for ID_EN00 rather than causing a null
		// dereference.
		Object getEn00EntidadesIdEn00Aux = null;
		if (en01serviciossocialesbase.getEn00Entidades()!=null && en01serviciossocialesbase.getEn00Entidades().getIdEn00()!=null){ 
			getEn00EntidadesIdEn00Aux = en01serviciossocialesbase.getEn00Entidades().getIdEn00();
		}
		// The arguments follow the INSERT's column list one for one; changing the order on either
		// side puts values into the wrong columns.
		jdbcTemplate.update(
			query, 
			en01serviciossocialesbase.getIdEn01(), 
			getEn00EntidadesIdEn00Aux, 
			en01serviciossocialesbase.getNombreEn01(), 
			en01serviciossocialesbase.getDescCasEn01(), 
			en01serviciossocialesbase.getDescEusEn01(), 
			en01serviciossocialesbase.getEstadoEn01()		);
		// Returns the same instance that was passed in, untouched by the insert.
		return en01serviciossocialesbase;
	}

	@Override
	public En01ServiciosSocialesBase update(En01ServiciosSocialesBase en01serviciossocialesbase) {
		// The key is the last placeholder, so it is bound last below, after the five SET values.
		String query = "UPDATE EN01_SERVICIOS_SOCIALES_BASE SET ID_EN00=?, NOMBRE_EN01=?, DESC_CAS_EN01=?, DESC_EUS_EN01=?, ESTADO_EN01=? WHERE ID_EN01=?";
		// As in add, a missing entity or entity id writes NULL to ID_EN00, which removes any
		// existing link to an entity.
		Object getEn00EntidadesIdEn00Aux = null;
		if (en01serviciossocialesbase.getEn00Entidades()!=null && en01serviciossocialesbase.getEn00Entidades().getIdEn00()!=null){ 
			getEn00EntidadesIdEn00Aux = en01serviciossocialesbase.getEn00Entidades().getIdEn00();
		}
		// The affected-row count is not read, so an id with no matching row changes nothing and
		// raises no error.
		jdbcTemplate.update(
			query, 
				getEn00EntidadesIdEn00Aux, 
				en01serviciossocialesbase.getNombreEn01(), 
				en01serviciossocialesbase.getDescCasEn01(), 
				en01serviciossocialesbase.getDescEusEn01(), 
				en01serviciossocialesbase.getEstadoEn01(), 
				en01serviciossocialesbase.getIdEn01()		);
		return en01serviciossocialesbase;
	}

	/**
	 * {@inheritDoc}
	 */
	@Transactional(readOnly=true)
	@Override
	public En01ServiciosSocialesBase find(En01ServiciosSocialesBase en01serviciossocialesbase) {

		// The (+) on t2 makes this an outer join. A base row with no entity, or with a NULL
		// ID_EN00, is still returned, with all of its t2 columns NULL.
		String query = "SELECT t1.ID_EN01 IDEN01, t1.NOMBRE_EN01 NOMBREEN01, t1.DESC_CAS_EN01 DESCCASEN01, t1.DESC_EUS_EN01 DESCEUSEN01, t1.ESTADO_EN01 ESTADOEN01, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 FROM EN01_SERVICIOS_SOCIALES_BASE t1 , EN00_ENTIDADES t2  WHERE t1.ID_EN01 = ?   AND t1.ID_EN00= t2.ID_EN00(+)";
		// Only ID_EN01 is bound; any other field set on the argument has no effect on the lookup.
		List<En01ServiciosSocialesBase> en01serviciossocialesbaseList = jdbcTemplate.query(query, rwMap, en01serviciossocialesbase.getIdEn01());
		// uniqueResult returns null when no row matched and throws
		// IncorrectResultSizeDataAccessException if more than one row came back.
		return DataAccessUtils.uniqueResult(en01serviciossocialesbaseList);
		}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void remove(En01ServiciosSocialesBase en01serviciossocialesbase) {
		// Deletes by key alone; no exception is raised when the id matches no row, since the
		// delete count is not checked.
		String query = "DELETE FROM EN01_SERVICIOS_SOCIALES_BASE WHERE ID_EN01=?";
		jdbcTemplate.update(query, en01serviciossocialesbase.getIdEn01());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<En01ServiciosSocialesBase> getMultiple(En01ServiciosSocialesBase filterEn01ServiciosSocialesBase, TableRequestDto tableRequestDto, Boolean startsWith)	{

		
		// Builds the same joined SELECT as find, but filtered by LIKE criteria and completed by
		// the multi-selection helper.
		StringBuilder query = new StringBuilder("SELECT t1.ID_EN01 IDEN01, t1.NOMBRE_EN01 NOMBREEN01, t1.DESC_CAS_EN01 DESCCASEN01, t1.DESC_EUS_EN01 DESCEUSEN01, t1.ESTADO_EN01 ESTADOEN01, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00");
		query.append(" FROM EN01_SERVICIOS_SOCIALES_BASE t1 , EN00_ENTIDADES t2  ");		

		// With startsWith true, text filters match values that begin with the given text; with
		// false, values that contain it anywhere.
		Map<String, Object>  mapaWhere = getWhereLikeMap(filterEn01ServiciosSocialesBase, startsWith);
		
		// The outer join with t2 comes first. Filters are appended after it.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");
		where.append(mapaWhere.get("query"));
		// The list holds one value for each ? in the filter text, in the same order.
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");

		// Get multiple sql query not interpreted yet.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto,
				En01ServiciosSocialesBase.class, params, new String[] {"ID_EN01"});
			
		where.append(sbMultipleSQL);	
		
		// The same params list was handed to getSelectMultipleQuery before being bound here, so
		// whatever that helper put into it is bound as well.
		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional(readOnly=true)
    @Override
	public List<En01ServiciosSocialesBase> findAll(En01ServiciosSocialesBase en01serviciossocialesbase, TableRequestDto tableRequestDto) {
		
		
			    
			// Lists rows whose fields equal the given filter values, optionally paged by the
			// request.
			StringBuilder query = new StringBuilder("SELECT  t1.ID_EN01 IDEN01,t1.NOMBRE_EN01 NOMBREEN01,t1.DESC_CAS_EN01 DESCCASEN01,t1.DESC_EUS_EN01 DESCEUSEN01,t1.ESTADO_EN01 ESTADOEN01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");
			query.append("FROM EN01_SERVICIOS_SOCIALES_BASE t1 ,EN00_ENTIDADES t2 ");
			
			// getWhereMap compares every non-null field with =, so a filter name of "Ana" matches
			// only rows whose stored name is exactly "Ana", letter case included.
			@SuppressWarnings("unchecked")
			Map<String, ?> mapaWhere = getWhereMap(en01serviciossocialesbase);
			
			StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");
			
			where.append(mapaWhere.get("query"));
			// The filter is appended after the join condition, so the WHERE always starts with
			// "1=1 AND" the join, and every filter clause can begin with AND.
			query.append(where);
			@SuppressWarnings("unchecked")
			List<?> params = (List<?>) mapaWhere.get("params");
			
			// Without a request, every matching row is returned in one list, with no paging
			// applied.
			if (tableRequestDto != null) {
				query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
			}			
			
			return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional(readOnly=true)
    @Override
	public List<En01ServiciosSocialesBase> findAllLike(En01ServiciosSocialesBase en01serviciossocialesbase, TableRequestDto tableRequestDto, Boolean startsWith) {
			    
			// Same as findAll but with LIKE matching on text fields; for the same filter,
			// findAllLikeCount gives the count that matches this method and findAllCount does not.
			StringBuilder query = new StringBuilder("SELECT  t1.ID_EN01 IDEN01,t1.NOMBRE_EN01 NOMBREEN01,t1.DESC_CAS_EN01 DESCCASEN01,t1.DESC_EUS_EN01 DESCEUSEN01,t1.ESTADO_EN01 ESTADOEN01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");
			query.append("FROM EN01_SERVICIOS_SOCIALES_BASE t1 ,EN00_ENTIDADES t2 ");
			
			@SuppressWarnings("unchecked")
			Map<String, ?> mapaWhere = getWhereLikeMap(en01serviciossocialesbase, startsWith);
			
			StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");
			
			where.append(mapaWhere.get("query"));
			query.append(where);
			@SuppressWarnings("unchecked")
			List<?> params = (List<?>) mapaWhere.get("params");
			
			// Paging is added only when a request is given, using the same sort list as findAll.
			if (tableRequestDto != null) {
				query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
			}			
			
			return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional(readOnly=true)
    @Override
	public Long findAllCount(En01ServiciosSocialesBase en01serviciossocialesbase) {

		// COUNT(1) over the same FROM and WHERE as findAll without paging, so for the same filter
		// it gives the total number of rows findAll can page through.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM EN01_SERVICIOS_SOCIALES_BASE t1 , EN00_ENTIDADES t2 ");
		
		@SuppressWarnings("unchecked")
		Map<String, ?> mapaWhere = getWhereMap(en01serviciossocialesbase);
		
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");

		where.append(mapaWhere.get("query"));
		query.append(where);
	
		@SuppressWarnings("unchecked")
		List<?> params = (List<?>) mapaWhere.get("params");
		
		// A COUNT query always yields exactly one row, so queryForObject never meets an empty
		// result here.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Transactional(readOnly=true)
    @Override
	public Long findAllLikeCount(En01ServiciosSocialesBase en01serviciossocialesbase, Boolean startsWith) {

		// Counts with the same LIKE conditions and startsWith choice as findAllLike.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM EN01_SERVICIOS_SOCIALES_BASE t1 ,EN00_ENTIDADES t2 ");
		
		@SuppressWarnings("unchecked")
		Map<String, ?> mapaWhere = getWhereLikeMap(en01serviciossocialesbase, startsWith);
		
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");

		where.append(mapaWhere.get("query"));
		query.append(where);
	
		@SuppressWarnings("unchecked")
		List<?> params = (List<?>) mapaWhere.get("params");
		
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<TableRowDto<En01ServiciosSocialesBase>> reorderSelection(En01ServiciosSocialesBase en01serviciossocialesbase, TableRequestDto tableRequestDto, Boolean startsWith) {

    	// Reorder base sql query not interpreted yet.
		// Primary key of the table added at least to ensure the total order
		StringBuilder query = new StringBuilder("SELECT t1.ID_EN01 IDEN01,t1.NOMBRE_EN01 NOMBREEN01,t1.DESC_CAS_EN01 DESCCASEN01,t1.DESC_EUS_EN01 DESCEUSEN01,t1.ESTADO_EN01 ESTADOEN01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");
		// The filtered query is built first and then wrapped by getReorderQuery.
		query.append("FROM EN01_SERVICIOS_SOCIALES_BASE t1 ,EN00_ENTIDADES t2 ");
		
		// The LIKE filter uses the caller's startsWith, so it should match the one used for the
		// listing being reordered.
		Map<String, ?>  mapaWhere = getWhereLikeMap(en01serviciossocialesbase, startsWith);
		
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");
		

		// The helper gets the filtered query, the request, the model class, the filter values and
		// the key alias IDEN01.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query,
				tableRequestDto, En01ServiciosSocialesBase.class,
				filterParamList, new String[] {"IDEN01"});

		// rwMapPK reads only IDEN01, so each resulting TableRowDto holds a model carrying just its
		// key; the extractor also receives the request.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(),
					new RowNumResultSetExtractor<En01ServiciosSocialesBase>(rwMapPK, tableRequestDto),
					filterParamList.toArray());
	
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<TableRowDto<En01ServiciosSocialesBase>> search(En01ServiciosSocialesBase filterParams, En01ServiciosSocialesBase searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {

    	// Search base sql query not interpreted yet.
		// Primary key of the table added at least to ensure the total order
		
		StringBuilder query = new StringBuilder("SELECT t1.ID_EN01 IDEN01,t1.NOMBRE_EN01 NOMBREEN01,t1.DESC_CAS_EN01 DESCCASEN01,t1.DESC_EUS_EN01 DESCEUSEN01,t1.ESTADO_EN01 ESTADOEN01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");
		// The base query is filtered like findAllLike, and the search criteria are handed to the
		// helper as a separate clause.
		query.append("FROM EN01_SERVICIOS_SOCIALES_BASE t1 ,EN00_ENTIDADES t2 ");
		
		// The aliases are padded with spaces exactly as they appear in the FROM clause and are
		// passed to getSearchQuery.
		List<String> from_alias = new ArrayList();
		
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		
		// Filter and search criteria both go through getWhereLikeMap with the same startsWith, but
		// only the filter clause becomes part of the base WHERE.
		Map<String, ?>  mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
		
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");
		where.append(mapaWhereFilter.get("query"));
		query.append(where);
		
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");
		
		Map<String, Object>  mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
		
		// The clause is stored in the map as a StringBuilder, hence the cast before toString.
		String searchSQL = ((StringBuilder) mapaWhereSearch.get("query")).toString();
		// The search values go to getSearchQuery together with the search clause.
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");

		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query,
				tableRequestDto, En01ServiciosSocialesBase.class,
				filterParamList, searchSQL, searchParamList, from_alias, 
				new String[] {"IDEN01"});

		// The statement is bound with filterParamList, and rwMapPK maps each row to a key-only
		// model.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(),
					new RowNumResultSetExtractor<En01ServiciosSocialesBase>(rwMapPK, tableRequestDto),
					filterParamList.toArray());
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeMultiple(En01ServiciosSocialesBase filterEn01ServiciosSocialesBase, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		// get in where params also
		// get sql query not interpreted yet.
		Map<String, Object> mapWhereLike = getWhereLikeMap(filterEn01ServiciosSocialesBase, startsWith);

		// The helper receives the whole filter map together with the table name, the alias t1 and
		// the key alias, and builds the DELETE from them.
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike,
				tableRequestDto, En01ServiciosSocialesBase.class, "EN01_SERVICIOS_SOCIALES_BASE", "t1", new String[] {"IDEN01"});
		
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		// tableRequestDto and its multiselection must not be null here. addAll modifies the list
		// stored inside mapWhereLike, after the helper has already used the map, so filter values
		// are bound first and the selected ids after them. For example, with startsWith false, a
		// name filter "ana" and ids 3 and 7 bind ["%ANA%", 3, 7].
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());

		// All the selected rows are deleted by one statement; its row count is not checked.
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<JerarquiaDto<En01ServiciosSocialesBase>> findAllLikeJerarquia (
			En01ServiciosSocialesBase filterEn01ServiciosSocialesBase, TableRequestDto tableRequestDto) {
								    
		/* DATOS GENERALES DE LA CONSULTA*/
		StringBuilder query = new StringBuilder("SELECT t1.ID_EN01 IDEN01,t1.NOMBRE_EN01 NOMBREEN01,t1.DESC_CAS_EN01 DESCCASEN01,t1.DESC_EUS_EN01 DESCEUSEN01,t1.ESTADO_EN01 ESTADOEN01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");
		// Table names and aliases are kept in two parallel lists with matching positions: the base
		// table with t1 first, then the entity table with t2. The filter below always uses
		// contains matching, because startsWith is passed as false.
		List<String> from = new ArrayList();
		from.add("EN01_SERVICIOS_SOCIALES_BASE");
		from.add("EN00_ENTIDADES");
		List<String> from_alias = new ArrayList();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		
		/* WHERE DE LA CONSULTA*/		
		Map<String, ?> mapaWhere = getWhereLikeMap(filterEn01ServiciosSocialesBase, false);
		
		/* QUERY FINAL CON PAGINACIÓN EN SU CASO */
		query =TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDEN01", "ID_PADRE", "NOMBRE", from, from_alias);
			
		// Paging is applied only when a request is given, and it uses the same sort list as the
		// flat queries.
		if (tableRequestDto != null) {
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}			
		
		/* PARAMETROS DE LA CONSULTA*/
		@SuppressWarnings("unchecked")
		List<?> params = (List<?>) mapaWhere.get("params");
		
	    /* EJECUCION DE LA CONSULTA*/
		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());

	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long findAllLikeCountJerarquia (
		En01ServiciosSocialesBase filterEn01ServiciosSocialesBase, TableRequestDto tableRequestDto) {
				
		/* DATOS GENERALES DE LA CONSULTA*/
		List<String>from = new ArrayList();
		// The same table and alias lists as findAllLikeJerarquia, so the count covers the same
		// tree.
		from.add("EN01_SERVICIOS_SOCIALES_BASE");
		from.add("EN00_ENTIDADES");
		// The aliases keep the same padding as in the other tree methods.
		List<String> from_alias = new ArrayList();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		
		/* WHERE DE LA CONSULTA*/		
		Map<String, ?> mapaWhere = getWhereLikeMap(filterEn01ServiciosSocialesBase, false);
	
		/* QUERY FINAL */
		StringBuilder query =TableManagerJerarquia.getQueryCount( tableRequestDto, mapaWhere, "IDEN01", "ID_PADRE", from,from_alias);
		
	
		/* PARAMETROS DE LA CONSULTA*/
		@SuppressWarnings("unchecked")
		List<?> params = (List<?>) mapaWhere.get("params");
		
		/* EJECUCION DE LA CONSULTA*/
		return jdbcTemplate.queryForObject(query.toString(),   params.toArray(), Long.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<TableRowDto<En01ServiciosSocialesBase>> findAllChild(En01ServiciosSocialesBase filterEn01ServiciosSocialesBase, TableRequestDto tableRequestDto) {
								    
		/* DATOS GENERALES DE LA CONSULTA*/
		List<String> from = new ArrayList();
		// The same tables, aliases and contains matching as the other tree methods; the helper
		// builds the child query from them.
		from.add("EN01_SERVICIOS_SOCIALES_BASE");
		from.add("EN00_ENTIDADES");
		// These aliases go to getQueryChildren, and the result is mapped by key only through
		// rwMapPK with the IDEN01 key.
		List<String> from_alias = new ArrayList();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		
		/* WHERE DE LA CONSULTA*/		
		Map<String, ?> mapaWhere = getWhereLikeMap(filterEn01ServiciosSocialesBase, false);
		
		
		/* QUERY FINAL */
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDEN01", "ID_PADRE", from, from_alias);
			
		
		/* PARAMETROS DE LA CONSULTA*/
		@SuppressWarnings("unchecked")
		List<?> params = (List<?>) mapaWhere.get("params");
		
	    /* EJECUCION DE LA CONSULTA*/
		return jdbcTemplate.query(query.toString(),
				new RowNumResultSetExtractor<En01ServiciosSocialesBase>(rwMapPK, new String[] {"IDEN01"}), params.toArray());

	}

	/**
	 * Builds an equality filter and its bind list together, returning them under the keys "query"
	 * and "params". A null argument, or one with every field null, gives an empty clause and an
	 * empty list, so the caller's WHERE keeps only the join. For example, id 5 and state "A" give
	 * " AND t1.ID_EN01 = ? AND t1.ESTADO_EN01 = ?" with params [5, "A"].
	 */
	private Map<String, ?> getWhereMap(En01ServiciosSocialesBase en01serviciossocialesbase){
		// STRING_BUILDER_INIT sets the builder's initial capacity, not its content, so the builder
		// starts empty.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);	
		List<Object> params = new ArrayList<Object>();             
		
		// Each check appends one clause and one value together, which keeps the placeholders and
		// the params in the same order.
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getIdEn01() != null){
			where.append(" AND t1.ID_EN01 = ?");
			params.add(en01serviciossocialesbase.getIdEn01());
		}
		// Entity fields are checked only when the nested object is present. Any t2 condition
		// leaves out base rows that have no entity, because their outer-joined t2 columns are NULL
		// and = is never true for NULL.
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getEn00Entidades() != null){
			if(en01serviciossocialesbase.getEn00Entidades().getIdEn00() != null){
				where.append(" AND t2.ID_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getIdEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getNombreEntidadEn00() != null){
				where.append(" AND t2.NOMBRE_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getNombreEntidadEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getDescCasEntidadEn00() != null){
				where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getDescCasEntidadEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getDescEusEntidadEn00() != null){
				where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getDescEusEntidadEn00());
			}
			// Dates are bound as objects and compared with =, so only equal stored values match.
			if(en01serviciossocialesbase.getEn00Entidades().getFechaAltaEntidadEn00() != null){
				where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getFechaAltaEntidadEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getFechaModifEntidadEn00() != null){
				where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getFechaModifEntidadEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getEstadoEntidadEn00() != null){
				where.append(" AND t2.ESTADO_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getEstadoEntidadEn00());
			}
		}
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getNombreEn01() != null){
			where.append(" AND t1.NOMBRE_EN01 = ?");
			params.add(en01serviciossocialesbase.getNombreEn01());
		}
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getDescCasEn01() != null){
			where.append(" AND t1.DESC_CAS_EN01 = ?");
			params.add(en01serviciossocialesbase.getDescCasEn01());
		}
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getDescEusEn01() != null){
			where.append(" AND t1.DESC_EUS_EN01 = ?");
			params.add(en01serviciossocialesbase.getDescEusEn01());
		}
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getEstadoEn01() != null){
			where.append(" AND t1.ESTADO_EN01 = ?");
			params.add(en01serviciossocialesbase.getEstadoEn01());
		}
	
		// Every caller reads the entries by exactly these two key names.
		Map<String, Object> mapWhere = new HashMap<String, Object>();
	
		mapWhere.put("query", where);
		mapWhere.put("params", params);
	
		return mapWhere;
	}
	
	/**
	 * Like getWhereMap, but text fields are matched case-insensitively with LIKE, while ids and
	 * dates still use =. startsWith is unboxed whenever a text field is set, so it must not be
	 * null then. The Java literal produces ESCAPE '\' in the SQL, so a backslash in the value
	 * makes the next % or _ literal; apart from being uppercased, the value is used as given.
	 */
	private Map<String, Object> getWhereLikeMap(En01ServiciosSocialesBase en01serviciossocialesbase, Boolean startsWith){
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);	
		List<Object> params = new ArrayList<Object>();             
		
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getIdEn01() != null){
			where.append(" AND t1.ID_EN01 = ?");
			params.add(en01serviciossocialesbase.getIdEn01());
		}
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getEn00Entidades() != null){
			// The entity id is an exact match, even in LIKE mode.
			if(en01serviciossocialesbase.getEn00Entidades().getIdEn00() != null){
				where.append(" AND t2.ID_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getIdEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getNombreEntidadEn00() != null){
				where.append(" AND UPPER(t2.NOMBRE_ENTIDAD_EN00) like ? ESCAPE  '\\'");
				// Either branch adds exactly one value, matching the single ? appended above.
				if (startsWith) {
					params.add(en01serviciossocialesbase.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
				} else {
					params.add("%" + en01serviciossocialesbase.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
				}
				where.append(" AND t2.NOMBRE_ENTIDAD_EN00 IS NOT NULL");
			}
			if(en01serviciossocialesbase.getEn00Entidades().getDescCasEntidadEn00() != null){
				where.append(" AND UPPER(t2.DESC_CAS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
				if (startsWith) {
					params.add(en01serviciossocialesbase.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
				} else {
					params.add("%" + en01serviciossocialesbase.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
				}
				where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 IS NOT NULL");
			}
			if(en01serviciossocialesbase.getEn00Entidades().getDescEusEntidadEn00() != null){
				where.append(" AND UPPER(t2.DESC_EUS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
				if (startsWith) {
					params.add(en01serviciossocialesbase.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
				} else {
					params.add("%" + en01serviciossocialesbase.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
				}
				where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 IS NOT NULL");
			}
			// Both entity dates remain exact matches.
			if(en01serviciossocialesbase.getEn00Entidades().getFechaAltaEntidadEn00() != null){
				where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getFechaAltaEntidadEn00());
			}
			if(en01serviciossocialesbase.getEn00Entidades().getFechaModifEntidadEn00() != null){
				where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
				params.add(en01serviciossocialesbase.getEn00Entidades().getFechaModifEntidadEn00());
			}
			// The entity state is also a text LIKE match. For example, "a" with startsWith true
			// binds "A%".
			if(en01serviciossocialesbase.getEn00Entidades().getEstadoEntidadEn00() != null){
				where.append(" AND UPPER(t2.ESTADO_ENTIDAD_EN00) like ? ESCAPE  '\\'");
				if (startsWith) {
					params.add(en01serviciossocialesbase.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
				} else {
					params.add("%" + en01serviciossocialesbase.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
				}
				where.append(" AND t2.ESTADO_ENTIDAD_EN00 IS NOT NULL");
			}
		}
		// The base-table text fields follow the same pattern: an uppercase LIKE, then an IS NOT
		// NULL clause, with one value each.
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getNombreEn01() != null){
			where.append(" AND UPPER(t1.NOMBRE_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en01serviciossocialesbase.getNombreEn01().toUpperCase() + "%");
			} else {
				params.add("%" + en01serviciossocialesbase.getNombreEn01().toUpperCase() + "%");
			}
			where.append(" AND t1.NOMBRE_EN01 IS NOT NULL");
		}
		// Example: a Spanish description "serv" with startsWith true binds "SERV%".
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getDescCasEn01() != null){
			where.append(" AND UPPER(t1.DESC_CAS_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en01serviciossocialesbase.getDescCasEn01().toUpperCase() + "%");
			} else {
				params.add("%" + en01serviciossocialesbase.getDescCasEn01().toUpperCase() + "%");
			}
			where.append(" AND t1.DESC_CAS_EN01 IS NOT NULL");
		}
		// The Basque description is matched the same way as the Spanish one.
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getDescEusEn01() != null){
			where.append(" AND UPPER(t1.DESC_EUS_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en01serviciossocialesbase.getDescEusEn01().toUpperCase() + "%");
			} else {
				params.add("%" + en01serviciossocialesbase.getDescEusEn01().toUpperCase() + "%");
			}
			where.append(" AND t1.DESC_EUS_EN01 IS NOT NULL");
		}
		// The state is matched with LIKE here, while getWhereMap uses =, so "A" here also matches
		// any state containing A.
		if(en01serviciossocialesbase != null && en01serviciossocialesbase.getEstadoEn01() != null){
			where.append(" AND UPPER(t1.ESTADO_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en01serviciossocialesbase.getEstadoEn01().toUpperCase() + "%");
			} else {
				params.add("%" + en01serviciossocialesbase.getEstadoEn01().toUpperCase() + "%");
			}
			where.append(" AND t1.ESTADO_EN01 IS NOT NULL");
		}
	
		// Returns the same map shape as getWhereMap, so callers can use either builder.
		Map<String, Object> mapWhere = new HashMap<String, Object>();
	
		mapWhere.put("query", where);
		mapWhere.put("params", params);
	
		return mapWhere;
	}

	/**
	 * Only the initial capacity of the filter builders; a longer clause simply makes the builder
	 * grow.
	 */
	public static final int STRING_BUILDER_INIT = 4096;
}
