/*
 * Reads and writes rows of TM01_SUBCATEGORIA, whose rows are keyed by the pair ID_TM01 and
 * ID_CAT_TM00, through a Spring JdbcTemplate built from the injected DataSource. Every select of
 * row data aliases its columns as IDTM01, IDCATTM00, DESCASTM01, DESEUSTM01 and ESTADOTM01,
 * because the row mappers read by those aliases to build entities, web service objects, key-only
 * entities or hierarchy nodes. List, count and table queries start from " WHERE 1=1 " and append
 * the fragment and parameter list made by getWhereMap for exact matches or getWhereLikeMap for
 * case-insensitive matches, and most of them then hand both to the x38 TableManager helpers.
 * Parameters are bound by position, so the list order must follow the order in which placeholders
 * were appended. setDataSource must run before any query, since it creates the template.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Tm00Categoria;
import com.solmevo.af20a.model.Tm01SubCategoria;
import com.solmevo.af20a.utils.DaoUtils;
import com.solmevo.af20a.webservice.catinterconsulta.model.Estado;
import com.solmevo.af20a.webservice.catinterconsulta.model.Respuesta;
import com.solmevo.af20a.webservice.catinterconsulta.model.SubCategoria;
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
 * DAO class for Tm01SubCategoria entity TM01_SUBCATEGORIA
 */
@Repository
@Transactional
public class Tm01SubCategoriaDaoImpl implements Tm01SubCategoriaDao {

	/** Logger */
	private static final Logger logger = LoggerFactory.getLogger(Tm01SubCategoriaDaoImpl.class);

	/** Whitelist for order by feature */
	public static final String[] ORDER_BY_WHITE_LIST = {
		"IDTM01", "IDCATTM00", "DESCASTM01", "DESEUSTM01"
	};

	/** NextVal for the subcategoria sequence */
	public static final String SUBCATEGORIA_SEQ_NEXTVAL = "AF20TMQ01.nextval";

	/**
	 * JDBC Template of Spring framework
	 */
	private JdbcTemplate jdbcTemplate;

	/** Row mapper */
	private RowMapper<Tm01SubCategoria> rwMap = new RowMapper<Tm01SubCategoria>() {

		// Builds a full entity from one aliased row. The category is a stub that holds only its
		// id, with its other five constructor arguments null, so callers get no category details
		// from these results.
		@Override
		public Tm01SubCategoria mapRow(ResultSet resultSet, int rowNum) throws SQLException {

			return new Tm01SubCategoria(
				resultSet.getInt("IDTM01"),
				new Tm00Categoria(resultSet.getInt("IDCATTM00"), null, null, null, null, null),
				resultSet.getString("DESCASTM01"),
				resultSet.getString("DESEUSTM01"),
				resultSet.getString("ESTADOTM01")
			);
		}
	};

	/** Row mapper */
	private RowMapper<Tm01SubCategoria> rwMapPK = new RowMapper<Tm01SubCategoria>() {

		// Reads only the two key columns. reorderSelection, search and findAllChild wrap this
		// mapper in a RowNumResultSetExtractor, so their rows carry nothing but the key.
		@Override
		public Tm01SubCategoria mapRow(ResultSet resultSet, int rowNum) throws SQLException {

			return new Tm01SubCategoria(resultSet.getInt("IDTM01"), new Tm00Categoria(resultSet.getInt("IDCATTM00")));
		}
	};

	/** Row mapper */
	private RowMapper<SubCategoria> rwMapSubCategoriaWS = new RowMapper<SubCategoria>() {

		@Override
		public SubCategoria mapRow(ResultSet resultSet, int rowNum) throws SQLException {

			// A state of exactly "A" maps to Estado.A. Any other value, including null, blank or
			// lowercase "a", maps to Estado.B, so a row with state "X" is returned as B.
			return new SubCategoria(
					resultSet.getInt("IDTM01"), 
					resultSet.getInt("IDCATTM00"), 
					resultSet.getString("DESCASTM01"),
					resultSet.getString("DESEUSTM01"), 
					StringUtils.isNotBlank(resultSet.getString("ESTADOTM01"))
							&& resultSet.getString("ESTADOTM01").equals("A") ? Estado.A : Estado.B);
		}
	};
	
