/*
 * Spring JDBC access to the TM00_CATEGORIA table. It inserts, updates and deletes rows, runs
 * filtered and paginated reads, and builds the reorder, search, multi-delete and hierarchy
 * statements through the TableManager helpers. Every read selects the same six columns under
 * underscore-free aliases such as IDTM00, and the row mappers read by those aliases, so an alias
 * must change in both places. Filters come from getWhereMap (equality) or getWhereLikeMap
 * (case-insensitive LIKE): each returns a SQL fragment under "query" and positional values under
 * "params", and both must stay in placeholder order. Nothing can run until the container calls
 * setDataSource.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.utils.DaoUtils;
import com.solmevo.af20a.webservice.catinterconsulta.model.Ambito;
import com.solmevo.af20a.webservice.catinterconsulta.model.Categoria;
import com.solmevo.af20a.webservice.catinterconsulta.model.CategorizacionRespuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.Estado;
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

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a Spring-managed transaction; the read methods narrow this to
 * readOnly with their own annotation.
 */
@Repository
@Transactional
public class Tm00CategoriaDaoImpl implements Tm00CategoriaDao {

	/**
	 * Logger for this class
	 */
	private static final Logger logger = LoggerFactory.getLogger(Tm00CategoriaDaoImpl.class);
	
	/**
	 * These are the select-list aliases, not the table column names, and they are handed to the
	 * pagination helpers with each request.
	 */
	public static final String[] ORDER_BY_WHITE_LIST = {"IDTM00","DESCASTM00","DESEUSTM00","AMBITOTM00","ISRESPUESTATM00"};
	/**
	 * DaoUtils wraps this expression in the statement that add runs to draw a new key when the
	 * caller supplies none.
	 */
	public static final String CATEGORIA_SEQ_NEXTVAL = "AF20TMQ00.nextval";
	

	/**
	 * Stays null until setDataSource runs, so every query method depends on that injection having
	 * happened first.
	 */
	private JdbcTemplate jdbcTemplate;
	
