/*
 * Reads and writes cases in the CA00_CASO table with JdbcTemplate, joining each case to its entity
 * (EN00_ENTIDADES) and identification type (TM02_TIPOS_IDENTIFICACION) through Oracle outer joins.
 * Every query method builds the same three-table SELECT or COUNT and then appends a filter
 * fragment from getWhereMap (exact matches) or getWhereLikeMap (case-insensitive LIKE on text
 * fields). Each of those helpers returns a map holding the SQL text under "query" and the bind
 * values under "params", kept in placeholder order. Paging, reordering, searching, bulk deletion
 * and hierarchy queries hand that fragment to the TableManager and TableManagerJerarquia helpers.
 * Rows come back through three row mappers: full case, id only, or full case wrapped with
 * hierarchy data.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Ca00Caso;
import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.Tm02TiposIdentificacion;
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

@Repository
@Transactional
public class Ca00CasoDaoImpl implements Ca00CasoDao {
	
	/**
	 * These entries match the upper-case column aliases of the SELECT lists below, one per mapped
	 * column. They are passed as the allowed names to the pagination helpers of findAll,
	 * findAllLike and findAllLikeJerarquia.
	 */
	public static final String[] ORDER_BY_WHITE_LIST = {
			"IDCA00",
			"FECHACA00",
			"IDENTPACIENTECA00",
			"PASOIDACTUALCA00",
			"ESTADOCA00",
			"EN00ENTIDADESIDEN00",
			"EN00ENTIDADESNOMBREENTIDADEN00",
			"EN00ENTIDADESDESCCASENTIDADEN00",
			"EN00ENTIDADESDESCEUSENTIDADEN00",
			"EN00ENTIDADESFECHAALTAENTIDADEN00",
			"EN00ENTIDADESFECHAMODIFENTIDADEN00",
			"EN00ENTIDADESESTADOENTIDADEN00",
			"TM02TIPOSIDENTIFICACIONIDTM02",
			"TM02TIPOSIDENTIFICACIONDESCCASTM02",
			"TM02TIPOSIDENTIFICACIONDESCEUSTM02"
			};
	/**
	 * Stays null until Spring calls setDataSource, so every query method depends on that injection
	 * having happened first.
	 */
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * Wraps the injected DataSource in a new JdbcTemplate, so all methods share one template bound
	 * to that source.
	 */
	@Resource
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	
	/**
	 * Builds a full Ca00Caso, with nested En00Entidades and Tm02TiposIdentificacion, from the
	 * aliases of the three-table SELECT. The mixed-case labels still match the upper-case aliases
	 * because JDBC column-label lookup ignores case.
	 */
	private RowMapper<Ca00Caso> rwMap = new RowMapper<Ca00Caso>() {
		
		@Override
		public Ca00Caso mapRow(ResultSet resultSet, int rowNum) throws SQLException {
		
			// The nested objects are always created, even when the outer join found no match. In
			// that case their BigDecimal, String and Date fields are null, but getInt yields 0 for
			// the missing Tm02 id.
			return new Ca00Caso(
			resultSet.getBigDecimal("IDCA00"),
			resultSet.getDate("FECHACA00"),
			resultSet.getString("IDENTPACIENTECA00"),
			resultSet.getBigDecimal("PASOIDACTUALCA00"),
			resultSet.getString("ESTADOCA00"),
			
			new En00Entidades(
			resultSet.getBigDecimal("En00EntidadesIDEN00"),
			resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),
			resultSet.getString("En00EntidadesESTADOENTIDADEN00")),
			
			new Tm02TiposIdentificacion(
			resultSet.getInt("Tm02TiposIdentificacionIDTM02"),
			resultSet.getString("Tm02TiposIdentificacionDESCCASTM02"),
			resultSet.getString("Tm02TiposIdentificacionDESCEUSTM02")));
		}
	};
	
	
	/**
	 * Reads only the IDCA00 alias, so it suits queries that just identify rows, such as
	 * reorderSelection, search and findAllChild.
	 */
	private RowMapper<Ca00Caso> rwMapPK = new RowMapper<Ca00Caso>() {
		
		@Override
		public Ca00Caso mapRow(ResultSet resultSet, int rowNum) throws SQLException {
		
			return new Ca00Caso(
			resultSet.getBigDecimal("IDCA00"));
		}
	};
	
	
	/**
	 * Maps the same columns as rwMap and also reads the LEVEL, PARENTNODES, ISLEAF and FILTER
	 * columns, which the TableManagerJerarquia query is expected to supply.
	 */
	private RowMapper<JerarquiaDto<Ca00Caso>> rwMapJerarquia = new RowMapper<JerarquiaDto<Ca00Caso>>() {
		
		@Override
		public JerarquiaDto<Ca00Caso> mapRow(ResultSet resultSet, int rowNum) throws SQLException {
		
			
			Ca00Caso ca00caso = new Ca00Caso(
			resultSet.getBigDecimal("IDCA00"),
			resultSet.getDate("FECHACA00"),
			resultSet.getString("IDENTPACIENTECA00"),
			resultSet.getBigDecimal("PASOIDACTUALCA00"),
			resultSet.getString("ESTADOCA00"),
			
			new En00Entidades(
			resultSet.getBigDecimal("En00EntidadesIDEN00"),
			resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),
			resultSet.getString("En00EntidadesESTADOENTIDADEN00")),
			
			new Tm02TiposIdentificacion(
			resultSet.getInt("Tm02TiposIdentificacionIDTM02"),
			resultSet.getString("Tm02TiposIdentificacionDESCCASTM02"),
			resultSet.getString("Tm02TiposIdentificacionDESCEUSTM02")));
			
			JerarquiaDto<Ca00Caso> jerarquia = new JerarquiaDto<Ca00Caso>();
			jerarquia.setModel(ca00caso);
			// LEVEL is read as a BigDecimal and narrowed to int with intValue, which drops any
			// fractional part.
			jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
			// Boolean.parseBoolean returns true only for "true" in any letter case. Any other
			// text, or a null column, gives false.
			jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
			return jerarquia;
		}
	};
	
	
	/**
	 * Inserts one row and returns the same object it was given. ID_CA00 is bound straight from
	 * getIdCa00, so the caller must set the key beforehand; no key is generated here.
	 */
	@Override
	public Ca00Caso add(Ca00Caso ca00caso) {
		String query = "INSERT INTO CA00_CASO (ID_CA00, ENTIDAD_ID_ALTA_EN00, ID_TM02, FECHA_CA00, IDENT_PACIENTE_CA00, PASO_ID_ACTUAL_CA00, ESTADO_CA00) VALUES (?,?,?,?,?,?,?)";
		// A missing related object, or one without an id, writes NULL into the foreign-key column
		// instead of failing.
		Object getEn00EntidadesIdEn00Aux = null;
		if(ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getIdEn00() != null){
			getEn00EntidadesIdEn00Aux = ca00caso.getEn00Entidades().getIdEn00();
		}
		Object getTm02TiposIdentificacionIdTm02Aux = null;
		if(ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getIdTm02() != null){
			getTm02TiposIdentificacionIdTm02Aux = ca00caso.getTm02TiposIdentificacion().getIdTm02();
		}	
		
		// Values follow the column order of the INSERT: id, entity id, type id, date, patient
		// identifier, current step, state.
		jdbcTemplate.update(query, new Object[] { 
				ca00caso.getIdCa00(),
				getEn00EntidadesIdEn00Aux,
				getTm02TiposIdentificacionIdTm02Aux,
				ca00caso.getFechaCa00(),
				ca00caso.getIdentPacienteCa00(),
				ca00caso.getPasoIdActualCa00(),
				ca00caso.getEstadoCa00()
				});
		return ca00caso;
	}
	
	
	/**
	 * Overwrites every non-key column of the row whose ID_CA00 equals the object's id. Null fields
	 * become NULL in the table. The affected-row count is not checked, so an unknown id changes
	 * nothing and still returns the object.
	 */
	@Override
	public Ca00Caso update(Ca00Caso ca00caso) {
		String query = "UPDATE CA00_CASO SET ENTIDAD_ID_ALTA_EN00=?, ID_TM02=?, FECHA_CA00=?, IDENT_PACIENTE_CA00=?, PASO_ID_ACTUAL_CA00=?, ESTADO_CA00=? WHERE ID_CA00=?";
		Object getEn00EntidadesIdEn00Aux = null;
		if(ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getIdEn00() != null){
			getEn00EntidadesIdEn00Aux = ca00caso.getEn00Entidades().getIdEn00();
		}
		Object getTm02TiposIdentificacionIdTm02Aux = null;
		if(ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getIdTm02() != null){
			getTm02TiposIdentificacionIdTm02Aux = ca00caso.getTm02TiposIdentificacion().getIdTm02();
		}	
		
		// The key comes last because it binds the WHERE placeholder that follows the six SET
		// placeholders.
		jdbcTemplate.update(query, new Object[] { 
				getEn00EntidadesIdEn00Aux,
				getTm02TiposIdentificacionIdTm02Aux,
				ca00caso.getFechaCa00(),
				ca00caso.getIdentPacienteCa00(),
				ca00caso.getPasoIdActualCa00(),
				ca00caso.getEstadoCa00(),
				ca00caso.getIdCa00()
				});
		return ca00caso;
	}
	
	
	/**
	 * Looks a case up by id only; other fields of the argument are ignored.
	 */
	@Override
	@Transactional(readOnly = true)
	public Ca00Caso find(Ca00Caso ca00caso) {
		// The (+) marks make t2 and t3 Oracle outer joins, so a case without a matching entity or
		// identification type is still returned, with those columns null.
		String query = "SELECT t1.ID_CA00 IDCA00, t1.FECHA_CA00 FECHACA00, t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00, t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00, t1.ESTADO_CA00 ESTADOCA00, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00, t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02, t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02, t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02 FROM CA00_CASO t1 , EN00_ENTIDADES t2 , TM02_TIPOS_IDENTIFICACION t3  WHERE t1.ID_CA00 = ?  " +
				" AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+)";
	
		List<Ca00Caso> ca00casoList = jdbcTemplate.query(query, rwMap, new Object[] { ca00caso.getIdCa00()});
		// uniqueResult returns null for an empty list and throws Spring's
		// IncorrectResultSizeDataAccessException if more than one row comes back.
		return DataAccessUtils.uniqueResult(ca00casoList);
	}
	
	
	/**
	 * Deletes by id alone. Zero rows affected is not reported.
	 */
	@Override
	public void remove(Ca00Caso ca00caso) {
		String query = "DELETE FROM CA00_CASO WHERE ID_CA00=?";
		jdbcTemplate.update(query, new Object[] { ca00caso.getIdCa00()});
	}
	
	
	/**
	 * Lists the cases that pass the LIKE filter and then appends the clause produced by
	 * TableManager.getSelectMultipleQuery for the request's multi-selection, keyed by the column
	 * name ID_CA00.
	 */
	@Override
	public List<Ca00Caso> getMultiple(Ca00Caso filterCa00Caso, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("SELECT t1.ID_CA00 IDCA00, t1.FECHA_CA00 FECHACA00, t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00, t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00, t1.ESTADO_CA00 ESTADOCA00, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00, t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02, t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02, t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02");
			query.append(" FROM CA00_CASO t1 , EN00_ENTIDADES t2 , TM02_TIPOS_IDENTIFICACION t3  ");
		
		Map<String ,Object> mapaWhere = getWhereLikeMap(filterCa00Caso, startsWith);
		// Concatenating the StringBuilder with a String calls its toString, so the SELECT and FROM
		// text becomes the start of the new builder.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");					 
				where.append(mapaWhere.get("query"));
		List<Object> params = (List<Object>) mapaWhere.get("params");
		
		// params is passed to the helper and bound only afterwards, so the values bound at
		// execution are whatever the list holds once the helper returns.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Ca00Caso.class, params, new String[]{"ID_CA00"});				 
				where.append(sbMultipleSQL); 
		 
		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}
	
	
	/**
	 * Exact-match listing: every non-null field of the example object, including nested entity and
	 * type fields, becomes an equality condition. A null example or an all-null example returns
	 * all cases.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Ca00Caso> findAll(Ca00Caso ca00caso, TableRequestDto tableRequestDto) {
		StringBuilder query = new StringBuilder("SELECT  t1.ID_CA00 IDCA00,t1.FECHA_CA00 FECHACA00,t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00,t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00,t1.ESTADO_CA00 ESTADOCA00,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02,t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02,t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02 ");
		query.append("FROM CA00_CASO t1 ,EN00_ENTIDADES t2 ,TM02_TIPOS_IDENTIFICACION t3 ");
		Map<String, ?> mapaWhere = getWhereMap(ca00caso);
		// "1=1" lets every appended condition begin with AND, whether or not any filter was added.
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");
		// Without a TableRequestDto the query runs unpaged and in unspecified order.
		if (tableRequestDto != null) {
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	
	/**
	 * Same as findAll but filters with getWhereLikeMap. For example, startsWith=false and state
	 * "ab" matches any state containing "AB" in any letter case.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Ca00Caso> findAllLike(Ca00Caso ca00caso, TableRequestDto tableRequestDto, Boolean startsWith) {
		StringBuilder query = new StringBuilder("SELECT  t1.ID_CA00 IDCA00,t1.FECHA_CA00 FECHACA00,t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00,t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00,t1.ESTADO_CA00 ESTADOCA00,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02,t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02,t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02 ");
		query.append("FROM CA00_CASO t1 ,EN00_ENTIDADES t2 ,TM02_TIPOS_IDENTIFICACION t3 ");
		Map<String, ?> mapaWhere = getWhereLikeMap(ca00caso, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		List<?> params = (List<?>) mapaWhere.get("params");
		if (tableRequestDto != null) {
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	
	/**
	 * Counts with the same joins and exact filter as findAll, so the total agrees with an unpaged
	 * findAll on the same example.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllCount(Ca00Caso ca00caso) {
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM CA00_CASO t1 , EN00_ENTIDADES t2 , TM02_TIPOS_IDENTIFICACION t3 ");
		
		Map<String, ?> mapaWhere = getWhereMap(ca00caso);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);				 
		
		List<?> params = (List<?>) mapaWhere.get("params");
		// COUNT always returns one row, so queryForObject gets a single Long even when nothing
		// matches.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	
	/**
	 * Counterpart of findAllLike, so its result is the total behind a paged findAllLike with the
	 * same filter and startsWith.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllLikeCount(Ca00Caso ca00caso, Boolean startsWith) {
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM CA00_CASO t1 ,EN00_ENTIDADES t2 ,TM02_TIPOS_IDENTIFICACION t3 ");
		
		
		Map<String, ?> mapaWhere = getWhereLikeMap(ca00caso, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);				 
		
		List<?> params = (List<?>) mapaWhere.get("params");
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	
	/**
	 * Builds the filtered listing and lets TableManager.getReorderQuery wrap it for the request.
	 * Rows are mapped with rwMapPK, so each TableRowDto carries only a case id.
	 */
	@Override
	public List<TableRowDto<Ca00Caso>> reorderSelection(Ca00Caso ca00caso, TableRequestDto tableRequestDto, Boolean startsWith) {
		StringBuilder query = new StringBuilder("SELECT t1.ID_CA00 IDCA00,t1.FECHA_CA00 FECHACA00,t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00,t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00,t1.ESTADO_CA00 ESTADOCA00,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02,t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02,t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02 ");
		query.append("FROM CA00_CASO t1 ,EN00_ENTIDADES t2 ,TM02_TIPOS_IDENTIFICACION t3 ");
		
		Map<String ,Object> mapaWhere = getWhereLikeMap(ca00caso, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");
		
		where.append(mapaWhere.get("query"));
		
		query.append(where);				 
		
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");
		
		// Here the key is named by its SELECT alias IDCA00, not by the column name ID_CA00 used in
		// getMultiple.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Ca00Caso.class, filterParamList, new String[]{"IDCA00"});	
		// The unchecked cast relies on RowNumResultSetExtractor producing TableRowDto elements.
		return (List<TableRowDto<Ca00Caso>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
	}
	
	
	/**
	 * Two separate LIKE filters are built: filterParams narrows the listing itself, while
	 * searchParams is turned into a SQL fragment that getSearchQuery receives separately, together
	 * with its own value list.
	 */
	@Override
	public List<TableRowDto<Ca00Caso>> search(Ca00Caso filterParams, Ca00Caso searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
		StringBuilder query = new StringBuilder("SELECT t1.ID_CA00 IDCA00,t1.FECHA_CA00 FECHACA00,t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00,t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00,t1.ESTADO_CA00 ESTADOCA00,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02,t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02,t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02 ");
		query.append("FROM CA00_CASO t1 ,EN00_ENTIDADES t2 ,TM02_TIPOS_IDENTIFICACION t3 ");
		
		// The aliases keep their surrounding spaces and follow the order of the tables in the FROM
		// clause: t1 case, t2 entity, t3 type.
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		
		Map<String ,Object> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ENTIDAD_ID_ALTA_EN00= t2.ID_EN00(+) AND t1.ID_TM02= t3.ID_TM02(+) ");
		where.append(mapaWhereFilter.get("query"));
		
		query.append(where);				 
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");
		
		// The same startsWith flag applies to both the filter and the search conditions.
		Map<String ,Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
		// The cast holds because getWhereLikeMap always stores a StringBuilder under "query".
		String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");
		
		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Ca00Caso.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{"IDCA00"});		
		return (List<TableRowDto<Ca00Caso>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
	}
	
	
	
	/**
	 * Deletes the selected cases that also pass the LIKE filter, using a DELETE statement built by
	 * TableManager.getRemoveMultipleQuery against CA00_CASO with alias t1.
	 */
	@Override
	public void removeMultiple(Ca00Caso filterCa00Caso, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		Map<String ,Object> mapWhereLike = getWhereLikeMap(filterCa00Caso, startsWith);
		
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Ca00Caso.class,"CA00_CASO", "t1", new String[]{"IDCA00"});	
		
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		// The selected ids are appended after the filter values, so the generated statement must
		// place the filter placeholders before the id placeholders. tableRequestDto and its
		// multiselection must be non-null here.
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
		
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}
	
	
	/**
	 * Hierarchy listing: getQuery receives the SELECT, the filter map, the key alias IDCA00 and
	 * the names ID_PADRE and NOMBRE, and the result is read with rwMapJerarquia.
	 */
	@Override
	public List<JerarquiaDto<Ca00Caso>> findAllLikeJerarquia(Ca00Caso filterCa00Caso, TableRequestDto tableRequestDto) {
		StringBuilder query = new StringBuilder("SELECT t1.ID_CA00 IDCA00,t1.FECHA_CA00 FECHACA00,t1.IDENT_PACIENTE_CA00 IDENTPACIENTECA00,t1.PASO_ID_ACTUAL_CA00 PASOIDACTUALCA00,t1.ESTADO_CA00 ESTADOCA00,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_TM02 TM02TIPOSIDENTIFICACIONIDTM02,t3.DESC_CAS_TM02 TM02TIPOSIDENTIFICACIONDESCCASTM02,t3.DESC_EUS_TM02 TM02TIPOSIDENTIFICACIONDESCEUSTM02 ");

		// from and from_alias are parallel lists, matched by position, in the same order as the
		// joins used elsewhere in this class.
		List<String> from = new ArrayList<String>();
		from.add("CA00_CASO");
		from.add("EN00_ENTIDADES");
		from.add("TM02_TIPOS_IDENTIFICACION");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		
		// startsWith is fixed to false, so text filters in the hierarchy methods always match
		// anywhere in the value ("%X%").
		Map<String, ?> mapaWhere = getWhereLikeMap(filterCa00Caso, false);
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDCA00", "ID_PADRE", "NOMBRE", from, from_alias);
		if (tableRequestDto != null) {
			// The hierarchy helper has its own pagination step, applied to the query that getQuery
			// returned, and receives the same allowed-name list as the flat listings.
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		List<?> params = (List<?>) mapaWhere.get("params");
		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
	}
	
	
	/**
	 * Counts hierarchy rows for the same filter that findAllLikeJerarquia uses, built by
	 * TableManagerJerarquia.getQueryCount.
	 */
	@Override
	public Long findAllLikeCountJerarquia(Ca00Caso filterCa00Caso, TableRequestDto tableRequestDto) {

		List<String> from = new ArrayList<String>();
		from.add("CA00_CASO");
		from.add("EN00_ENTIDADES");
		from.add("TM02_TIPOS_IDENTIFICACION");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");

		Map<String, ?> mapaWhere = getWhereLikeMap(filterCa00Caso, false);
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDCA00", "ID_PADRE", from, from_alias);
		List<?> params = (List<?>) mapaWhere.get("params");
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	
	/**
	 * Returns id-only rows for the child query that getQueryChildren builds. Here the extractor is
	 * given the key alias array instead of the TableRequestDto.
	 */
	@Override
	public List<TableRowDto<Ca00Caso>> findAllChild(Ca00Caso filterCa00Caso, TableRequestDto tableRequestDto) {
		
		List<String> from = new ArrayList<String>();
		from.add("CA00_CASO");
		from.add("EN00_ENTIDADES");
		from.add("TM02_TIPOS_IDENTIFICACION");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		
		Map<String, ?> mapaWhere = getWhereLikeMap(filterCa00Caso, false);
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDCA00", "ID_PADRE", from, from_alias);
		List<?> params = (List<?>) mapaWhere.get("params");
		// Only the filter values are bound, so any placeholders the helper adds must already be
		// satisfied inside its generated text.
		return (List<TableRowDto<Ca00Caso>>) jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor(rwMapPK, new String[]{"IDCA00"}), params.toArray());
	}

	/**
	 * Builds the exact-match filter. Each non-null field adds " AND column = ?" and its value, in
	 * a fixed order. For example, id 7 and state "A" give " AND t1.ID_CA00 = ? AND t1.ESTADO_CA00
	 * = ?" with params [7, "A"].
	 */
	private Map<String ,?> getWhereMap(Ca00Caso ca00caso){
		// The int argument sets only the builder's initial capacity; the builder starts empty, so
		// an empty filter yields an empty fragment.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		// Every condition checks ca00caso for null, so a null filter object yields no conditions
		// and matches all rows.
		if (ca00caso!= null && ca00caso.getIdCa00()!= null) {
			where.append(" AND t1.ID_CA00 = ?");
			params.add(ca00caso.getIdCa00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getIdEn00() != null){
			where.append(" AND t2.ID_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getIdEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getNombreEntidadEn00() != null){
			where.append(" AND t2.NOMBRE_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getNombreEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getDescCasEntidadEn00() != null){
			where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getDescCasEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getDescEusEntidadEn00() != null){
			where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getDescEusEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getFechaAltaEntidadEn00()!= null){
			where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getFechaAltaEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getFechaModifEntidadEn00()!= null){
			where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getFechaModifEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getEstadoEntidadEn00() != null){
			where.append(" AND t2.ESTADO_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getEstadoEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getIdTm02() != null){
			where.append(" AND t3.ID_TM02 = ?");
			params.add(ca00caso.getTm02TiposIdentificacion().getIdTm02());
		}
		if(ca00caso!= null && ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getDescCasTm02() != null){
			where.append(" AND t3.DESC_CAS_TM02 = ?");
			params.add(ca00caso.getTm02TiposIdentificacion().getDescCasTm02());
		}
		if(ca00caso!= null && ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getDescEusTm02() != null){
			where.append(" AND t3.DESC_EUS_TM02 = ?");
			params.add(ca00caso.getTm02TiposIdentificacion().getDescEusTm02());
		}
		if(ca00caso!= null && ca00caso.getFechaCa00()!= null){
			where.append(" AND t1.FECHA_CA00 = ?");
			params.add(ca00caso.getFechaCa00());
		}
		if(ca00caso!= null && ca00caso.getIdentPacienteCa00() != null){
			where.append(" AND t1.IDENT_PACIENTE_CA00 = ?");
			params.add(ca00caso.getIdentPacienteCa00());
		}
		if(ca00caso!= null && ca00caso.getPasoIdActualCa00()!= null){
			where.append(" AND t1.PASO_ID_ACTUAL_CA00 = ?");
			params.add(ca00caso.getPasoIdActualCa00());
		}
		if(ca00caso!= null && ca00caso.getEstadoCa00() != null){
			where.append(" AND t1.ESTADO_CA00 = ?");
			params.add(ca00caso.getEstadoCa00());
		}
		// Callers read "query" as the SQL fragment and "params" as a mutable list whose order
		// matches the placeholders; removeMultiple relies on that list being modifiable.
		Map<String, Object> mapWhere = new HashMap<String ,Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;
	}
	
	
	/**
	 * LIKE variant of getWhereMap. Text fields become case-insensitive pattern matches, while ids,
	 * dates and the current-step number remain exact equality. The order of conditions and params
	 * stays the same.
	 */
	private Map<String ,Object> getWhereLikeMap(Ca00Caso ca00caso, Boolean startsWith){
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		if (ca00caso!= null && ca00caso.getIdCa00()!= null) {
			where.append(" AND t1.ID_CA00 = ?");
			params.add(ca00caso.getIdCa00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getIdEn00() != null){
			where.append(" AND t2.ID_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getIdEn00());
		}
		// The column is upper-cased in SQL and the value in Java, so matching ignores letter case.
		// The Java literal '\\' becomes the SQL escape character '\'. Any % or _ in the value is
		// passed through unchanged and acts as a wildcard.
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getNombreEntidadEn00() != null){
			where.append(" AND UPPER(t2.NOMBRE_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			// startsWith is unboxed here, so it must be non-null whenever any text field is set.
			// For the value "ana", true gives "ANA%" and false gives "%ANA%".
			if (startsWith) {
				params.add(ca00caso.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
			}
			where.append(" AND t2.NOMBRE_ENTIDAD_EN00 IS NOT NULL");
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getDescCasEntidadEn00() != null){
			where.append(" AND UPPER(t2.DESC_CAS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
			}
			where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 IS NOT NULL");
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getDescEusEntidadEn00() != null){
			where.append(" AND UPPER(t2.DESC_EUS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
			}
			where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 IS NOT NULL");
		}
		// Dates are compared exactly with =, so any time part stored in the column must match as
		// well.
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getFechaAltaEntidadEn00()!= null){
			where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getFechaAltaEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getFechaModifEntidadEn00()!= null){
			where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
			params.add(ca00caso.getEn00Entidades().getFechaModifEntidadEn00());
		}
		if(ca00caso!= null && ca00caso.getEn00Entidades() != null && ca00caso.getEn00Entidades().getEstadoEntidadEn00() != null){
			where.append(" AND UPPER(t2.ESTADO_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
			}
			where.append(" AND t2.ESTADO_ENTIDAD_EN00 IS NOT NULL");
		}
		if(ca00caso!= null && ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getIdTm02() != null){
			where.append(" AND t3.ID_TM02 = ?");
			params.add(ca00caso.getTm02TiposIdentificacion().getIdTm02());
		}
		if(ca00caso!= null && ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getDescCasTm02() != null){
			where.append(" AND UPPER(t3.DESC_CAS_TM02) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getTm02TiposIdentificacion().getDescCasTm02().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getTm02TiposIdentificacion().getDescCasTm02().toUpperCase() + "%");
			}
			where.append(" AND t3.DESC_CAS_TM02 IS NOT NULL");
		}
		if(ca00caso!= null && ca00caso.getTm02TiposIdentificacion() != null && ca00caso.getTm02TiposIdentificacion().getDescEusTm02() != null){
			where.append(" AND UPPER(t3.DESC_EUS_TM02) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getTm02TiposIdentificacion().getDescEusTm02().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getTm02TiposIdentificacion().getDescEusTm02().toUpperCase() + "%");
			}
			where.append(" AND t3.DESC_EUS_TM02 IS NOT NULL");
		}
		if(ca00caso!= null && ca00caso.getFechaCa00()!= null){
			where.append(" AND t1.FECHA_CA00 = ?");
			params.add(ca00caso.getFechaCa00());
		}
		if(ca00caso!= null && ca00caso.getIdentPacienteCa00() != null){
			where.append(" AND UPPER(t1.IDENT_PACIENTE_CA00) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getIdentPacienteCa00().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getIdentPacienteCa00().toUpperCase() + "%");
			}
			where.append(" AND t1.IDENT_PACIENTE_CA00 IS NOT NULL");
		}
		if(ca00caso!= null && ca00caso.getPasoIdActualCa00()!= null){
			where.append(" AND t1.PASO_ID_ACTUAL_CA00 = ?");
			params.add(ca00caso.getPasoIdActualCa00());
		}
		if(ca00caso!= null && ca00caso.getEstadoCa00() != null){
			where.append(" AND UPPER(t1.ESTADO_CA00) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(ca00caso.getEstadoCa00().toUpperCase() + "%");
			} else {
				params.add("%" + ca00caso.getEstadoCa00().toUpperCase() + "%");
			}
			where.append(" AND t1.ESTADO_CA00 IS NOT NULL");
		}
		Map<String, Object> mapWhere = new HashMap<String ,Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;
	}
	
	/**
	 * Initial capacity for the WHERE builders in getWhereMap and getWhereLikeMap. It affects
	 * memory allocation only, not the SQL produced.
	 */
	public static final int STRING_BUILDER_INIT = 4096;	
	
	
}