	/** Row mapper */
	private RowMapper<Respuesta> rwMapRespuestaWS = new RowMapper<Respuesta>() {

		@Override
		public Respuesta mapRow(ResultSet resultSet, int rowNum) throws SQLException {

			// Reads the same five aliases as the SubCategoria mapper and uses the same state rule,
			// so a null ESTADOTM01 also becomes Estado.B here.
			return new Respuesta(
					resultSet.getInt("IDTM01"), 
					resultSet.getInt("IDCATTM00"), 
					resultSet.getString("DESCASTM01"),
					resultSet.getString("DESEUSTM01"), 
					StringUtils.isNotBlank(resultSet.getString("ESTADOTM01"))
							&& resultSet.getString("ESTADOTM01").equals("A") ? Estado.A : Estado.B);
		}
	};
	
	/** Row mapper */
	private RowMapper<JerarquiaDto<Tm01SubCategoria>> rwMapJerarquia = new RowMapper<JerarquiaDto<Tm01SubCategoria>>() {

		@Override
		public JerarquiaDto<Tm01SubCategoria> mapRow(ResultSet resultSet, int rowNum) throws SQLException {

		// The entity part of a hierarchy node is built the same way as in rwMap. The extra columns
		// read below must be supplied by the query that TableManagerJerarquia builds.
		Tm01SubCategoria tm01SubCategoria = new Tm01SubCategoria(
						resultSet.getInt("IDTM01"),
						new Tm00Categoria(resultSet.getInt("IDCATTM00"), null, null, null, null, null),
						resultSet.getString("DESCASTM01"),
						resultSet.getString("DESEUSTM01"),
						resultSet.getString("ESTADOTM01")
				);
				JerarquiaDto<Tm01SubCategoria> jerarquia = new JerarquiaDto<Tm01SubCategoria>();
				jerarquia.setModel(tm01SubCategoria);
				// LEVEL is read as a BigDecimal and narrowed with intValue, so a null LEVEL column
				// would throw a NullPointerException while the row is mapped.
				jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
				jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
				// Boolean.parseBoolean gives true only for the text "true" in any case. Null or
				// any other text gives false, and FILTER on the next line follows the same rule.
				jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
				jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
				return jerarquia;
		}
	};

