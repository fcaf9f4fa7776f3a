/*
 * Spring JDBC repository for the EN02_UAP table, keyed by ID_EN02. It offers single-row insert,
 * update, find and delete, filtered lists and counts, and the queries behind a paged table view:
 * reorder, search, multi-select delete and hierarchy listing. Every filtered query is built the
 * same way: getWhereMap (exact match) or getWhereLikeMap (upper-cased LIKE) returns a map holding
 * a "query" StringBuilder of AND clauses and a "params" list in the same positional order. That
 * fragment is appended after WHERE 1=1, may be handed to a TableManager helper for paging or
 * ordering, and is then run through the shared jdbcTemplate. setDataSource must be called before
 * any query method, because it creates that template.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En02Uap;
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
 * <p>
 * Data Access Object (dao) of the <b>En02Uap</b> table.
 * </p>
 * 
 * @see En02UapDao
 */
@Repository
@Transactional
public class En02UapDaoImpl implements En02UapDao {

	
	/** The column aliases allowed in the ORDER BY clause */
	public static final String[] ORDER_BY_WHITE_LIST = { "IDEN02",
			"ENDIDADIDALTAEN02", "DESCCASEN02", "DESCEUSEN02", "ESTADOEN02" };
	



	
	/** The JDBC template built from the datasource */
	private JdbcTemplate jdbcTemplate;
	
