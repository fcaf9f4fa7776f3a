/*
 * Implements Se02MotivosDao over the SE02_MOTIVOS table with Spring's JdbcTemplate and
 * hand-written SQL. Single-row writes and find bind the entity's fields by position. Every other
 * method first turns a filter entity into a map holding an AND-joined SQL fragment and its ordered
 * parameter list, built by getWhereMap for equality or getWhereLikeMap for case-insensitive
 * patterns. That map is then appended after "WHERE 1=1" or passed to the TableManager and
 * TableManagerJerarquia helpers for paging, selection or hierarchy SQL. Rows come back through one
 * of three RowMappers: full row, id only, or full row plus hierarchy columns.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Se02Motivos;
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
public class Se02MotivosDaoImpl implements Se02MotivosDao {

	/**
	 * Column aliases passed as the ordering whitelist to TableManager and TableManagerJerarquia
	 * pagination. They match the aliases in each SELECT list, so a sortable column needs the same
	 * alias in both places.
	 */
	public static final String[] ORDER_BY_WHITE_LIST = 
	{
	"IDSE02",
	"NOMBRESE02",
	"DESCCASSE02",
	"DESCEUSSE02"
	};

	private JdbcTemplate jdbcTemplate;
	@Resource
	public void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	public Se02MotivosDaoImpl() {
		super();
	}


	/**
	 * Inserts all four columns, including the caller-supplied ID_SE02, and returns the same
	 * instance unchanged. Nothing is read back from the database.
	 */
	public Se02Motivos add(Se02Motivos se02motivos){

		//INSERT
		

		String query = 
				"INSERT INTO SE02_MOTIVOS (ID_SE02, NOMBRE_SE02, DESC_CAS_SE02, DESC_EUS_SE02) VALUES (?,?,?,?)"
				;

		jdbcTemplate.update(query, 
				 se02motivos.getIdSe02(), se02motivos.getNombreSe02(), se02motivos.getDescCasSe02(), se02motivos.getDescEusSe02() 
		);
		return se02motivos;
	}

	/**
	 * The id is bound last to match the WHERE placeholder. The affected-row count is discarded, so
	 * an id with no row changes nothing and raises no error.
	 */
	public Se02Motivos update(Se02Motivos se02motivos){
		//UPDATE
		

			String query = 
			"UPDATE SE02_MOTIVOS SET NOMBRE_SE02=?, DESC_CAS_SE02=?, DESC_EUS_SE02=? WHERE ID_SE02=?"
			;

		jdbcTemplate.update(query, 
				 se02motivos.getNombreSe02(), se02motivos.getDescCasSe02(), se02motivos.getDescEusSe02(), se02motivos.getIdSe02() 
		);
		return se02motivos;
	}

	/**
	 * Looks up by id alone. DataAccessUtils.uniqueResult returns null when no row matches and
	 * throws IncorrectResultSizeDataAccessException if more than one does.
	 */
	@Transactional(readOnly=true)
	public Se02Motivos find(Se02Motivos se02motivos){
		//FIND BY ID
			
			String query = 
			"SELECT t1.ID_SE02 IDSE02, t1.NOMBRE_SE02 NOMBRESE02, t1.DESC_CAS_SE02 DESCCASSE02, t1.DESC_EUS_SE02 DESCEUSSE02 FROM SE02_MOTIVOS t1  WHERE t1.ID_SE02 = ?  " 
			;
		
		List<Se02Motivos> se02motivosList = jdbcTemplate.query(query, rwMap,     
				se02motivos.getIdSe02())
		;
		return DataAccessUtils.uniqueResult(se02motivosList);
 	}

	public void remove(Se02Motivos se02motivos){
		//DELETE
		
			String query = 
				"DELETE FROM SE02_MOTIVOS WHERE ID_SE02=?"
				;
		jdbcTemplate.update(query, se02motivos.getIdSe02() 
		);
	}

	/**
	 * Returns the full rows picked in a table multiselection, restricted by the Like filter. The
	 * SELECT text is turned into a string ahead of " WHERE 1=1 " so each filter fragment can begin
	 * with AND.
	 */
	public List<Se02Motivos> getMultiple(Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto, Boolean startsWith){
		
		StringBuilder query = new StringBuilder(
				"SELECT t1.ID_SE02 IDSE02, t1.NOMBRE_SE02 NOMBRESE02, t1.DESC_CAS_SE02 DESCCASSE02, t1.DESC_EUS_SE02 DESCEUSSE02")
			.append(" FROM SE02_MOTIVOS t1  ")
			;
		
		Map<String, Object> mapaWhere =  getWhereLikeMap(filterSe02Motivos, startsWith);
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");
	
		
		
		// The same params list goes into getSelectMultipleQuery and is later bound as a whole. The
		// filter values therefore come first, followed by anything that call places in the list.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Se02Motivos.class, params, new String[]{"ID_SE02"});
		
		
		where.append(sbMultipleSQL);
		
		return jdbcTemplate.query(where.toString(), rwMap,    
			     params.toArray());
	}

	/**
	 * Initial capacity of the WHERE builders in getWhereMap and getWhereLikeMap.
	 */
	public static final int STRING_BUILDER_INIT = 4096;
	
	/**
	 * Exact-match listing, so an empty or null filter returns every row. With a null
	 * tableRequestDto no paging or ordering is added; otherwise TableManager rewrites the query,
	 * receiving ORDER_BY_WHITE_LIST.
	 */
	@Transactional(readOnly=true)
	public List<Se02Motivos> findAll(Se02Motivos se02motivos, TableRequestDto tableRequestDto){
		
		
		StringBuilder query = new StringBuilder("SELECT  t1.ID_SE02 IDSE02,t1.NOMBRE_SE02 NOMBRESE02,t1.DESC_CAS_SE02 DESCCASSE02,t1.DESC_EUS_SE02 DESCEUSSE02 ");
		query.append("FROM SE02_MOTIVOS t1 ");
		
			Map<String, ?> mapaWhere =  getWhereMap(se02motivos);
			StringBuilder where  = new StringBuilder(" WHERE 1=1 ");
			where.append(mapaWhere.get("query"));
			query.append(where);
			List<?> params  = (List<?>) mapaWhere.get("params");
		
		
		if (tableRequestDto != null){
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
			
		return jdbcTemplate.query(query.toString(), rwMap,     
				params.toArray());
	}

	/**
	 * Same as findAll but filtered through getWhereLikeMap, so string fields match
	 * case-insensitively as a prefix (startsWith true) or anywhere in the value. startsWith must
	 * be non-null whenever a string field of the filter is set.
	 */
	@Transactional(readOnly=true)
	public List<Se02Motivos> findAllLike(Se02Motivos se02motivos, TableRequestDto tableRequestDto, Boolean startsWith){
		StringBuilder query = new StringBuilder("SELECT  t1.ID_SE02 IDSE02,t1.NOMBRE_SE02 NOMBRESE02,t1.DESC_CAS_SE02 DESCCASSE02,t1.DESC_EUS_SE02 DESCEUSSE02 ");
		query.append("FROM SE02_MOTIVOS t1 ");
		
		
			Map<String, ?> mapaWhere =  getWhereLikeMap(se02motivos, startsWith);
			StringBuilder where  = new StringBuilder(" WHERE 1=1 ");
			where.append(mapaWhere.get("query"));
			query.append(where);
			List<?> params  = (List<?>) mapaWhere.get("params");
		
		
		if (tableRequestDto != null){
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
			
		return jdbcTemplate.query(query.toString(), rwMap,     
				params.toArray());
	}

	/**
	 * Counts the rows findAll returns for the same filter, before any paging.
	 */
	@Transactional(readOnly=true)
	public Long findAllCount(Se02Motivos se02motivos) {
		
		
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM SE02_MOTIVOS t1 ");
		
		Map<String, ?> mapaWhere =  getWhereMap(se02motivos);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");
		
		
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(),Long.class);
	}

	/**
	 * Counts the rows findAllLike returns for the same filter and startsWith, before any paging.
	 */
	@Transactional(readOnly=true)
	public Long findAllLikeCount(Se02Motivos se02motivos, Boolean startsWith) {
		
		
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM SE02_MOTIVOS t1 ");
		
		Map<String, ?> mapaWhere =  getWhereLikeMap(se02motivos, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>) mapaWhere.get("params");
		
		
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(),Long.class);
	}

	
	/**
	 * Builds the Like-filtered query and lets getReorderQuery wrap it for the current table
	 * selection, keyed by the IDSE02 alias. Results pass through RowNumResultSetExtractor with
	 * rwMapPK, so each returned model carries only its id.
	 */
	public List<TableRowDto<Se02Motivos>> reorderSelection(Se02Motivos se02motivos, TableRequestDto tableRequestDto,Boolean startsWith) {
		
		
		StringBuilder query = new StringBuilder("SELECT t1.ID_SE02 IDSE02,t1.NOMBRE_SE02 NOMBRESE02,t1.DESC_CAS_SE02 DESCCASSE02,t1.DESC_EUS_SE02 DESCEUSSE02 ");
		query.append("FROM SE02_MOTIVOS t1 ");
		
			Map<String, ?> mapaWhere =  getWhereLikeMap(se02motivos, startsWith);
			StringBuilder where  = new StringBuilder(" WHERE 1=1 ");
			where.append(mapaWhere.get("query"));
			query.append(where);
			@SuppressWarnings("unchecked")
			List<Object> filterParamList  = (List<Object>) mapaWhere.get("params");
		
		
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Se02Motivos.class, filterParamList, new String[]{"IDSE02"});
		
		
		
		// Only filterParamList is bound, so every placeholder in the reorder SQL has to be served
		// from that list.
		return (List<TableRowDto<Se02Motivos>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
		
	}

	
	/**
	 * filterParams become the WHERE of the base query. searchParams become a separate fragment and
	 * parameter list that getSearchQuery combines with it, referring to the table through the t1
	 * alias in from_alias.
	 */
	public List<TableRowDto<Se02Motivos>> search(Se02Motivos filterParams, Se02Motivos searchParams,TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("SELECT t1.ID_SE02 IDSE02,t1.NOMBRE_SE02 NOMBRESE02,t1.DESC_CAS_SE02 DESCCASSE02,t1.DESC_EUS_SE02 DESCEUSSE02 ");
		query.append("FROM SE02_MOTIVOS t1 ");
		
		
		List<String> from_alias      = new ArrayList<String>();
		from_alias.add(" t1 ");
		

			Map<String, ?> mapaWhereFilter =  getWhereLikeMap(filterParams, startsWith);
			StringBuilder where = new StringBuilder(" WHERE 1=1 ");
			where.append(mapaWhereFilter.get("query"));
			query.append(where);
			@SuppressWarnings("unchecked")
			List<Object> filterParamList  = (List<Object>) mapaWhereFilter.get("params");
		
		
		Map<String, Object> mapaWhereSearch =  getWhereLikeMap(searchParams, startsWith);
		// The cast holds because getWhereLikeMap always stores a StringBuilder under "query". A
		// null searchParams gives an empty fragment and an empty list.
		String searchSQL = ((StringBuilder) mapaWhereSearch.get("query")).toString();
		@SuppressWarnings("unchecked")
		List<Object> searchParamList  = (List<Object>) mapaWhereSearch.get("params");
		
		
		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Se02Motivos.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{"IDSE02"});

		return (List<TableRowDto<Se02Motivos>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());

	}

	

	/**
	 * Deletes the selected rows that also match the Like filter. Parameters are the filter values
	 * followed by every selected id, so the id placeholders in the delete SQL must come after the
	 * filter ones. tableRequestDto and its multiselection must be non-null.
	 */
	public void removeMultiple(Se02Motivos filterSe02Motivos,
			TableRequestDto tableRequestDto, Boolean startsWith) {
		
		
		Map<String, Object> mapWhereLike =  getWhereLikeMap(filterSe02Motivos, startsWith);
		
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Se02Motivos.class, "SE02_MOTIVOS", "t1", new String[]{"IDSE02"});
		
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
		
	}

	 /**
	  * startsWith is fixed to false, so string filters match anywhere in the value. getQuery
	  * receives the filter map, the IDSE02 key alias, the ID_PADRE and NOMBRE names and the table
	  * with alias t1. Its SQL must also return LEVEL, PARENTNODES, ISLEAF and FILTER for
	  * rwMapJerarquia.
	  */
	 public List<JerarquiaDto<Se02Motivos>> findAllLikeJerarquia(
		      Se02Motivos filterSe02Motivos, TableRequestDto tableRequestDto) {
		    
		    StringBuilder query = new StringBuilder("SELECT t1.ID_SE02 IDSE02,t1.NOMBRE_SE02 NOMBRESE02,t1.DESC_CAS_SE02 DESCCASSE02,t1.DESC_EUS_SE02 DESCEUSSE02 ");
		    
		    List<String> from = new ArrayList<String>();
		      from.add("SE02_MOTIVOS");
		      
		      
		      List<String> from_alias      = new ArrayList<String>();
		      from_alias.add(" t1 ");
		      
		    
		    
		    Map<String, ?> mapaWhere =  getWhereLikeMap(filterSe02Motivos, false);
		    
		    query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDSE02", "ID_PADRE", "NOMBRE", from, from_alias);
		    
		    // A null tableRequestDto skips paging here, although getQuery above still receives it.
		    if (tableRequestDto != null){
		      query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		    }
		    List<?> params = (List<?>) mapaWhere.get("params");
		   return jdbcTemplate.query(query.toString(), rwMapJerarquia,   
		        params.toArray());
		}

		/**
		 * Counts hierarchy rows with getQueryCount, using the same table, alias, key, parent names
		 * and contains-style filter as findAllLikeJerarquia, and binds only the filter parameters.
		 */
		public Long findAllLikeCountJerarquia(Se02Motivos filterSe02Motivos,
		      TableRequestDto tableRequestDto) {
		    

		    List<String> from = new ArrayList<String>();
		      from.add("SE02_MOTIVOS");
		      
		      List<String> from_alias      = new ArrayList<String>();
		      from_alias.add(" t1 ");
		    
		    Map<String, ?> mapaWhere =  getWhereLikeMap(filterSe02Motivos, false);
		    StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDSE02", "ID_PADRE", from, from_alias);
		    List<?> params = (List<?>) mapaWhere.get("params");
		    return jdbcTemplate.queryForObject(query.toString(), params.toArray(),Long.class);
		}  

		/**
		 * Fetches child rows through getQueryChildren under the same contains-style filter. This
		 * extractor is built with the IDSE02 key array instead of tableRequestDto, and rwMapPK
		 * fills only each model's id.
		 */
		public List<TableRowDto<Se02Motivos>> findAllChild(Se02Motivos filterSe02Motivos,
				TableRequestDto tableRequestDto) {

			List<String> from = new ArrayList<String>();
			from.add("SE02_MOTIVOS");

			List<String> from_alias      = new ArrayList<String>();
			from_alias.add(" t1 ");

			Map<String, ?> mapaWhere =  getWhereLikeMap(filterSe02Motivos,false);
			StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDSE02", "ID_PADRE", from, from_alias);

			List<?> params = (List<?>) mapaWhere.get("params");

			return (List<TableRowDto<Se02Motivos>>) jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor(rwMapPK, new String[]{"IDSE02"}),
					params.toArray());   

		}      

	//Devuelve los filtros por igualdad
	private Map<String,?> getWhereMap(Se02Motivos se02motivos){		 
		
		// Each non-null field adds one " AND t1.col = ?" and its value in the same order, keeping
		// placeholders and params aligned. A null entity yields an empty fragment and list.
		// Example: id 5 and name "X" give " AND t1.ID_SE02 = ? AND t1.NOMBRE_SE02 = ?" with params
		// [5, "X"].
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();
		
				
			if(se02motivos != null && se02motivos.getIdSe02() != null){
				where.append(" AND t1.ID_SE02 = ?");
				params.add(se02motivos.getIdSe02());
			}
				
			if(se02motivos != null && se02motivos.getNombreSe02() != null){
				where.append(" AND t1.NOMBRE_SE02 = ?");
				params.add(se02motivos.getNombreSe02());
			}
				
			if(se02motivos != null && se02motivos.getDescCasSe02() != null){
				where.append(" AND t1.DESC_CAS_SE02 = ?");
				params.add(se02motivos.getDescCasSe02());
			}
				
			if(se02motivos != null && se02motivos.getDescEusSe02() != null){
				where.append(" AND t1.DESC_EUS_SE02 = ?");
				params.add(se02motivos.getDescEusSe02());
			}
		
		// "query" holds the StringBuilder and "params" the mutable list, which removeMultiple
		// extends with the selected ids.
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;
	}

	//Devuelve los filtros con like sin distinguir mayusculas
	private Map<String, Object> getWhereLikeMap(Se02Motivos se02motivos, Boolean startsWith){
		
		// The id stays an exact match. Each non-null string field is upper-cased and compared with
		// LIKE against UPPER(column), plus an IS NOT NULL check. Example: name "abc" binds "ABC%"
		// when startsWith is true and "%ABC%" when false. % and _ in the input are left as typed,
		// so they act as wildcards. startsWith is unboxed, so null throws NullPointerException
		// once a string field is set.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();
	
				
			if(se02motivos != null && se02motivos.getIdSe02() != null){
				where.append(" AND t1.ID_SE02 = ?");
				params.add(se02motivos.getIdSe02());
			}
				
			if(se02motivos != null && se02motivos.getNombreSe02() != null){
				where.append(" AND UPPER(t1.NOMBRE_SE02) like ? ESCAPE  '\\'");
				if(startsWith)
					params.add(new StringBuilder(se02motivos.getNombreSe02().toUpperCase()).append("%").toString());
				else
					params.add(new StringBuilder("%").append(se02motivos.getNombreSe02().toUpperCase()).append("%").toString());
			    where.append(" AND t1.NOMBRE_SE02 IS NOT NULL");
			}
				
			if(se02motivos != null && se02motivos.getDescCasSe02() != null){
				where.append(" AND UPPER(t1.DESC_CAS_SE02) like ? ESCAPE  '\\'");
				if(startsWith)
					params.add(new StringBuilder(se02motivos.getDescCasSe02().toUpperCase()).append("%").toString());
				else
					params.add(new StringBuilder("%").append(se02motivos.getDescCasSe02().toUpperCase()).append("%").toString());
			    where.append(" AND t1.DESC_CAS_SE02 IS NOT NULL");
			}
				
			if(se02motivos != null && se02motivos.getDescEusSe02() != null){
				where.append(" AND UPPER(t1.DESC_EUS_SE02) like ? ESCAPE  '\\'");
				if(startsWith)
					params.add(new StringBuilder(se02motivos.getDescEusSe02().toUpperCase()).append("%").toString());
				else
					params.add(new StringBuilder("%").append(se02motivos.getDescEusSe02().toUpperCase()).append("%").toString());
			    where.append(" AND t1.DESC_EUS_SE02 IS NOT NULL");
			}
		
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;
	
	}
	
	/**
	 * Maps the four aliased columns to a full Se02Motivos, reading the id as BigDecimal. Any query
	 * using it must select exactly these aliases.
	 */
	private RowMapper<Se02Motivos> rwMap = new RowMapper<Se02Motivos>() {
		public Se02Motivos mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			return new Se02Motivos(
					resultSet.getBigDecimal("IDSE02")
,
					resultSet.getString("NOMBRESE02")
,
					resultSet.getString("DESCCASSE02")
,
					resultSet.getString("DESCEUSSE02")
					);
		}
	
	};

	//PK
	private RowMapper<Se02Motivos> rwMapPK = new RowMapper<Se02Motivos>() {
		// Reads only IDSE02 and builds the model with the id-only constructor, so it fits any
		// query that selects that alias.
		public Se02Motivos mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			return new Se02Motivos(
					resultSet.getBigDecimal("IDSE02")
					);
		}
	
	};


	 /**
	  * Wraps a full model in a JerarquiaDto together with the hierarchy columns that the
	  * TableManagerJerarquia SQL returns.
	  */
	 private RowMapper<JerarquiaDto<Se02Motivos>> rwMapJerarquia = new RowMapper<JerarquiaDto<Se02Motivos>>() {

		      public JerarquiaDto<Se02Motivos> mapRow(ResultSet resultSet, int rowNum) throws SQLException {

		        Se02Motivos se02motivos = new Se02Motivos(
																				resultSet.getBigDecimal("IDSE02")
									,
									resultSet.getString("NOMBRESE02")
									,
									resultSet.getString("DESCCASSE02")
									,
									resultSet.getString("DESCEUSSE02")
														);

		        JerarquiaDto<Se02Motivos> jerarquia = new JerarquiaDto<Se02Motivos>();
		        jerarquia.setModel(se02motivos);

		        // LEVEL is read as BigDecimal and narrowed to int, so a null LEVEL throws
		        // NullPointerException here.
		        jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
		        jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
		        // Boolean.parseBoolean is true only for "true" in any letter case. Null or other
		        // text such as "1" gives false.
		        jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
		        jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));

		        return jerarquia;
		      }

		    };
}