	/**
	 * Initialization method
	 */
	@Resource
	public void setDataSource(DataSource dataSource) {

		// Every method in this class uses this template, so no query can run until the container
		// has injected the data source.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Mutates the argument and returns the same instance. When no id is set, the id is first taken
	 * from the subcategoria sequence, so the caller sees the generated key on its own object.
	 */
	@Override
	public Tm01SubCategoria add(Tm01SubCategoria tm01SubCategoria) {

		if(tm01SubCategoria.getIdTm01() == null) { 
			String querySequence = DaoUtils.obtenerNextValSecuencia(Tm01SubCategoriaDaoImpl.SUBCATEGORIA_SEQ_NEXTVAL);
			// Runs the sequence query that DaoUtils builds from the nextval expression and expects
			// a single integer back.
			Integer id = jdbcTemplate.queryForObject(querySequence, Integer.class);
			tm01SubCategoria.setIdTm01(id);
		}

		String query = "INSERT INTO TM01_SUBCATEGORIA (ID_TM01, ID_CAT_TM00, DES_CAS_TM01, DES_EUS_TM01, ESTADO_TM01) VALUES (?,?,?,?,?)";

		Object tm00CategoriaIdTm00Aux = null;
		// A missing category, or a category with no id, binds null for ID_CAT_TM00 instead of
		// throwing.
		if (tm01SubCategoria.getTm00Categoria() != null && tm01SubCategoria.getTm00Categoria().getIdTm00() != null) { 
			tm00CategoriaIdTm00Aux = tm01SubCategoria.getTm00Categoria().getIdTm00();
		}

		jdbcTemplate.update(query,
			new Object[] {
				tm01SubCategoria.getIdTm01(),
				tm00CategoriaIdTm00Aux,
				tm01SubCategoria.getDesCasTm01(),
				tm01SubCategoria.getDesEusTm01(),
				tm01SubCategoria.getEstadoTm01()
			}
		);

		return tm01SubCategoria;
	}

	@Override
	public Tm01SubCategoria update(Tm01SubCategoria tm01SubCategoria) {

		// Only the two descriptions and the state are written. Both key columns are used in the
		// WHERE clause only, so this method cannot move a subcategory to another category.
		String query = "UPDATE TM01_SUBCATEGORIA SET DES_CAS_TM01=?, DES_EUS_TM01=?, ESTADO_TM01=? WHERE ID_TM01=? AND ID_CAT_TM00=?";

		Object tm00CategoriaIdTm00Aux = null;
		// If the category or its id is null, the WHERE clause compares ID_CAT_TM00 with NULL. In
		// SQL that comparison is never true, so no row is updated, and the argument is still
		// returned unchanged.
		if (tm01SubCategoria.getTm00Categoria() != null && tm01SubCategoria.getTm00Categoria().getIdTm00() != null) { 
			tm00CategoriaIdTm00Aux = tm01SubCategoria.getTm00Categoria().getIdTm00();
		}

		// The values follow the placeholder order: the three SET columns first, then ID_TM01 and
		// then ID_CAT_TM00.
		jdbcTemplate.update(query,
			new Object[] {
				tm01SubCategoria.getDesCasTm01(),
				tm01SubCategoria.getDesEusTm01(),
				tm01SubCategoria.getEstadoTm01(),
				tm01SubCategoria.getIdTm01(),
				tm00CategoriaIdTm00Aux
			}
		);
		return tm01SubCategoria;
	}

	@Override
	@Transactional(readOnly = true)
	public Tm01SubCategoria find(Tm01SubCategoria tm01SubCategoria) {

		// The lookup uses both key columns, so the argument must carry its id and a non-null
		// category, or getTm00Categoria().getIdTm00() throws.
		String query = "SELECT t1.ID_TM01 IDTM01, t1.ID_CAT_TM00 IDCATTM00, t1.DES_CAS_TM01 DESCASTM01, t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 FROM TM01_SUBCATEGORIA t1 " + 
				" WHERE t1.ID_TM01 = ? AND t1.ID_CAT_TM00 = ? " + 
				" ";
		List<Tm01SubCategoria> tm01SubCategoriaList = jdbcTemplate.query(
			query, 
			rwMap,
			new Object[] {
				tm01SubCategoria.getIdTm01(),
				tm01SubCategoria.getTm00Categoria().getIdTm00()
			}
		);

		// DataAccessUtils.uniqueResult returns null when no row matches and throws
		// IncorrectResultSizeDataAccessException if more than one distinct row comes back.
		return DataAccessUtils.uniqueResult(tm01SubCategoriaList);
	}

	@Override
	public void remove(Tm01SubCategoria tm01SubCategoria) {

		// Deletes by the full composite key. Like find, it requires a non-null category on the
		// argument.
		String query = "DELETE FROM TM01_SUBCATEGORIA WHERE ID_TM01=? AND ID_CAT_TM00=?";

		jdbcTemplate.update(query,
			new Object[] {
				tm01SubCategoria.getIdTm01(),
				tm01SubCategoria.getTm00Categoria().getIdTm00()
			}
		);
	}

	@Override
	public List<Tm01SubCategoria> getMultiple(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith) {

		// Builds the filtered select for the table's multiselect support: the like filter,
		// followed by whatever TableManager.getSelectMultipleQuery appends.
		StringBuilder query = new StringBuilder("SELECT t1.ID_TM01 IDTM01, t1.ID_CAT_TM00 IDCATTM00, t1.DES_CAS_TM01 DESCASTM01, t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01");
		query.append(" FROM TM01_SUBCATEGORIA t1  ");

		// Add filter where values
		Map<String, Object> mapaWhere = this.getWhereLikeMap(filterTm01SubCategoria, startsWith);
		// Unlike the other list methods, the complete SQL, select included, is collected in this
		// builder.
		StringBuilder where = new StringBuilder(query +" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");

		// The same params list is passed in and bound afterwards, so any values
		// getSelectMultipleQuery adds to it are bound after the filter values, in the order it
		// adds them.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Tm01SubCategoria.class, params, new String[]{"ID_TM01", "ID_CAT_TM00"});
		
		where.append(sbMultipleSQL);

		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Tm01SubCategoria> findAll(Tm01SubCategoria tm01SubCategoria, TableRequestDto tableRequestDto) { 

		// Exact-match listing: each non-null field of the filter becomes an equality condition,
		// and paging and ordering are applied only when a request object is given.
		StringBuilder query = new StringBuilder("SELECT t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");
		query.append("FROM TM01_SUBCATEGORIA t1 ");



		// The " WHERE 1=1 " prefix lets every condition in the fragment begin with AND. A null
		// filter yields an empty fragment, and then all rows are returned.
		Map<String, ?> mapaWhere = this.getWhereMap(tm01SubCategoria);

		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");

		if(tableRequestDto != null) { //Pagination                     
			// Replaces the query with the paged form. ORDER_BY_WHITE_LIST is passed as the list of
			// column names allowed for ordering.
			query = TableManager.getPaginationQuery(tableRequestDto, query, Tm01SubCategoriaDaoImpl.ORDER_BY_WHITE_LIST);
		}

		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}

	@Override
	@Transactional(readOnly = true)
	public List<Tm01SubCategoria> findAllLike(Tm01SubCategoria tm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith) {

		// Same flow as findAll, but the two description fields are matched case-insensitively with
		// LIKE, and startsWith decides between a prefix match and a match anywhere in the text.
		StringBuilder query = new StringBuilder("SELECT  t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");
		query.append("FROM TM01_SUBCATEGORIA t1 ");



		Map<String, ?> mapaWhere = this.getWhereLikeMap(tm01SubCategoria, startsWith);

		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");

		if(tableRequestDto != null) { //Pagination                     
			query = TableManager.getPaginationQuery(tableRequestDto, query, Tm01SubCategoriaDaoImpl.ORDER_BY_WHITE_LIST);
		}

		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}

	/**
	 * Counts with the same exact-match fragment as findAll, so a table's total agrees with the
	 * rows findAll lists for the same filter.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllCount(Tm01SubCategoria tm01SubCategoria) {

		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM TM01_SUBCATEGORIA t1 ");

		Map<String, ?> mapaWhere = this.getWhereMap(tm01SubCategoria);

		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");

		// COUNT(1) always returns one row, so queryForObject yields a number even when nothing
		// matches; for example, a filter on an unused id gives 0.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Like findAllCount, but it uses the like fragment so that it pairs with findAllLike;
	 * startsWith must be the same in both calls for the count to match the list.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllLikeCount(Tm01SubCategoria tm01SubCategoria, Boolean startsWith) {

		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM TM01_SUBCATEGORIA t1 ");

		Map<String, ?> mapaWhere = this.getWhereLikeMap(tm01SubCategoria, startsWith);

		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");

		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Builds the filtered select and lets TableManager.getReorderQuery wrap it with the table
	 * request's ordering. The result keeps only the keys and row positions of the selected rows.
	 */
	@Override
	public List<TableRowDto<Tm01SubCategoria>> reorderSelection(Tm01SubCategoria tm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith) {

		StringBuilder query = new StringBuilder("SELECT t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");
		query.append("FROM TM01_SUBCATEGORIA t1 ");

		// Add filter where values
		Map<String, ?> mapaWhere = this.getWhereLikeMap(tm01SubCategoria, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);

		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");

		// The filter params list is passed in and later bound, so values added to it by
		// getReorderQuery end up in the bound array.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Tm01SubCategoria.class, filterParamList, new String[]{"IDTM01", "IDCATTM00"});

		// Replaces the last entry of the list with the filter's category id. This needs at least
		// one entry in the list, since remove(-1) throws IndexOutOfBoundsException, and it needs a
		// non-null category on the filter.
		filterParamList.remove(filterParamList.size()-1);
		filterParamList.add(tm01SubCategoria.getTm00Categoria().getIdTm00());

		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Tm01SubCategoria>(rwMapPK, tableRequestDto), filterParamList.toArray());    }

	/**
	 * Uses filterParams to limit the rows and searchParams to build the search condition;
	 * TableManager.getSearchQuery combines the two with the table request and the t1 alias into
	 * one query.
	 */
	@Override
	public List<TableRowDto<Tm01SubCategoria>> search(Tm01SubCategoria filterParams, Tm01SubCategoria searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {

		StringBuilder query = new StringBuilder("SELECT t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");
		query.append("FROM TM01_SUBCATEGORIA t1 ");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");

		// Add filter where values
		Map<String, ?> mapaWhereFilter = this.getWhereLikeMap(filterParams, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhereFilter.get("query"));
		query.append(where);
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");

		// The search fragment is built with the same like rules and startsWith value as the
		// filter, but it is passed to getSearchQuery as text together with its own parameter list.
		Map<String, Object> mapaWhereSearch = this.getWhereLikeMap(searchParams, startsWith);
		String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
		@SuppressWarnings("unchecked")
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");

		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Tm01SubCategoria.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{"IDTM01,IDCATTM00"});

		// Only filterParamList is bound here, so the bound values are the filter values plus
		// whatever getSearchQuery added to that list.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Tm01SubCategoria>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}

	/**
	 * Deletes every row the table request marks as selected, limited by the like filter.
	 * tableRequestDto, its multiselection and its core must all be non-null.
	 */
	@Override
	public void removeMultiple(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto, Boolean startsWith)
	{
		// Add filter where values
		Map<String, Object> mapWhereLike = this.getWhereLikeMap(filterTm01SubCategoria, startsWith);

		// getRemoveMultipleQuery receives the whole where map, SQL and params, and builds the
		// DELETE for TM01_SUBCATEGORIA aliased t1 with the key columns given here.
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Tm01SubCategoria.class, "TM01_SUBCATEGORIA", "t1", new String[]{"IDTM01", "IDCATTM00"});

		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapWhereLike.get("params");

		// Each selected id is split on the core pk token, and the pieces are appended after the
		// filter values. With a token of "~", "12~3" adds "12" and then "3". The token is quoted,
		// so String.split matches it literally.
		for(String row : tableRequestDto.getMultiselection().getSelectedIds()){
			for(String param : row.split(java.util.regex.Pattern.quote(tableRequestDto.getCore().getPkToken())))
			{
				params.add(param);
			}
		}

		// The filter values come first, then the split key pieces of each selected row in turn, so
		// the placeholders must appear in that order in the built DELETE.
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}

	/**
	 * Lists the rows as hierarchy nodes. Text filters always match anywhere in the text, because
	 * false is passed for startsWith.
	 */
	@Override
	public List<JerarquiaDto<Tm01SubCategoria>> findAllLikeJerarquia(Tm01SubCategoria filterTm01SubCategoria, TableRequestDto tableRequestDto) {
		StringBuilder query = new StringBuilder("SELECT t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");

		List<String> from = new ArrayList<String> ();
		from.add("TM01_SUBCATEGORIA");
		List<String> from_alias = new ArrayList<String> ();
		from_alias.add(" t1 ");
		// Add filter where values
		Map<String, ?> mapaWhere = this.getWhereLikeMap(filterTm01SubCategoria, false);


		// getQuery receives the select, the where map, the composite key column list, "ID_PADRE",
		// "NOMBRE" and the table and alias lists, and returns the query that rwMapJerarquia reads.
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "ID_TM01,ID_CAT_TM00", "ID_PADRE", "NOMBRE", from, from_alias);

		// Add the order by clause to obtain a consistent query
		if(tableRequestDto != null)
		{ 
			// Use the order by columns from the request
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, Tm01SubCategoriaDaoImpl.ORDER_BY_WHITE_LIST);
		}

