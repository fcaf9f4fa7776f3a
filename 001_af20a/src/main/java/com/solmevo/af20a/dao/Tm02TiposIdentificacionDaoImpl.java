/*
 * Stores and reads rows of TM02_TIPOS_IDENTIFICACION, each holding an integer id and two
 * description texts, through a JdbcTemplate built from the injected DataSource. Insert, update,
 * find and delete bind the model's getters straight to positional placeholders. The list, count,
 * selection and search methods first build a WHERE fragment plus its parameter list, using
 * getWhereMap for exact matches or getWhereLikeMap for uppercase LIKE matches. They then pass that
 * fragment to TableManager or TableManagerJerarquia for paging, ordering, multiselection, search
 * or hierarchy SQL. The results come back through row mappers keyed on the column aliases IDTM02,
 * DESCCASTM02 and DESCEUSTM02. Every method runs inside the class-level transaction, and the plain
 * finders mark theirs read-only.
 */
package com.solmevo.af20a.dao;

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

/**
 * Spring JDBC implementation of the Tm02TiposIdentificacionDao interface.
 */
@Repository
@Transactional
public class Tm02TiposIdentificacionDaoImpl implements Tm02TiposIdentificacionDao {

	/** Array de columnas para el order by.
	* Es necesario tener una whitelist con las columnas por las que ordenamos para evitar Blind SQL injection 
	* ya que estas columnas son pasadas como parametros.
	* En caso de no tener este parametro habria que contemplar en java las columnas por las que se puede ordenar.
	* Es necesario repetir la lista de columnas en esta whitelist.
	*/
	public static final String[] ORDER_BY_WHITE_LIST = { "IDTM02",
		"DESCCASTM02",
		"DESCEUSTM02" };    

    /**
     * Shared by every query method. It stays null until setDataSource runs, so any call made
     * before injection fails.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * Spring injects the DataSource here. A fresh JdbcTemplate is wrapped around it, so calling
     * this again replaces the template that all the methods use.
     */
    @Resource
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * Builds a full model from one row. It reads the alias labels rather than the table's column
     * names, so every SELECT that uses it must alias ID_TM02 AS IDTM02 and so on, or getInt and
     * getString will fail to find the column.
     */
    private RowMapper<Tm02TiposIdentificacion> rwMap = new RowMapper<Tm02TiposIdentificacion>() { 
		public Tm02TiposIdentificacion mapRow(ResultSet rs, int rowNum) throws SQLException { 
			return new Tm02TiposIdentificacion( 
			rs.getInt("IDTM02"),		rs.getString("DESCCASTM02"),		rs.getString("DESCEUSTM02")		); 
			} 
		};

    /**
     * Fills only the key. It serves the selection, search and child lookups, where the caller
     * needs just the id of each matching row.
     */
    private RowMapper<Tm02TiposIdentificacion> rwMapPK = new RowMapper<Tm02TiposIdentificacion>() { 
		public Tm02TiposIdentificacion mapRow(ResultSet rs, int rowNum) throws SQLException { 
			return new Tm02TiposIdentificacion( 
			rs.getInt("IDTM02")); 
			} 
		};        

    /**
	 * Inserta un registro con su <code>Integer</code> primary key y sus campos persistentes.
	 *
	 * @param tm02tiposidentificacion model
	 */
	@Override
	public Tm02TiposIdentificacion add(final Tm02TiposIdentificacion tm02tiposidentificacion) {
		// The id comes from the caller and is not generated here. A null id is sent as SQL NULL,
		// and a duplicate id is left to the database to reject.
		final String query = "INSERT INTO TM02_TIPOS_IDENTIFICACION (ID_TM02, DESC_CAS_TM02, DESC_EUS_TM02) VALUES (?,?,?)";

		jdbcTemplate.update(query,
			new Object[] { tm02tiposidentificacion.getIdTm02(),
			tm02tiposidentificacion.getDescCasTm02(),
			tm02tiposidentificacion.getDescEusTm02() });

		// Returns the same instance it was given, unchanged. Nothing is read back from the
		// database.
		return tm02tiposidentificacion;
	}		