	/** Maps a full row to an En02Uap. */
	private RowMapper<En02Uap> rwMap = new RowMapper<En02Uap>() {
		// Reads columns by the aliases the SELECTs give them (IDEN02, ENDIDADIDALTAEN02 and so
		// on), so a query that drops or renames an alias makes this mapper throw SQLException.
		@Override
		public En02Uap mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			// Constructor argument order follows the five columns in table order: id, alta id, the
			// two descriptions, then state.
			return new En02Uap(resultSet.getBigDecimal("IDEN02"),
					resultSet.getBigDecimal("ENDIDADIDALTAEN02"),
					resultSet.getString("DESCCASEN02"),
					resultSet.getString("DESCEUSEN02"),
					resultSet.getString("ESTADOEN02")
					);
		}
	
	};
	
	/** Maps only the primary key of a row to an En02Uap. */
	private RowMapper<En02Uap> rwMapPK = new RowMapper<En02Uap>() {
		// Used where only the key of each row is needed (reorder, search, children), so those
		// queries only have to supply the IDEN02 alias.
		@Override
		public En02Uap mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			return new En02Uap(resultSet.getBigDecimal("IDEN02"));
		}
	
	};
	
	/** The rw map jerarquia. */
	private RowMapper<JerarquiaDto<En02Uap>> rwMapJerarquia = new RowMapper<JerarquiaDto<En02Uap>>() {
		// Maps a row from the hierarchy query; besides the five entity aliases it needs the LEVEL,
		// PARENTNODES, ISLEAF and FILTER columns.
		@Override
		public JerarquiaDto<En02Uap> mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			En02Uap en02uap = new En02Uap(resultSet.getBigDecimal("IDEN02"),
					resultSet.getBigDecimal("ENDIDADIDALTAEN02"),
					resultSet.getString("DESCCASEN02"),
					resultSet.getString("DESCEUSEN02"),
					resultSet.getString("ESTADOEN02")
					);
			JerarquiaDto<En02Uap> jerarquia = new JerarquiaDto<En02Uap>();
			jerarquia.setModel(en02uap);
			// LEVEL is read as BigDecimal and truncated with intValue(), so a value of 2 gives
			// level 2; a NULL LEVEL would make intValue() throw a NullPointerException.
			jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
			// Boolean.parseBoolean returns true only for the text "true" in any case; any other
			// text or NULL gives false, for both ISLEAF and FILTER.
			jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
			return jerarquia;
		}
	
	};
	
	/**
	 * Initial capacity of the WHERE builders in the two where-map methods; a longer filter simply
	 * makes the builder grow.
	 */
	public static final int STRING_BUILDER_INIT = 4096;

	/**
	 * Sets the DataSource
	 * 
	 * @param dataSource
	 *            the dataSource to set
	 */
	@Resource
	public void setDataSource(DataSource dataSource) {
		// All query methods use this template, so it must be set before any of them is called.
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/** {@inheritDoc} */
	@Override
	public En02Uap add(En02Uap en02uap) {
		// The key is inserted as given; nothing here generates it, so the caller must set idEn02
		// first.
		String query = "INSERT INTO EN02_UAP (ID_EN02, ENDIDAD_ID_ALTA_EN02, "
				+ "DESC_CAS_EN02, DESC_EUS_EN02, ESTADO_EN02) "
				+ "VALUES (?,?,?,?,?)";
		
		// The bind values follow the column order of the INSERT; reordering either one silently
		// stores values in the wrong columns.
		jdbcTemplate.update(query, en02uap.getIdEn02(),
		en02uap.getEndidadIdAltaEn02(), en02uap.getDescCasEn02(),
		en02uap.getDescEusEn02(), en02uap.getEstadoEn02());
		// Returns the same instance it was given, unchanged.
		return en02uap;
	}

	/** {@inheritDoc} */
	@Override
	public En02Uap update(En02Uap en02uap) {
		// Updates every non-key column, so null fields in the argument overwrite stored values
		// with NULL.
		String query = "UPDATE EN02_UAP SET ENDIDAD_ID_ALTA_EN02=?, DESC_CAS_EN02=?, "
				+ "DESC_EUS_EN02=?, ESTADO_EN02=? "
				+ "WHERE ID_EN02=?";
		
		// The key is bound last because its placeholder is the last one, in the WHERE clause.
		jdbcTemplate.update(query,
		en02uap.getEndidadIdAltaEn02(), en02uap.getDescCasEn02(),
		en02uap.getDescEusEn02(), en02uap.getEstadoEn02(),
		en02uap.getIdEn02()
				);
		return en02uap;
	}

	/**
	 * Looks a row up by ID_EN02 only; the other fields of the argument are ignored.
	 */
	@Override
	@Transactional(readOnly = true)
	public En02Uap find(En02Uap en02uap) {
		String query = "SELECT t1.ID_EN02 IDEN02, t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02, "
				+ "t1.DESC_CAS_EN02 DESCCASEN02, t1.DESC_EUS_EN02 DESCEUSEN02, "
				+ "t1.ESTADO_EN02 ESTADOEN02 "
				+ "FROM EN02_UAP t1  "
				+ "WHERE t1.ID_EN02 = ?  ";
				
		// A null key binds as NULL, and ID_EN02 = NULL matches no row, so the result is null.
		List<En02Uap> en02uapList = jdbcTemplate.query(query, rwMap, en02uap.getIdEn02()
				);
		// uniqueResult returns null for an empty list and throws
		// IncorrectResultSizeDataAccessException if more than one row comes back.
		return DataAccessUtils.uniqueResult(en02uapList);
	}

	/** {@inheritDoc} */
	@Override
	public void remove(En02Uap en02uap) {		
		// Deletes by key only; if no row matches, nothing happens and no error is raised.
		String query = "DELETE FROM EN02_UAP WHERE ID_EN02=?";		
		jdbcTemplate.update(query, en02uap.getIdEn02()
				);
	}

	/**
	 * Unlike the other read methods it is not marked readOnly, so it runs under the class-level
	 * read-write transaction.
	 */
	@Override
	public List<En02Uap> getMultiple(En02Uap filterEn02Uap,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		StringBuilder query = new StringBuilder(
				"SELECT t1.ID_EN02 IDEN02, t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02, "
						+ "t1.DESC_CAS_EN02 DESCCASEN02, t1.DESC_EUS_EN02 DESCEUSEN02, "
						+ "t1.ESTADO_EN02 ESTADOEN02");
		query.append(" FROM EN02_UAP t1  ");

		// Uses the LIKE filter, so string fields match by upper-cased prefix or substring
		// depending on startsWith.
		Map<String, Object> mapaWhere = getWhereLikeMap(filterEn02Uap, startsWith);
		// WHERE 1=1 lets every filter clause begin with AND; an empty filter leaves just this
		// always-true condition.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");
		// The same params list is passed to the helper and later bound, so its order must match
		// every placeholder in the final SQL, including any the helper adds.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(
				tableRequestDto, En02Uap.class, params, new String[] { "ID_EN02" });
		where.append(sbMultipleSQL);
		
		// Binds the filter values in the order getWhereLikeMap added them.
		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}

	/**
	 * Exact-match listing: for a filter with only estadoEn02 = "A" the SQL ends in "WHERE 1=1  AND
	 * t1.ESTADO_EN02 = ?" with params ["A"]; a null filter returns every row.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<En02Uap> findAll(En02Uap en02uap, TableRequestDto tableRequestDto) {
		
		StringBuilder query = new StringBuilder(
				"SELECT  t1.ID_EN02 IDEN02,t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02,t1.DESC_CAS_EN02 DESCCASEN02,t1.DESC_EUS_EN02 DESCEUSEN02,t1.ESTADO_EN02 ESTADOEN02 ");
		query.append("FROM EN02_UAP t1 ");

		// Only fields that are not null become conditions, so empty strings are still compared
		// exactly.
		Map<String, ?> mapaWhere = getWhereMap(en02uap);		
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");

		// With no table request the query runs unpaged and unordered; otherwise ordering is
		// limited to the aliases in ORDER_BY_WHITE_LIST.
		if ( tableRequestDto != null ) {
			query = TableManager.getPaginationQuery(tableRequestDto, query,
					ORDER_BY_WHITE_LIST);
		}		

		// The paging helper gets the already filtered query, so the filter params are bound before
		// any placeholders it may add.
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	/**
	 * Same as findAll but with LIKE matching on the string columns.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<En02Uap> findAllLike(En02Uap en02uap,
			TableRequestDto tableRequestDto, Boolean startsWith) {

		StringBuilder query = new StringBuilder(
				"SELECT  t1.ID_EN02 IDEN02,t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02,t1.DESC_CAS_EN02 DESCCASEN02,t1.DESC_EUS_EN02 DESCEUSEN02,t1.ESTADO_EN02 ESTADOEN02 ");
		query.append("FROM EN02_UAP t1 ");

		// startsWith is passed straight on and unboxed there, so it must not be null when any
		// string field is set.
		Map<String, ?> mapaWhere = getWhereLikeMap(en02uap, startsWith);		
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");

		if ( tableRequestDto != null ) {
			query = TableManager.getPaginationQuery(tableRequestDto, query,
					ORDER_BY_WHITE_LIST);
		}		

		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	/**
	 * Counts with the same exact-match filter as findAll, so a page count and its rows agree for
	 * the same filter.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllCount(En02Uap en02uap) {
		
		StringBuilder query = new StringBuilder(
				"SELECT COUNT(1) FROM EN02_UAP t1 ");				

		Map<String, ?> mapaWhere = getWhereMap(en02uap);		
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");

		// COUNT(1) always returns exactly one row, so queryForObject does not fail on an empty
		// result.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class); 
	}

	/**
	 * Counterpart of findAllLike: it uses the same LIKE filter and the same startsWith rule.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllLikeCount(En02Uap en02uap, Boolean startsWith) {
		StringBuilder query = new StringBuilder(
				"SELECT COUNT(1) FROM EN02_UAP t1 ");				

		Map<String, ?> mapaWhere = getWhereLikeMap(en02uap, startsWith);		
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");

		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class); 
	}

	/**
	 * Builds the filtered query, lets TableManager wrap it for reordering, and extracts row
	 * numbers with the key-only mapper.
	 */
	@Override
	public List<TableRowDto<En02Uap>> reorderSelection(En02Uap en02uap,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder(
				"SELECT t1.ID_EN02 IDEN02,t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02,t1.DESC_CAS_EN02 DESCCASEN02,t1.DESC_EUS_EN02 DESCEUSEN02,t1.ESTADO_EN02 ESTADOEN02 ");
		query.append("FROM EN02_UAP t1 ");		
		
		Map<String, ?> mapaWhere = getWhereLikeMap(en02uap, startsWith);		
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");
	
		// Get the ORDER BY clause to reorder Main Table
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, En02Uap.class, 
				filterParamList,new String[] { "IDEN02" });
		
		// Only the filter params are bound, so the reorder SQL must add no further placeholders.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(),
				new RowNumResultSetExtractor<En02Uap>(rwMapPK,
						tableRequestDto), filterParamList.toArray());
	}

	
	/**
	 * filterParams restrict the rows and searchParams describe what to find among them; both go
	 * through the LIKE builder with the same startsWith.
	 */
	@Override
	public List<TableRowDto<En02Uap>> search(En02Uap filterParams,En02Uap searchParams,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder(
				"SELECT t1.ID_EN02 IDEN02,t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02,t1.DESC_CAS_EN02 DESCCASEN02,t1.DESC_EUS_EN02 DESCEUSEN02,t1.ESTADO_EN02 ESTADOEN02 ");
		query.append("FROM EN02_UAP t1 ");
		
		// The single table alias, passed to the search helper.
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		
		
		// Get the filter params info from the filterParams object
		Map<String, ?> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);		
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhereFilter.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");

		// Get the search params info from the searchParams object
		Map<String, Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
		// The search fragment is taken as plain text, with AND clauses only, without the WHERE 1=1
		// prefix.
		String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
		
		@SuppressWarnings("unchecked")
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");
	
		// Build the search query over the Main Table
		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, 
				En02Uap.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{ "IDEN02" });

		// The key-only mapper means each result carries just the IDEN02 of a matching row plus its
		// row number.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(),
				new RowNumResultSetExtractor<En02Uap>(rwMapPK,
						tableRequestDto), filterParamList.toArray());
	}
	
	/** {@inheritDoc} */
	@Override
	public void removeMultiple(En02Uap filterEn02Uap,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		
		// Builds the LIKE filter first; the helper receives the whole map, table name and alias to
		// produce the DELETE statement.
		Map<String, Object> mapWhereLike = getWhereLikeMap(filterEn02Uap, startsWith);
		StringBuilder sbRemoveMultipleSQL = TableManager
				.getRemoveMultipleQuery(mapWhereLike, tableRequestDto,
						En02Uap.class, "EN02_UAP", "t1", new String[]{"IDEN02"});
		
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		
		// Selected ids are appended after the filter values, so their placeholders must come after
		// the filter ones in the DELETE. tableRequestDto and its multiselection are dereferenced
		// here, so neither may be null.
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}
	
	/**
	 * Lists rows as hierarchy nodes, mapped with rwMapJerarquia, so the generated query must
	 * return the LEVEL, PARENTNODES, ISLEAF and FILTER columns.
	 */
	@Override
	public List<JerarquiaDto<En02Uap>> findAllLikeJerarquia(En02Uap filterEn02Uap,
			TableRequestDto tableRequestDto) {
		StringBuilder query = new StringBuilder(
				"SELECT t1.ID_EN02 IDEN02,t1.ENDIDAD_ID_ALTA_EN02 ENDIDADIDALTAEN02,t1.DESC_CAS_EN02 DESCCASEN02,t1.DESC_EUS_EN02 DESCEUSEN02,t1.ESTADO_EN02 ESTADOEN02 ");
		List<String> from = new ArrayList<String>();
		from.add("EN02_UAP");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		// Passes false, so hierarchy filters always use substring matching: "ab" becomes "%AB%".
		Map<String, ?> mapaWhere = getWhereLikeMap(filterEn02Uap, false);
		// The helper gets the WHERE map itself rather than an appended fragment, so the params
		// read below must match the placeholders it writes.
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere,
				"IDEN02", "ID_PADRE", "NOMBRE", from, from_alias);

		// Paging is applied only when a table request is given, using the same order-by whitelist
		// as the flat lists.
		if (tableRequestDto != null) {
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");

		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
	}
	
	/**
	 * Counts the rows of the hierarchy query, using the same substring filter as
	 * findAllLikeJerarquia.
	 */
	@Override
	public Long findAllLikeCountJerarquia(En02Uap filterEn02Uap,
			TableRequestDto tableRequestDto) {
		List<String> from = new ArrayList<String>();
		from.add("EN02_UAP");		
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		Map<String, ?> mapaWhere = getWhereLikeMap(filterEn02Uap, false);
		// The count SQL comes entirely from the helper; only the filter params are bound to it.
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere,"IDEN02", "ID_PADRE",from, from_alias);
		
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(),
				Long.class);
	}
		
	/**
	 * Returns the children of the hierarchy as key-only rows, with the same substring filter.
	 */
	@Override
	public List<TableRowDto<En02Uap>> findAllChild(En02Uap filterEn02Uap,
			TableRequestDto tableRequestDto) {
		List<String> from = new ArrayList<String>();
		from.add("EN02_UAP");		
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		Map<String, ?> mapaWhere = getWhereLikeMap(filterEn02Uap, false);
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDEN02", "ID_PADRE", from, from_alias);
		@SuppressWarnings("unchecked")
		List<?> params = (List<Object>) mapaWhere.get("params");
		// This extractor is built from the key alias array rather than from the table request,
		// unlike reorderSelection and search.
		return jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor<En02Uap>(rwMapPK,new String[] { "IDEN02" }), params.toArray());
	}
	
	/**
	 * Constructs a query filtering by the fields in the parameter
	 * <code>en02uap</code>.
	 * 
	 * @param en02uap
	 *            The entity used to filter
	 * @return The query with the filter fields
	 */	
	private Map<String,?> getWhereMap(En02Uap en02uap) {
		// A fresh builder and list on every call, so concurrent callers share no filter state.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();	

		// Each non-null field adds one clause and one param in the same order, which keeps
		// placeholders and values aligned.
		if (en02uap != null && en02uap.getIdEn02() != null ) {
			where.append(" AND t1.ID_EN02 = ?");
			params.add(en02uap.getIdEn02());
		}

		if (en02uap != null
				&& en02uap.getEndidadIdAltaEn02() != null) {
			where.append(" AND t1.ENDIDAD_ID_ALTA_EN02 = ?");
			params.add(en02uap.getEndidadIdAltaEn02());
		}

		if (en02uap != null && en02uap.getDescCasEn02() != null) {
			where.append(" AND t1.DESC_CAS_EN02 = ?");
			params.add(en02uap.getDescCasEn02());
		}

		if (en02uap != null && en02uap.getDescEusEn02() != null) {
			where.append(" AND t1.DESC_EUS_EN02 = ?");
			params.add(en02uap.getDescEusEn02());
		}

		if (en02uap != null && en02uap.getEstadoEn02() != null) {
			where.append(" AND t1.ESTADO_EN02 = ?");
			params.add(en02uap.getEstadoEn02());
		}

		// The two keys "query" and "params" are read by name in every caller; renaming one breaks
		// them all.
		Map<String,Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		
		return mapWhere;
	}
	
	/**
	 * Constructs a query adding 'LIKE' in the string type fields in the
	 * parameter <code>en02uap</code> entity
	 * 
	 * @param en02uap
	 *            The entity to be compared via like
	 * @return The query with the filter fields
	 */	
	private Map<String, Object> getWhereLikeMap(En02Uap en02uap,
			Boolean startsWith) {
		// ID and alta id stay exact matches even in the LIKE variant, because only the three
		// string columns use LIKE.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		if (en02uap != null && en02uap.getIdEn02() != null ) {
			where.append(" AND t1.ID_EN02 = ?");
			params.add(en02uap.getIdEn02());
		}
		if (en02uap != null
				&& en02uap.getEndidadIdAltaEn02() != null) {
			where.append(" AND t1.ENDIDAD_ID_ALTA_EN02 = ?");
			params.add(en02uap.getEndidadIdAltaEn02());
		}

		// The column is upper-cased in SQL and the value in Java, so the match ignores case.
		if (en02uap != null && en02uap.getDescCasEn02() != null) {
			where.append(" AND UPPER(t1.DESC_CAS_EN02) like ? ESCAPE  '\\'");
			
			// Unboxes startsWith. For "abc", true gives "ABC%" (starts with) and false gives
			// "%ABC%" (contains).
			if(startsWith){
				params.add(en02uap.getDescCasEn02().toUpperCase() + "%");
			}else{
				params.add("%" + en02uap.getDescCasEn02().toUpperCase() + "%");
			}
			where.append(" AND t1.DESC_CAS_EN02 IS NOT NULL");
		}

		if (en02uap != null && en02uap.getDescEusEn02() != null) {
			where.append(" AND UPPER(t1.DESC_EUS_EN02) like ? ESCAPE  '\\'");
			
			if(startsWith){
				params.add(en02uap.getDescEusEn02().toUpperCase() + "%");
			}else{
				params.add("%" + en02uap.getDescEusEn02().toUpperCase() + "%");
			}
			where.append(" AND t1.DESC_EUS_EN02 IS NOT NULL");
		}

		// The state column follows the same LIKE rule as the descriptions: "a" with startsWith
		// false becomes "%A%".
		if (en02uap != null && en02uap.getEstadoEn02() != null) {
			where.append(" AND UPPER(t1.ESTADO_EN02) like ? ESCAPE  '\\'");
			
			if(startsWith){
				params.add(en02uap.getEstadoEn02().toUpperCase() + "%");
			}else{
				params.add("%" + en02uap.getEstadoEn02().toUpperCase() + "%");
			}
			where.append(" AND t1.ESTADO_EN02 IS NOT NULL");
		}

		// The returned map is a new HashMap, so callers can add to its params list, as
		// removeMultiple does, without affecting other calls.
		Map<String,Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		
		return mapWhere;
	}
}