    @Resource
    public void setDataSource(DataSource dataSource) {
        // The template is created once per injected DataSource and is shared by every method of
        // this repository.
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }
	
	
	/**
	 * RowMapper para el modelo con el resultado de las columnas seleccionadas en
	 * cada consulta
	 */
	private RowMapper<Tm00Categoria> rwMap = new RowMapper<Tm00Categoria>() {
		// Reads by alias, so it fits every query here that uses the full six-column select. Per
		// JDBC, getInt gives 0 for a SQL NULL, so a null AMBITO_TM00 comes back as 0.
		@Override
		public Tm00Categoria mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			return new Tm00Categoria(resultSet.getInt("IDTM00"),
								resultSet.getString("DESCASTM00"),
								resultSet.getString("DESEUSTM00"),
								resultSet.getInt("AMBITOTM00"),
								resultSet.getInt("ISRESPUESTATM00"),
								resultSet.getString("ESTADOTM00"));
		}
	};

	
	
	/**
	 * Maps only the key, for the reorder, search and child queries, whose results need just the id
	 * of each row.
	 */
	private RowMapper<Tm00Categoria> rwMapPK = new RowMapper<Tm00Categoria>() {
		@Override
		public Tm00Categoria mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			// Every other field of the returned model is left as the single-argument constructor
			// sets it.
			return new Tm00Categoria(resultSet.getInt("IDTM00"));
		}
	};

	/**
	 * RowMapper para transformar el resultado de una consulta en el modelo
	 * Categoria del servicio web
	 */
	private RowMapper<Categoria> rwMapCategoriaWS = new RowMapper<Categoria>() {
		// Turns a row into the web-service model, converting the numeric and text flags into enums
		// and a boolean.
		@Override
		public Categoria mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			return new Categoria(resultSet.getInt("IDTM00"), 
					resultSet.getString("DESCASTM00"), 
					resultSet.getString("DESEUSTM00"), 
					(resultSet.getInt("AMBITOTM00") == 0 ? Ambito.SOCIAL : ((resultSet.getInt("AMBITOTM00") == 1) ? Ambito.SALUD : Ambito.SOCIAL)),
					(resultSet.getInt("ISRESPUESTATM00") == 0 ? false:true),
					(StringUtils.isNotBlank(resultSet.getString("ESTADOTM00")) && resultSet.getString("ESTADOTM00").equals("A") ? Estado.A : Estado.B));
		}
	};

	
	/**
	 * Applies the same column-to-enum rules as rwMapCategoriaWS but builds the
	 * response-categorisation model.
	 */
	private RowMapper<CategorizacionRespuesta> rwMapCategorizacionRespuestaWS = new RowMapper<CategorizacionRespuesta>() {
		@Override
		public CategorizacionRespuesta mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			return new CategorizacionRespuesta(resultSet.getInt("IDTM00"), 
					resultSet.getString("DESCASTM00"), 
					resultSet.getString("DESEUSTM00"), 
					(resultSet.getInt("AMBITOTM00") == 0 ? Ambito.SOCIAL : ((resultSet.getInt("AMBITOTM00") == 1) ? Ambito.SALUD : Ambito.SOCIAL)),
					(resultSet.getInt("ISRESPUESTATM00") == 0 ? false:true),
					(StringUtils.isNotBlank(resultSet.getString("ESTADOTM00")) && resultSet.getString("ESTADOTM00").equals("A") ? Estado.A : Estado.B));
		}
	};

	/**
	 * RowMapper para transformar el resultado de una consulta en el modelo de
	 * transferencia de datos para paginacion
	 */
	private RowMapper<JerarquiaDto<Tm00Categoria>> rwMapJerarquia = new RowMapper<JerarquiaDto<Tm00Categoria>>() {
		// Expects the LEVEL, PARENTNODES, ISLEAF and FILTER columns, which the hierarchy query
		// from TableManagerJerarquia adds to the six base columns.
		@Override
		public JerarquiaDto<Tm00Categoria> mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			Tm00Categoria tm00categoria = new Tm00Categoria(resultSet.getInt("IDTM00"), 
								resultSet.getString("DESCASTM00"), 
								resultSet.getString("DESEUSTM00"), 
								resultSet.getInt("AMBITOTM00"), 
								resultSet.getInt("ISRESPUESTATM00"), 
								resultSet.getString("ESTADOTM00"));
			JerarquiaDto<Tm00Categoria> jerarquia = new JerarquiaDto<Tm00Categoria>();
			jerarquia.setModel(tm00categoria);
			jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
			// Boolean.parseBoolean yields true only for the text "true" in any case; anything
			// else, including null, is false.
			jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
			return jerarquia;
		}
	};

	
	
	@Override
	public Tm00Categoria add(Tm00Categoria tm00categoria) {

		// A caller-supplied id is inserted as is. Only a null id triggers the sequence query, and
		// the drawn value is written back onto the argument.
		if (tm00categoria.getIdTm00() == null) {
			String querySequence = DaoUtils.obtenerNextValSecuencia(CATEGORIA_SEQ_NEXTVAL);
			Integer id = jdbcTemplate.queryForObject(querySequence, Integer.class);
			tm00categoria.setIdTm00(id);
		}

		String query = "INSERT INTO TM00_CATEGORIA (ID_TM00, DES_CAS_TM00, DES_EUS_TM00, AMBITO_TM00, IS_RESPUESTA_TM00, ESTADO_TM00) VALUES (?,?,?,?,?,?)";
		// The array order must match the column list of the INSERT. The same object is returned,
		// so the caller can read the generated key from it.
		jdbcTemplate.update(query, new Object[] {tm00categoria.getIdTm00(),
												 tm00categoria.getDesCasTm00(),
												 tm00categoria.getDesEusTm00(),
												 tm00categoria.getAmbitoTm00(),
												 tm00categoria.getIsRespuestaTm00(),
												 tm00categoria.getEstadoTm00()});
		return tm00categoria;
	}
	
	
	@Override
	public Tm00Categoria update(Tm00Categoria tm00categoria) {
		
		String query = "UPDATE TM00_CATEGORIA SET DES_CAS_TM00=?, DES_EUS_TM00=?, AMBITO_TM00=?, IS_RESPUESTA_TM00=?, ESTADO_TM00=? WHERE ID_TM00=?";
		// The id comes last because it fills the WHERE placeholder. All five other columns are
		// overwritten, so null fields in the model are written as NULL.
		jdbcTemplate.update(query, new Object[] {tm00categoria.getDesCasTm00(),
												 tm00categoria.getDesEusTm00(),
												 tm00categoria.getAmbitoTm00(),
												 tm00categoria.getIsRespuestaTm00(),
												 tm00categoria.getEstadoTm00(),
												 tm00categoria.getIdTm00()}); 												
		// The argument is returned as given, whether or not a row matched the id.
		return tm00categoria;
	}
	
	@Override
	@Transactional(readOnly = true)
	public Tm00Categoria find(Tm00Categoria tm00categoria) {
		
		//PK
		String query = "" +
						"SELECT t1.ID_TM00 IDTM00, " +
						"t1.DES_CAS_TM00 DESCASTM00, " +
						"t1.DES_EUS_TM00 DESEUSTM00, " +
						"t1.AMBITO_TM00 AMBITOTM00, " +
						"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
						"t1.ESTADO_TM00 ESTADOTM00 " +
						"FROM TM00_CATEGORIA t1 " +
						" WHERE t1.ID_TM00 = ?  ";

		// Only the id of the argument is used; any other fields set on it are ignored.
		List<Tm00Categoria> tm00categoriaList = jdbcTemplate.query(query, rwMap, new Object[]{tm00categoria.getIdTm00()});
		// Spring's uniqueResult returns null for an empty list and throws
		// IncorrectResultSizeDataAccessException if more than one row is returned.
		return DataAccessUtils.uniqueResult(tm00categoriaList);
	}
	
	
	@Override
	public void remove(Tm00Categoria tm00categoria) {
		String query = "DELETE FROM TM00_CATEGORIA WHERE ID_TM00=?";
		// Deletes by id only; an id with no row changes nothing and raises no error.
		jdbcTemplate.update(query, tm00categoria.getIdTm00());
	}
	
		
	@Override
	public List<Tm00Categoria> getMultiple(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		// Runs without the read-only override, so it uses the class-level transaction.
		StringBuilder query = new StringBuilder("" +
								"SELECT t1.ID_TM00 IDTM00, " +
								"t1.DES_CAS_TM00 DESCASTM00, " +
								"t1.DES_EUS_TM00 DESEUSTM00, " +
								"t1.AMBITO_TM00 AMBITOTM00, " +
								"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
								"t1.ESTADO_TM00 ESTADOTM00 " +
								"");
		query.append(" FROM TM00_CATEGORIA t1  ");
		Map<String, Object> mapaWhere = this.getWhereLikeMap(filterTm00Categoria, startsWith);
		// WHERE 1=1 lets every filter fragment begin with AND, whether or not another condition
		// precedes it.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		List<Object> params = (List<Object>) mapaWhere.get("params");

		// The helper gets the same params list that is bound below, so any values it adds follow
		// the filter values, just as its SQL follows the WHERE clause.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Tm00Categoria.class, params, new String[]{"ID_TM00"});
		
		where.append(sbMultipleSQL);
		
		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<Tm00Categoria> findAll(Tm00Categoria tm00categoria, TableRequestDto tableRequestDto) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT  t1.ID_TM00 IDTM00," +
				"t1.DES_CAS_TM00 DESCASTM00," +
				"t1.DES_EUS_TM00 DESEUSTM00," +
				"t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
				"t1.ESTADO_TM00 ESTADOTM00 " +
				"");
		
		
		
		query.append("FROM TM00_CATEGORIA t1 ");
	
		// Equality matching: a field set to "abc" matches only rows whose column is exactly "abc".
		Map<String, ?> mapaWhere = this.getWhereMap(tm00categoria);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		
		query.append(where);
				
		List<?> params = (List<?>) mapaWhere.get("params");
		
		// With a null request the method returns every matching row, unpaginated.
		if (tableRequestDto != null) {
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);			
		}
		
		return  jdbcTemplate.query(query.toString(), rwMap, params.toArray());

	}
	
	
	@Override
	@Transactional(readOnly = true)
	public List<Tm00Categoria> findAllLike(Tm00Categoria tm00categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT  t1.ID_TM00 IDTM00," +
				"t1.DES_CAS_TM00 DESCASTM00," +
				"t1.DES_EUS_TM00 DESEUSTM00," +
				"t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
				"t1.ESTADO_TM00 ESTADOTM00 " +
				"");

		query.append("FROM TM00_CATEGORIA t1 ");
	
		// Same shape as findAll, but the text fields match by LIKE; startsWith picks a prefix or a
		// contains match.
		Map<String, ?> mapaWhere = this.getWhereLikeMap(tm00categoria, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		
		query.append(where);
				
		List<?> params = (List<?>) mapaWhere.get("params");
		
		if (tableRequestDto != null) {
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);			
		}
		
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	
	
	
	@Override
	@Transactional(readOnly = true)
	public Long findAllCount(Tm00Categoria tm00categoria) {
		// Uses the same getWhereMap filter as findAll, so the total agrees with the rows findAll
		// would page through.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM TM00_CATEGORIA t1 ");
		Map<String, ?> mapaWhere = this.getWhereMap(tm00categoria);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);

		List<?> params = (List<?>) mapaWhere.get("params");

		return  jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	@Override
	@Transactional(readOnly = true)
	public Long findAllLikeCount(Tm00Categoria tm00categoria, Boolean startsWith) {
		// Pairs with findAllLike: the same like filter and the same startsWith value give the
		// total behind its pages.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM TM00_CATEGORIA t1 ");
		Map<String, ?> mapaWhere = this.getWhereLikeMap(tm00categoria, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);

		List<?> params = (List<?>) mapaWhere.get("params");
		
		return  jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	
	@Override
	public List<TableRowDto<Tm00Categoria>> reorderSelection(Tm00Categoria tm00categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT " +
				"t1.ID_TM00 IDTM00," +
				"t1.DES_CAS_TM00 DESCASTM00," +
				"t1.DES_EUS_TM00 DESEUSTM00," +
				"t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
				"t1.ESTADO_TM00 ESTADOTM00 " +
				"");
		
		query.append("FROM TM00_CATEGORIA t1 ");
		
		Map<String, ?> mapaWhere = this.getWhereLikeMap(tm00categoria, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);
		
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");
		
		// The filtered query is wrapped by the helper, keyed on the IDTM00 alias, and
		// filterParamList is passed in as the list that is bound afterwards.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Tm00Categoria.class, filterParamList, new String[]{"IDTM00"});
		
		// RowNumResultSetExtractor builds each row through rwMapPK, so every model in the result
		// carries only its id.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Tm00Categoria>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}
	
	
	@Override
	public List<TableRowDto<Tm00Categoria>> search(Tm00Categoria filterParams, Tm00Categoria searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT " +
				"t1.ID_TM00 IDTM00," +
				"t1.DES_CAS_TM00 DESCASTM00," +
				"t1.DES_EUS_TM00 DESEUSTM00," +
				"t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
				"t1.ESTADO_TM00 ESTADOTM00 " +
				"");
		
		query.append("FROM TM00_CATEGORIA t1 ");
		
		// The alias list tells the search helper which table alias the filter and search fragments
		// refer to; both fragments use t1.
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		
		Map<String, ?> mapaWhereFilter = this.getWhereLikeMap(filterParams, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhereFilter.get("query"));
		
		query.append(where);
		
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");
		
		// The search criteria go through the same like builder as the filter, so startsWith
		// applies to both.
		Map<String, Object> mapaWhereSearch = this.getWhereLikeMap(searchParams, startsWith);
		// The cast holds because getWhereLikeMap always stores a StringBuilder under "query".
		String searchSQL = ((StringBuilder) mapaWhereSearch.get("query")).toString();
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");
		
		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Tm00Categoria.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{"IDTM00"});
		// Binds filterParamList, which is the same list object the helper received above.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Tm00Categoria>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}
	
	
	@Override
	public void removeMultiple(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto, Boolean startsWith) {
		// Selection values are appended after the filter values, so the helper's SQL must put the
		// filter placeholders before the id placeholders.
		Map<String, Object> mapWhereLike = this.getWhereLikeMap(filterTm00Categoria, startsWith);
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Tm00Categoria.class, "TM00_CATEGORIA", "t1", new String[]{"IDTM00"});
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		// Requires a request with a multiselection; the selected ids become the final bind values.
		params.addAll((tableRequestDto.getMultiselection().getSelectedIds()));
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}
	
	@Override
	public List<JerarquiaDto<Tm00Categoria>> findAllLikeJerarquia(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT t1.ID_TM00 IDTM00," +
				"t1.DES_CAS_TM00 DESCASTM00," +
				"t1.DES_EUS_TM00 DESEUSTM00," +
				"t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, " +
				"t1.ESTADO_TM00 ESTADOTM00 " +
				"");
	
		List<String> from = new ArrayList<String>();
		from.add("TM00_CATEGORIA");
		
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		
		// Passes false, so the text filters here always match anywhere in the value, never only at
		// the start.
		Map<String, ?> mapaWhere = this.getWhereLikeMap(filterTm00Categoria, false);
		
		// The helper builds the hierarchical select from the base columns, the filter map, the key
		// and parent column names given here, and the from lists.
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "ID_TM00", "ID_PADRE", "NOMBRE", from, from_alias);
		
		if (tableRequestDto != null) {
			// Pagination is applied only when a request is given; otherwise the whole hierarchical
			// result is returned.
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
				
		List<?> params = (List<?>) mapaWhere.get("params");
		
		// rwMapJerarquia turns each row into a JerarquiaDto that carries the model together with
		// its level, parent path, leaf flag and filter flag.
		return  jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());		
	}
	
	/**
	 * Metodo para obtener el total de elementos con una estructura de jerarquia
	 */
	@Override
	public Long findAllLikeCountJerarquia(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto) {
				
		// Same from, alias and contains-filter setup as findAllLikeJerarquia, so the count covers
		// the same filtered tree.
		List<String> from = new ArrayList<String>();
		from.add("TM00_CATEGORIA");
		
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		
		Map<String, ?> mapaWhere = this.getWhereLikeMap(filterTm00Categoria, false);
	
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "ID_TM00", "ID_PADRE", from, from_alias);
				
		List<?> params = (List<?>) mapaWhere.get("params");
		
		return  jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	
	/**
	 * Metodo para obtener los hijos de un padre
	 */
	@Override
	public List<TableRowDto<Tm00Categoria>> findAllChild(Tm00Categoria filterTm00Categoria, TableRequestDto tableRequestDto) {
		
		// Reuses the hierarchy setup; the helper builds the child-row query from the request
		// together with the key and parent column names.
		List<String> from = new ArrayList<String>();
		from.add("TM00_CATEGORIA");
		
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		
		Map<String, ?> mapaWhere = this.getWhereLikeMap(filterTm00Categoria, false);
		
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "ID_TM00", "ID_PADRE", from, from_alias);
		List<?> params = (List<?>) mapaWhere.get("params");
		
		// The extractor gets the key alias array instead of the request, and rwMapPK limits each
		// model to its id.
		return jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor<Tm00Categoria>(rwMapPK, new String[]{"IDTM00"}), params.toArray());
	}
	
	/**
	 * Where SQL con valores de igualdad (igual)
	 * @param tm00categoria filtro
	 * @return mapa con la consulta ("query") y sus parametros ("params")
	 */
	private Map<String, ?> getWhereMap(Tm00Categoria tm00categoria) {
		// A null filter, or one with every field null, leaves the fragment and the list empty, so
		// the caller's WHERE 1=1 matches every row. Example: id 5 and estado "A" give " AND
		// t1.ID_TM00 = ? AND t1.ESTADO_TM00 = ?" with params [5, "A"].
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();
			
		// Each test checks only for null, so an empty string is still added and compared exactly.
		if(tm00categoria != null && tm00categoria.getIdTm00() != null) {
			where.append(" AND t1.ID_TM00 = ?");
			params.add(tm00categoria.getIdTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getDesCasTm00() != null) {
			where.append(" AND t1.DES_CAS_TM00 = ?");
			params.add(tm00categoria.getDesCasTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getDesEusTm00() != null) {
			where.append(" AND t1.DES_EUS_TM00 = ?");
			params.add(tm00categoria.getDesEusTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getAmbitoTm00() != null) {
			where.append(" AND t1.AMBITO_TM00 = ?");
			params.add(tm00categoria.getAmbitoTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getIsRespuestaTm00() != null) {
			where.append(" AND t1.IS_RESPUESTA_TM00 = ?");
			params.add(tm00categoria.getIsRespuestaTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getEstadoTm00() != null) {
			where.append(" AND t1.ESTADO_TM00 = ?");
			params.add(tm00categoria.getEstadoTm00());
		}
		
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		// The builder itself is stored, not its text; callers append it directly or cast it back
		// to StringBuilder.
		mapWhere.put("query", where);
		mapWhere.put("params", params);	
		
		return mapWhere;
	}
	
	
	/**
	 * Where SQL con valores de se parezca a (like)
	 * @param tm00categoria filtro
	 * @param startsWith true para buscar por comienzo, false para buscar por contenido
	 * @return mapa con la consulta ("query") y sus parametros ("params")
	 */
	private Map<String, Object> getWhereLikeMap(Tm00Categoria tm00categoria, Boolean startsWith) {
		// The id, ambito, respuesta and estado fields still match by equality; only the two text
		// fields use LIKE.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();
		
		if(tm00categoria != null && tm00categoria.getIdTm00() != null) {
			where.append(" AND t1.ID_TM00 = ?");
			params.add(tm00categoria.getIdTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getDesCasTm00() != null) {
			where.append(" AND UPPER(t1.DES_CAS_TM00) like ? ESCAPE  '\\'");
			if (startsWith) {
				// Example: "agua" gives "AGUA%" when startsWith is true and "%AGUA%" when it is
				// false.
				params.add(tm00categoria.getDesCasTm00().toUpperCase() + "%");
			} else {
				params.add("%" + tm00categoria.getDesCasTm00().toUpperCase() + "%");
			}
			where.append(" AND t1.DES_CAS_TM00 IS NOT NULL");
		}
		
		if(tm00categoria != null && tm00categoria.getDesEusTm00() != null) {
			where.append(" AND UPPER(t1.DES_EUS_TM00) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(tm00categoria.getDesEusTm00().toUpperCase() + "%");
			} else {
				params.add("%" + tm00categoria.getDesEusTm00().toUpperCase() + "%");
			}
			where.append(" AND t1.DES_EUS_TM00 IS NOT NULL");
		}
		
		// Conditions are appended in field order, and each value is added immediately after its
		// placeholder, which keeps params in step with the SQL.
		if(tm00categoria != null && tm00categoria.getAmbitoTm00() != null) {
			where.append(" AND t1.AMBITO_TM00 = ?");
			params.add(tm00categoria.getAmbitoTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getIsRespuestaTm00() != null) {
			where.append(" AND t1.IS_RESPUESTA_TM00 = ?");
			params.add(tm00categoria.getIsRespuestaTm00());
		}
		
		if(tm00categoria != null && tm00categoria.getEstadoTm00() != null) {
			where.append(" AND t1.ESTADO_TM00 = ?");
			params.add(tm00categoria.getEstadoTm00());
		}
		
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		
		return mapWhere;
	}

	
	@Override
	@Transactional(readOnly = true)
	public List<Categoria> findAllCategoriasWS() {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT t1.ID_TM00 IDTM00,t1.DES_CAS_TM00 DESCASTM00,t1.DES_EUS_TM00 DESEUSTM00,t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, t1.ESTADO_TM00 ESTADOTM00 " +
				"");
		
		query.append("FROM TM00_CATEGORIA t1 ");
		// Returns only rows whose IS_RESPUESTA_TM00 is 0, with no ordering and no bind values.
		query.append("WHERE t1.IS_RESPUESTA_TM00=0");//solo las categorias(is_respuesta_tm00=false)
		
		// The logged text is the statement itself; it holds no parameter values.
		logger.info("query: " + query.toString());
		
		return  jdbcTemplate.query(query.toString(), rwMapCategoriaWS);

	}
	
	@Override
	@Transactional(readOnly = true)
	public List<CategorizacionRespuesta> findAllCategorizacionRespuestasWS() {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT t1.ID_TM00 IDTM00,t1.DES_CAS_TM00 DESCASTM00,t1.DES_EUS_TM00 DESEUSTM00,t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, t1.ESTADO_TM00 ESTADOTM00 " +
				"");
		
		query.append("FROM TM00_CATEGORIA t1 ");
		// The counterpart of findAllCategoriasWS: it keeps only rows whose flag is 1.
		query.append("WHERE t1.IS_RESPUESTA_TM00=1");//solo las categorizaciones de respuestas (is_respuesta_tm00=true)
		
		logger.info("query: " + query.toString());
		
		return  jdbcTemplate.query(query.toString(), rwMapCategorizacionRespuestaWS);

	}
	
	@Override
	@Transactional(readOnly = true)
	public Categoria findCategoriaByIdWS(Integer idCategoria) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT t1.ID_TM00 IDTM00, t1.DES_CAS_TM00 DESCASTM00, t1.DES_EUS_TM00 DESEUSTM00, t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, t1.ESTADO_TM00 ESTADOTM00 " +
				"FROM TM00_CATEGORIA t1 " +
				"WHERE t1.IS_RESPUESTA_TM00=0 "); //solo las categorias(is_respuesta_tm00=false)
		query.append("AND t1.ID_TM00 = ?");
		
		// A null id is bound as -1 instead of NULL, so the statement always receives a concrete
		// integer.
		if (idCategoria==null) {
			idCategoria = -1;
		}
		
		logger.info("query: " + query.toString());
		logger.info("params: idCategoria=" + idCategoria);
		
		List<Categoria> listaCategorias = jdbcTemplate.query(query.toString(), rwMapCategoriaWS, new Object[] {idCategoria});
		
		// Returns null when no row has both the id and the category flag, for example when the id
		// belongs to a row whose flag is 1.
		return DataAccessUtils.uniqueResult(listaCategorias);

	}
	
	@Override
	@Transactional(readOnly = true)
	public CategorizacionRespuesta findCategorizacionRespuestaByIdWS(Integer idCategorizacionRespuesta) {
		
		StringBuilder query = new StringBuilder("" +
				"SELECT t1.ID_TM00 IDTM00, t1.DES_CAS_TM00 DESCASTM00, t1.DES_EUS_TM00 DESEUSTM00, t1.AMBITO_TM00 AMBITOTM00, " +
				"t1.IS_RESPUESTA_TM00 ISRESPUESTATM00, t1.ESTADO_TM00 ESTADOTM00 " +
				"FROM TM00_CATEGORIA t1 " +
				"WHERE t1.IS_RESPUESTA_TM00=1 "); //solo las categorizaciones de respuestas (is_respuesta_tm00=true)
		query.append("AND t1.ID_TM00 = ?");
		
		// A null id is bound as -1 here too, as in findCategoriaByIdWS.
		if (idCategorizacionRespuesta==null) {
			idCategorizacionRespuesta = -1;
		}
		
		logger.info("query: " + query.toString());
		logger.info("params: idCategorizacionRespuesta=" + idCategorizacionRespuesta);
		
		List<CategorizacionRespuesta> listaCategorizacionRespuestas = jdbcTemplate.query(query.toString(), rwMapCategorizacionRespuestaWS, new Object[] {idCategorizacionRespuesta});
		
		// Returns null when the id is missing or belongs to a row whose flag is 0.
		return DataAccessUtils.uniqueResult(listaCategorizacionRespuestas);

	}
	
	
	/* (non-Javadoc)
	 * Tam. inicial del StringBuilder
	 */
	public static final int STRING_BUILDER_INIT = 1024 * 4;
}