	/**
	 * Actualiza los campos persistentes de un registro por su <code>Integer</code> primary key.
	 *
	 * @param tm02tiposidentificacion model
	 */
	@Override
	public Tm02TiposIdentificacion update(final Tm02TiposIdentificacion tm02tiposidentificacion) {

		// The placeholder order is the two descriptions and then the key. The Object array below
		// follows that order, so reordering either one swaps the values written.
		final String query = "UPDATE TM02_TIPOS_IDENTIFICACION SET DESC_CAS_TM02=?, DESC_EUS_TM02=? WHERE ID_TM02=?";

		jdbcTemplate.update(query,
			new Object[] { tm02tiposidentificacion.getDescCasTm02(),
			tm02tiposidentificacion.getDescEusTm02()  , tm02tiposidentificacion.getIdTm02()} 
			);

		return tm02tiposidentificacion;
	}		

	/**
	 * Find the Dto by Integer primary key.
	 *
	 * @param tm02tiposidentificacion model con la primary key
	 * @return Tm02TiposIdentificacion Relleno con los datos persistentes (SELECT) 
	 */
    @Override
    @Transactional(readOnly = true)
	public Tm02TiposIdentificacion find(final Tm02TiposIdentificacion tm02tiposidentificacion) {

		// Columns are aliased to match the labels that rwMap reads.
		final String query = "SELECT t1.ID_TM02 IDTM02, t1.DESC_CAS_TM02 DESCCASTM02, t1.DESC_EUS_TM02 DESCEUSTM02"
        				+ " FROM TM02_TIPOS_IDENTIFICACION t1"
        				+ "  WHERE t1.ID_TM02 = ?"
        				 + "  ";

		final List<Tm02TiposIdentificacion> tm02tiposidentificacionList = jdbcTemplate.query (query, rwMap,
			new Object[] { tm02tiposidentificacion.getIdTm02()});

		// Spring's uniqueResult returns null when the id matched no row, and throws
		// IncorrectResultSizeDataAccessException when it matched more than one.
		return DataAccessUtils.uniqueResult(tm02tiposidentificacionList);
	}

	/**
	 * Delete the Dto by its primary key from persistent storage. 
	 */
	@Override
	public void remove(Tm02TiposIdentificacion tm02tiposidentificacion) {
		
		// Deletes by key only. The other fields of the model are ignored, and a key that matches
		// no row deletes nothing without raising an error.
		final String query = "DELETE FROM TM02_TIPOS_IDENTIFICACION WHERE ID_TM02=?";
		
		jdbcTemplate.update(query, new Object[] { tm02tiposidentificacion.getIdTm02()});
		
	}

	/**
	 * Borra varios registros del sistema. Usado por las listas con selección múltiple.
	 */
	@Override
	public void removeMultiple(Tm02TiposIdentificacion filterTm02TiposIdentificacion, TableRequestDto tableRequestDto, final Boolean startsWith) {
		
		// The same LIKE filter that built the visible list is rebuilt here, so the delete is
		// limited to rows the user could see. startsWith is unboxed only when a description filter
		// is set, so it must be non-null in that case.
		Map<String, Object> mapWhereLike = getWhereLikeMap (filterTm02TiposIdentificacion, startsWith);
		// The key is passed as the alias IDTM02, together with the table name and the t1 alias
		// that the filter fragment uses.
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Tm02TiposIdentificacion.class, "TM02_TIPOS_IDENTIFICACION", "t1", new String[] {"IDTM02"});