		// Add where query parameters values
		List<?> params = (List<?>) mapaWhere.get("params");
		// The params are bound after any paging has been added, so they bind only the placeholders
		// from the where fragment, in the same order.
		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());    }

	/**
	 * Counts the hierarchy rows for the same filter and key and parent column settings as
	 * findAllLikeJerarquia, using match-anywhere text filters.
	 */
	@Override
	public Long findAllLikeCountJerarquia(
			Tm01SubCategoria filterTm01SubCategoria,
			TableRequestDto tableRequestDto) {
		List<String> from = new ArrayList<String> ();
		from.add("TM01_SUBCATEGORIA");
		List<String> from_alias = new ArrayList<String> ();
		from_alias.add(" t1 ");
		// Add filter where values
		Map<String, ?> mapaWhere = this.getWhereLikeMap(filterTm01SubCategoria, false);
		// Unlike findAllLikeJerarquia, no select text is passed in; getQueryCount builds the whole
		// statement from the where map and the table lists.
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "ID_TM01,ID_CAT_TM00", "ID_PADRE", from, from_alias);

		// Add where query parameters values
		List<?> params = (List<?>) mapaWhere.get("params");
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Returns the key-only rows that TableManagerJerarquia.getQueryChildren selects for the
	 * filter, numbered by a RowNumResultSetExtractor given the key aliases instead of a table
	 * request.
	 */
	@Override
	public List<TableRowDto<Tm01SubCategoria>> findAllChild(Tm01SubCategoria filterTm01SubCategoria,
			TableRequestDto tableRequestDto) {
		List<String> from = new ArrayList<String> ();
		from.add("TM01_SUBCATEGORIA");
		List<String> from_alias = new ArrayList<String> ();
		from_alias.add(" t1 ");
		// Add filter where values
		Map<String, ?> mapaWhere = this.getWhereLikeMap(filterTm01SubCategoria, false);
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "ID_TM01,ID_CAT_TM00", "ID_PADRE", from, from_alias);

		// Add where query parameters values
		List<?> params = (List<?>) mapaWhere.get("params");
		// The key aliases are passed as one comma-joined string, "IDTM01,IDCATTM00", in a
		// one-element array.
		return jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor<Tm01SubCategoria>(rwMapPK, new String[]{"IDTM01,IDCATTM00"}), params.toArray());    }

	/**
	 * Initial size for the query builder.
	 */
	public static final int STRING_BUILDER_INIT = 1024*4;

	/**
	 * Creates the where query part and the list with parameters to fetch the data using the where query.
	 *  @param tm01SubCategoria the filter condition values
	 *  @return the where map
	 */
	@SuppressWarnings("null")
	private Map<String, ?> getWhereMap(Tm01SubCategoria tm01SubCategoria)
	{
		// The builder starts with a capacity of 4096 characters. That only sizes the buffer;
		// longer fragments still grow it.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		// Each condition is appended together with its value, which keeps the placeholders and the
		// list in the same order. For example, id 5 and state "A" give " AND t1.ID_TM01 = ? AND
		// t1.ESTADO_TM01 = ?" with params [5, "A"].
		if(tm01SubCategoria != null && tm01SubCategoria.getIdTm01() != null) {
			where.append(" AND t1.ID_TM01 = ?");
			params.add(tm01SubCategoria.getIdTm01());
		}

		// Only the entity is checked for null, not its category, so a non-null filter must carry a
		// non-null Tm00Categoria.
		if(tm01SubCategoria != null && tm01SubCategoria.getTm00Categoria().getIdTm00() != null) {
			where.append(" AND t1.ID_CAT_TM00 = ?");
			params.add(tm01SubCategoria.getTm00Categoria().getIdTm00());
		}

		if(tm01SubCategoria != null && tm01SubCategoria.getDesCasTm01() != null) {
			where.append(" AND t1.DES_CAS_TM01 = ?");
			params.add(tm01SubCategoria.getDesCasTm01());
		}

		if(tm01SubCategoria != null && tm01SubCategoria.getDesEusTm01() != null) {
			where.append(" AND t1.DES_EUS_TM01 = ?");
			params.add(tm01SubCategoria.getDesEusTm01());
		}

		if(tm01SubCategoria != null && tm01SubCategoria.getEstadoTm01() != null) {
			where.append(" AND t1.ESTADO_TM01 = ?");
			params.add(tm01SubCategoria.getEstadoTm01());
		}

		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);

		return mapWhere;
	}


	/**
	 * Creates the where query part with like conditions and the list with its parameters.
	 *  @param tm01SubCategoria the filter condition values
	 *  @param startsWith whether text values match only at the start
	 *  @return the where map
	 */
	private Map<String, Object> getWhereLikeMap(Tm01SubCategoria tm01SubCategoria, Boolean startsWith)
	{
		// Same structure and order as getWhereMap. The ids and the state still use equality; only
		// the two descriptions use LIKE.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		if(tm01SubCategoria != null && tm01SubCategoria.getIdTm01() != null)
		{            
			where.append(" AND t1.ID_TM01 = ?");
			params.add(tm01SubCategoria.getIdTm01());
		}
		if(tm01SubCategoria != null && tm01SubCategoria.getTm00Categoria().getIdTm00() != null)
		{            
			where.append(" AND t1.ID_CAT_TM00 = ?");
			params.add(tm01SubCategoria.getTm00Categoria().getIdTm00());
		}
		// The search text and the column are both upper-cased, so the match ignores case. The text
		// goes in unescaped, so a % or _ typed by the user acts as a wildcard, and a backslash
		// escapes the next character through the ESCAPE clause.
		if(tm01SubCategoria != null && tm01SubCategoria.getDesCasTm01() != null)
		{            
			where.append(" AND UPPER(t1.DES_CAS_TM01) like ? ESCAPE  '\\'");
			// startsWith is unboxed here, so a null Boolean throws a NullPointerException, but
			// only when a description filter is set.
			if(startsWith)
			{
				// For "agua", a prefix match binds "AGUA%", and the other branch binds "%AGUA%".
				params.add(tm01SubCategoria.getDesCasTm01().toUpperCase() + "%");
			}
			else
			{
				params.add("%" + tm01SubCategoria.getDesCasTm01().toUpperCase() + "%");
			}
			where.append(" AND t1.DES_CAS_TM01 IS NOT NULL");
		}
		if(tm01SubCategoria != null && tm01SubCategoria.getDesEusTm01() != null)
		{            
			where.append(" AND UPPER(t1.DES_EUS_TM01) like ? ESCAPE  '\\'");
			if(startsWith)
			{
				params.add(tm01SubCategoria.getDesEusTm01().toUpperCase() + "%");
			}
			else
			{
				params.add("%" + tm01SubCategoria.getDesEusTm01().toUpperCase() + "%");
			}
			where.append(" AND t1.DES_EUS_TM01 IS NOT NULL");
		}
		if(tm01SubCategoria != null && tm01SubCategoria.getEstadoTm01() != null)
		{            
			where.append(" AND t1.ESTADO_TM01 = ?");
			params.add(tm01SubCategoria.getEstadoTm01());
		}

		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;        
	}
	
	/**
	 * Lists the subcategories of one category for the web service. A null id adds no condition, so
	 * every row in the table is returned.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SubCategoria> findSubCategoriasByCategoriaIdWS(Integer categoriaId) {
		StringBuilder query = new StringBuilder(
				 "SELECT  t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");
		query.append("FROM TM01_SUBCATEGORIA t1 ");

		List<Object> params = new ArrayList<Object>();
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");

		if (categoriaId != null) {
			where.append("AND t1.ID_CAT_TM00 = ?");
			params.add(categoriaId);
		}

		query.append(where);

		// The SQL and the parameter values are logged at info level on every call.
		logger.info("query: " + query.toString());
		logger.info("params: " + params);

		return jdbcTemplate.query(query.toString(), rwMapSubCategoriaWS, params.toArray());
	}

	@Override
	@Transactional(readOnly = true)
	public List<Respuesta> findRespuestasByCategorizacionRespuestaIdWS(Integer categorizacionRespuestaId) {
		// Builds the same query as findSubCategoriasByCategoriaIdWS but maps the rows to
		// Respuesta. The given id is compared with ID_CAT_TM00, so it must be a category id.
		StringBuilder query = new StringBuilder(
				 "SELECT  t1.ID_TM01 IDTM01,t1.ID_CAT_TM00 IDCATTM00,t1.DES_CAS_TM01 DESCASTM01,t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 ");
		query.append("FROM TM01_SUBCATEGORIA t1 ");

		List<Object> params = new ArrayList<Object>();
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");

		if (categorizacionRespuestaId != null) {
			where.append("AND t1.ID_CAT_TM00 = ?");
			params.add(categorizacionRespuestaId);
		}

		query.append(where);

		logger.info("query: " + query.toString());
		logger.info("params: " + params);

		return jdbcTemplate.query(query.toString(), rwMapRespuestaWS, params.toArray());
	}

	@Override
	@Transactional(readOnly = true)
	public SubCategoria findSubCategoriaByIdWS(Integer subCategoriaId) {
		// The join keeps only subcategories whose category has IS_RESPUESTA_TM00 = 0;
		// findRespuestaByIdWS reads the same table with the flag set to 1.
		StringBuilder query = new StringBuilder(
				 "SELECT t1.ID_TM01 IDTM01, t1.ID_CAT_TM00 IDCATTM00, t1.DES_CAS_TM01 DESCASTM01, t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01 FROM TM01_SUBCATEGORIA t1 INNER JOIN TM00_CATEGORIA t2 ON t1.ID_CAT_TM00 = t2.ID_TM00 WHERE IS_RESPUESTA_TM00 = 0 ");
		query.append("AND t1.ID_TM01 = ?");
		
		// A null id is replaced with -1 so that a value is always bound to the placeholder.
		if (subCategoriaId == null) {
			subCategoriaId=-1;
		}

		logger.info("query: " + query.toString());
		logger.info("params: subCategoriaId=" + subCategoriaId);
		
		List<SubCategoria> listaSubCategorias = jdbcTemplate.query(query.toString(), rwMapSubCategoriaWS, new Object[] {subCategoriaId});
		// Returns null when no row matches, for example when the id belongs to a category flagged
		// as a response.
		return DataAccessUtils.uniqueResult(listaSubCategorias);
	}

	@Override
	@Transactional(readOnly = true)
	public Respuesta findRespuestaByIdWS(Integer respuestaId) {
		// Same lookup as findSubCategoriaByIdWS, but it accepts only rows whose category has
		// IS_RESPUESTA_TM00 = 1 and maps them to Respuesta.
		StringBuilder query = new StringBuilder(
				 "SELECT t1.ID_TM01 IDTM01, t1.ID_CAT_TM00 IDCATTM00, t1.DES_CAS_TM01 DESCASTM01, t1.DES_EUS_TM01 DESEUSTM01, t1.ESTADO_TM01 ESTADOTM01  FROM TM01_SUBCATEGORIA t1 INNER JOIN TM00_CATEGORIA t2 ON t1.ID_CAT_TM00 = t2.ID_TM00 WHERE IS_RESPUESTA_TM00 = 1 ");
		query.append("AND t1.ID_TM01 = ?");
		
		// As in findSubCategoriaByIdWS, a null id is bound as -1, and the result goes through
		// DataAccessUtils.uniqueResult, which gives null when no row matches.
		if (respuestaId == null) {
			respuestaId=-1;
		}

		logger.info("query: " + query.toString());
		logger.info("params: respuestaId=" + respuestaId);
		
		List<Respuesta> listaRespuestas = jdbcTemplate.query(query.toString(), rwMapRespuestaWS, new Object[] {respuestaId});
		return DataAccessUtils.uniqueResult(listaRespuestas);
	}
}