		// The cast is unchecked because the map stores mixed value types; getWhereLikeMap always
		// puts a List<Object> under "params".
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapWhereLike.get("params"); 
		// The selected ids are appended to the filter's own list, so the bound values are the
		// filter values first and then the ids, in that order.
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}
	
	/**
	 * Find all Tm02TiposIdentificacion JerarquiaDto
	 * @return JerarquiaDto<Tm02TiposIdentificacion>
	 */
	@Override
	public List<JerarquiaDto<Tm02TiposIdentificacion>> findAllLikeJerarquia (final Tm02TiposIdentificacion filterTm02TiposIdentificacion, final TableRequestDto tableRequestDto) {

		// The base SELECT stops before FROM. The table and its alias go separately in the from and
		// from_alias lists.
		StringBuilder query = new StringBuilder("SELECT t1.ID_TM02 IDTM02,t1.DESC_CAS_TM02 DESCCASTM02,t1.DESC_EUS_TM02 DESCEUSTM02 ");

		List<String> from = new ArrayList<String>();
		from.add("TM02_TIPOS_IDENTIFICACION");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");

		// The hierarchy view always uses a contains match (startsWith false), whatever the caller
		// wanted for the plain list.
		Map<String, ?> mapaWhere = getWhereLikeMap (filterTm02TiposIdentificacion, false);

		// IDTM02, ID_PADRE and NOMBRE are handed to the helper as the key, parent and name
		// identifiers of the tree.
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDTM02", "ID_PADRE", "NOMBRE", from, from_alias);		
		// Paging and ordering are added only when a request is present. A null request returns
		// every matching row in the order the helper's query gives.
		if (tableRequestDto != null) {
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, Tm02TiposIdentificacionDaoImpl.ORDER_BY_WHITE_LIST);
		}
		
		// Only the filter's parameters are bound, so the helper must not add placeholders of its
		// own that need values.
		final List<?> params = (List<?>) mapaWhere.get("params");

		// Rows are turned into JerarquiaDto through rwMapJerarquia, which also reads the tree
		// columns.
		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
	}
	
	/**
	 * Hace el count de todos los Tm02TiposIdentificacion que soportan jerarquias
	 * @return Long
	 */
	@Override
	public Long findAllLikeCountJerarquia(final Tm02TiposIdentificacion filterTm02TiposIdentificacion, final TableRequestDto tableRequestDto) {
		// It uses the same FROM list, alias and contains filter as findAllLikeJerarquia, so the
		// count matches the rows that method can page through.
		List<String> from = new ArrayList<String>();
		from.add("TM02_TIPOS_IDENTIFICACION");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");

		Map<String, ?> mapaWhere = getWhereLikeMap (filterTm02TiposIdentificacion, false);
		// The key and parent identifiers must match those passed to getQuery, or the count and the
		// listed rows may differ.
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDTM02", "ID_PADRE", from, from_alias);				
		final List<?> params = (List<?>) mapaWhere.get("params");	
	
		return jdbcTemplate.queryForObject (query.toString(), params.toArray(), Long.class);	
	}	
	
	/**
	 * Obtiene los elementos hijos de un Tm02TiposIdentificacion dado.
	 */
	@Override
	public List<TableRowDto<Tm02TiposIdentificacion>> findAllChild(final Tm02TiposIdentificacion filterTm02TiposIdentificacion, TableRequestDto tableRequestDto) {
		// Like the other hierarchy queries, this uses the contains filter with startsWith false.
		List<String> from = new ArrayList<String>();
		from.add("TM02_TIPOS_IDENTIFICACION");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");

		Map<String, ?> mapaWhere = getWhereLikeMap (filterTm02TiposIdentificacion, false);
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDTM02", "ID_PADRE", from, from_alias);
		
		final List<?> params = (List<?>) mapaWhere.get("params");
		
		// Each row yields only its key through rwMapPK. The extractor receives the key alias
		// IDTM02, not a table request.
		return jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor<Tm02TiposIdentificacion>(rwMapPK, new String[] {"IDTM02"}) , params.toArray());	
	}	
	
	
	/**
	 * Wraps the full model with tree data. The result set must carry LEVEL, PARENTNODES, ISLEAF
	 * and FILTER besides the three data aliases.
	 */
	private RowMapper<JerarquiaDto<Tm02TiposIdentificacion>> rwMapJerarquia = new RowMapper<JerarquiaDto<Tm02TiposIdentificacion>>() { 

		@Override
		public JerarquiaDto<Tm02TiposIdentificacion> mapRow(ResultSet rs, int rowNum) throws SQLException {
			Tm02TiposIdentificacion tm02tiposidentificacion =  new Tm02TiposIdentificacion( 
					rs.getInt("IDTM02"), 		rs.getString("DESCCASTM02"), 		rs.getString("DESCEUSTM02")				); 
			JerarquiaDto<Tm02TiposIdentificacion> jerarquia = new JerarquiaDto<Tm02TiposIdentificacion>();

			jerarquia.setModel(tm02tiposidentificacion);
			// LEVEL is read as a BigDecimal and then narrowed to int, so any fractional part is
			// dropped.
			jerarquia.setLevel(rs.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(rs.getString("PARENTNODES"));
			// Boolean.parseBoolean gives true only for "true" in any case. So "TRUE" maps to true,
			// while "1", "Y" or a NULL column all map to false.
			jerarquia.setIsLeaf(Boolean.parseBoolean(rs.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(rs.getString("FILTER")));
			return jerarquia;
		} 
	};  		

	//Valores para construccion de WHERE dinamicos, optimizando los StringBuffer que crecen
	public static final int STRING_BUILDER_INIT = 4096;

	/**
	 * Fills Tm02TiposIdentificacionDto where values with like.
	 *
	 * @param Boolean startsWith indica si la búsqueda like será por coincidencia inicial o no
	 * @param Tm02TiposIdentificacion tm02tiposidentificacion
	 */
	private Map<String, Object> getWhereLikeMap(final Tm02TiposIdentificacion tm02tiposidentificacion, final Boolean startsWith) {
		// The initial capacity comes from STRING_BUILDER_INIT (4096) so that growing the fragment
		// does not force reallocation.
		final StringBuilder where = new StringBuilder(Tm02TiposIdentificacionDaoImpl.STRING_BUILDER_INIT);
		final List<Object> params = new ArrayList<Object>();

		// Each set field adds one " AND …" clause and one parameter in the same order, which keeps
		// placeholders and values aligned. A null filter, or one with every field null, yields an
		// empty fragment and an empty list, so the caller's " WHERE 1=1 " matches every row.
		if(tm02tiposidentificacion!=null && tm02tiposidentificacion.getIdTm02()!=null )
			{				where.append(" AND t1.ID_TM02 = ?");
			    params.add(tm02tiposidentificacion.getIdTm02());
			}
		if(tm02tiposidentificacion!=null && tm02tiposidentificacion.getDescCasTm02()!=null )
			{				where.append(" AND UPPER(t1.DESC_CAS_TM02) like ? ESCAPE  '\\'");
				if (startsWith) {
					// For example, "dni" becomes "DNI%" when startsWith is true, and "%DNI%" when
					// it is false.
					params.add(tm02tiposidentificacion.getDescCasTm02().toUpperCase() + "%");
				} else {
					params.add("%" + tm02tiposidentificacion.getDescCasTm02().toUpperCase() + "%");
				}
				where.append(" AND t1.DESC_CAS_TM02 IS NOT NULL");
			}
		if(tm02tiposidentificacion!=null && tm02tiposidentificacion.getDescEusTm02()!=null )
			{				where.append(" AND UPPER(t1.DESC_EUS_TM02) like ? ESCAPE  '\\'");
				if (startsWith) {
					params.add(tm02tiposidentificacion.getDescEusTm02().toUpperCase() + "%");
				} else {
					params.add("%" + tm02tiposidentificacion.getDescEusTm02().toUpperCase() + "%");
				}
				where.append(" AND t1.DESC_EUS_TM02 IS NOT NULL");
			}

		// The keys "query" (a StringBuilder) and "params" (a List) are what every caller reads
		// back. Renaming either one breaks all of them.
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;
	}

	/**
	 * Fills Tm02TiposIdentificacionDto where values.
	 *
	 * @param Tm02TiposIdentificacion tm02tiposidentificacion
	 */
	private Map<String, ?> getWhereMap(final Tm02TiposIdentificacion tm02tiposidentificacion) {
		// Same structure as getWhereLikeMap, but with plain equality and no uppercasing. A
		// description must therefore match exactly, under the database's own comparison rules.
		final StringBuilder where = new StringBuilder(Tm02TiposIdentificacionDaoImpl.STRING_BUILDER_INIT);
		final List<Object> params = new ArrayList<Object>();

		if(tm02tiposidentificacion!=null && tm02tiposidentificacion.getIdTm02() !=null )
			{				where.append(" AND t1.ID_TM02 = ?");
				params.add(tm02tiposidentificacion.getIdTm02());
			}
		if(tm02tiposidentificacion!=null && tm02tiposidentificacion.getDescCasTm02() !=null )
			{				where.append(" AND t1.DESC_CAS_TM02 = ?");
				params.add(tm02tiposidentificacion.getDescCasTm02());
			}
		if(tm02tiposidentificacion!=null && tm02tiposidentificacion.getDescEusTm02() !=null )
			{				where.append(" AND t1.DESC_EUS_TM02 = ?");
				params.add(tm02tiposidentificacion.getDescEusTm02());
			}


		// The returned map shares the shape of getWhereLikeMap's, so callers can use either one.
		final Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		return mapWhere;
	}
	
	/** 
	 * Obtiene una lista de Tm02TiposIdentificacion paginados
	 * Se filtran por like
	 * @param filterTm02TiposIdentificacion
	 * @return List EntityDto
	 */
    @Override
    public List<Tm02TiposIdentificacion> getMultiple(Tm02TiposIdentificacion filterTm02TiposIdentificacion, TableRequestDto tableRequestDto, final Boolean startsWith) {

		// Fetches the full rows of a multiselection, restricted by the same LIKE filter the list
		// uses.
		final StringBuilder query = new StringBuilder("SELECT t1.ID_TM02 IDTM02, t1.DESC_CAS_TM02 DESCCASTM02, t1.DESC_EUS_TM02 DESCEUSTM02");
		query.append(" FROM TM02_TIPOS_IDENTIFICACION t1  ");

		final Map<String, Object> mapaWhere = getWhereLikeMap (filterTm02TiposIdentificacion, startsWith);
		// " WHERE 1=1 " lets the fragment's leading " AND " attach without a special case when
		// there are no filters.
		final StringBuilder where = new StringBuilder(query + " WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		@SuppressWarnings("unchecked")
		final List<Object> params = (List<Object>) mapaWhere.get("params");

		// This passes the column name ID_TM02 rather than the alias. The params list itself is
		// handed over, and toArray is called only after this call, so any values the helper
		// appends to the list are bound too.
		final StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Tm02TiposIdentificacion.class, params, new String[] {"ID_TM02"});

		where.append(sbMultipleSQL);
		
		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
    }	
    
	/**
	 * Find all Tm02TiposIdentificacion entitites using the where criteria and pagination.
	 *
	 * @param Tm02TiposIdentificacion tm02tiposidentificacion
	 * @param TableRequestDto tableRequestDto
	 * @return List EntityDto
	 */
    @Override
	@Transactional(readOnly = true)
	public List<Tm02TiposIdentificacion> findAll(final Tm02TiposIdentificacion tm02tiposidentificacion, final TableRequestDto tableRequestDto) {

		// Uses exact-match filtering through getWhereMap, unlike findAllLike.
		StringBuilder query  = new StringBuilder("SELECT  t1.ID_TM02 IDTM02,t1.DESC_CAS_TM02 DESCCASTM02,t1.DESC_EUS_TM02 DESCEUSTM02 ");

		query.append("FROM TM02_TIPOS_IDENTIFICACION t1 ");

		final Map<String, ?> mapaWhere = getWhereMap (tm02tiposidentificacion);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);
		final List<?> params = (List<?>) mapaWhere.get("params");

		if (tableRequestDto != null) {
			// The whitelist limits which columns the request may order by. Without a request,
			// every match is returned unpaged.
			query = TableManager.getPaginationQuery(tableRequestDto, query, Tm02TiposIdentificacionDaoImpl.ORDER_BY_WHITE_LIST);
		}
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}

	/**
	 * Find all Tm02TiposIdentificacion entitites using the like criteria and pagination.
	 *
	 * @param Tm02TiposIdentificacion tm02tiposidentificacion
	 * @param TableRequestDto tableRequestDto
	 * @param Boolean startsWith indica si la búsqueda like será por coincidencia inicial o no
	 * @return List EntityDto
	 */
    @Override
	@Transactional(readOnly = true)
	public List<Tm02TiposIdentificacion> findAllLike(final Tm02TiposIdentificacion tm02tiposidentificacion, final TableRequestDto tableRequestDto, final Boolean startsWith) {

		// Same as findAll, but with the case-insensitive LIKE filter and the startsWith switch.
		StringBuilder query  = new StringBuilder("SELECT  t1.ID_TM02 IDTM02,t1.DESC_CAS_TM02 DESCCASTM02,t1.DESC_EUS_TM02 DESCEUSTM02 ");

		query.append("FROM TM02_TIPOS_IDENTIFICACION t1 ");

		final Map<String, ?> mapaWhere = getWhereLikeMap (tm02tiposidentificacion, startsWith);

		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);
		final List<?> params = (List<?>) mapaWhere.get("params");

		if (tableRequestDto != null) {
			query = TableManager.getPaginationQuery(tableRequestDto, query, Tm02TiposIdentificacionDaoImpl.ORDER_BY_WHITE_LIST);
		}	
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}

	/**
	 * Obtain how many Tm02TiposIdentificacion entitites exist using the filter
	 *
	 * @param Tm02TiposIdentificacion tm02tiposidentificacion
	 * @return Long
	 */
    @Override
    @Transactional(readOnly = true)
	public Long findAllCount(final Tm02TiposIdentificacion tm02tiposidentificacion) {

		// Pairs with findAll: it uses the same exact-match filter, with no paging, so it gives the
		// total that findAll pages through.
		final StringBuilder query  = new StringBuilder("SELECT COUNT(1) FROM TM02_TIPOS_IDENTIFICACION t1 ");

		final Map<String, ?> mapaWhere = getWhereMap (tm02tiposidentificacion);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);
		final List<?> params = (List<?>) mapaWhere.get("params");

		// COUNT always returns exactly one row, so queryForObject does not fail on an empty table;
		// it returns 0.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Obtain how many Tm02TiposIdentificacion entitites exist using the like filter
	 *
	 * @param Tm02TiposIdentificacion tm02tiposidentificacion
	 * @param Boolean startsWith indica si la búsqueda like será por coincidencia inicial o no
	 * @return Long
	 */
    @Override
    @Transactional(readOnly = true)
	public Long findAllLikeCount(final Tm02TiposIdentificacion tm02tiposidentificacion, final Boolean startsWith) {

		// Pairs with findAllLike and must receive the same startsWith value, or the total will not
		// match the listed rows.
		final StringBuilder query  = new StringBuilder("SELECT COUNT(1) FROM TM02_TIPOS_IDENTIFICACION t1 ");

		final Map<String, ?> mapaWhere = getWhereLikeMap (tm02tiposidentificacion, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));

		query.append(where);
		final List<?> params = (List<?>) mapaWhere.get("params");

		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	/**
	 * Devuelve la información de selección recibida.
	 * La información resultante es un <code>List</code> de <code>TableRowDto</code>.
	 */
	@Override
	public List<TableRowDto<Tm02TiposIdentificacion>> reorderSelection(final Tm02TiposIdentificacion tm02tiposidentificacion, final TableRequestDto tableRequestDto, final Boolean startsWith){
		// Rebuilds the filtered list query so that the helper can locate the selected rows within
		// it.
		StringBuilder query  = new StringBuilder("SELECT t1.ID_TM02 IDTM02,t1.DESC_CAS_TM02 DESCCASTM02,t1.DESC_EUS_TM02 DESCEUSTM02 ");
		query.append("FROM TM02_TIPOS_IDENTIFICACION t1 ");

		final Map<String, ?> mapaWhere = getWhereLikeMap (tm02tiposidentificacion, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhere.get("query"));
		query.append(where);

		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");

		// The filter params list goes to the helper, and the same list is then bound below.
		// Anything the helper adds to it is therefore bound as well.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Tm02TiposIdentificacion.class, filterParamList, new String[] {
			"IDTM02"		});

		// Only each row's key is mapped. The extractor receives the table request itself, unlike
		// findAllChild, which passes the key alias.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Tm02TiposIdentificacion>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}
	
	/**
	 * The filterParams narrow the listed rows, while the searchParams form a second LIKE fragment
	 * that the helper uses to find matches within them. Both use the same startsWith mode.
	 */
	@Override
	public List<TableRowDto<Tm02TiposIdentificacion>> search(Tm02TiposIdentificacion filterParams, Tm02TiposIdentificacion searchParams, TableRequestDto tableRequestDto, final Boolean startsWith) {
		StringBuilder query  = new StringBuilder("SELECT t1.ID_TM02 IDTM02,t1.DESC_CAS_TM02 DESCCASTM02,t1.DESC_EUS_TM02 DESCEUSTM02 ");
		query.append("FROM TM02_TIPOS_IDENTIFICACION t1 ");

		// Only the alias list is needed here, because the FROM clause is already in the query
		// text.
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		final Map<String, ?> mapaWhereFilter = getWhereLikeMap (filterParams, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 ");
		where.append(mapaWhereFilter.get("query"));
		query.append(where);
		
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");
		
		Map<String, Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
		// The search fragment is passed as a string with its own leading " AND " clauses. It is
		// not appended to the query here.
		String searchSQL = ((StringBuilder) mapaWhereSearch.get("query")).toString();
		@SuppressWarnings("unchecked")
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");

		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Tm02TiposIdentificacion.class, filterParamList, searchSQL, searchParamList, from_alias, new String[] {
			"IDTM02"		});

		// Only filterParamList is bound directly. searchParamList reaches the SQL only through
		// what getSearchQuery does with it.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Tm02TiposIdentificacion>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}
}
