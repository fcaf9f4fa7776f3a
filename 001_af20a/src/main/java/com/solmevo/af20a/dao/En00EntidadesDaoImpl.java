/*
 * Provides JDBC access to the EN00_ENTIDADES table as En00Entidades objects: insert, update,
 * delete and lookup by ID_EN00, filtered lists and counts, and paged, reorder, search, bulk-delete
 * and hierarchy queries. Each query method builds its WHERE clause from the non-null fields of a
 * filter object. It uses getWhereMap for exact matches or getWhereLikeMap for case-insensitive
 * LIKE on text columns. Both return a map holding a "query" StringBuilder and a "params" list
 * whose order matches the placeholders. The TableManager and TableManagerJerarquia helpers wrap
 * that fragment, and the result runs through the shared JdbcTemplate, which exists only after
 * setDataSource has been called.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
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
public class En00EntidadesDaoImpl implements En00EntidadesDao{

  /**
   * Holds the seven select aliases, not the underscored table columns; findAll, findAllLike and
   * findAllLikeJerarquia pass it to the pagination helpers along with the request.
   */
  public static final String[] ORDER_BY_WHITE_LIST = new String[]{"IDEN00","NOMBREENTIDADEN00","DESCCASENTIDADEN00","DESCEUSENTIDADEN00","FECHAALTAENTIDADEN00","FECHAMODIFENTIDADEN00","ESTADOENTIDADEN00"};
  
  /**
   * Built in setDataSource and shared by every method; it stays null until the data source has
   * been injected.
   */
  private JdbcTemplate jdbcTemplate;
   
  /**
   * Full-row mapper used by find, getMultiple, findAll and findAllLike; it reads columns by their
   * select aliases, so every SELECT that feeds it must keep those aliases.
   */
  private RowMapper<En00Entidades> rwMap = new RowMapper<En00Entidades>() {

    @Override
    public En00Entidades mapRow(ResultSet resultSet, int rowNum) throws SQLException {
      // The values are passed in the same order as the INSERT column list: id, name, two
      // descriptions, two dates and state.
      return new En00Entidades(resultSet.getBigDecimal("IDEN00")
      ,resultSet.getString("NOMBREENTIDADEN00")
      ,resultSet.getString("DESCCASENTIDADEN00")
      ,resultSet.getString("DESCEUSENTIDADEN00")
      ,resultSet.getDate("FECHAALTAENTIDADEN00")
      ,resultSet.getDate("FECHAMODIFENTIDADEN00")
      ,resultSet.getString("ESTADOENTIDADEN00"));          
    }
  };
  
  /**
   * Key-only mapper that reads just IDEN00; reorderSelection, search and findAllChild use it, so
   * their queries need to return only that alias.
   */
  private RowMapper<En00Entidades> rwMapPK = new RowMapper<En00Entidades>() {

    @Override
    public En00Entidades mapRow(ResultSet resultSet, int rowNum) throws SQLException {
      return new En00Entidades(resultSet.getBigDecimal("IDEN00")
      );          
    }
  };
  
  /**
   * Hierarchy mapper: besides the seven entity aliases it needs LEVEL, PARENTNODES, ISLEAF and
   * FILTER columns, which come from the query that TableManagerJerarquia builds.
   */
  private RowMapper<JerarquiaDto<En00Entidades>> rwMapJerarquia = new RowMapper<JerarquiaDto<En00Entidades>>() {

    @Override
    public JerarquiaDto<En00Entidades> mapRow(ResultSet resultSet, int rowNum) throws SQLException {
      En00Entidades en00entidades = new En00Entidades(resultSet.getBigDecimal("IDEN00")
      ,resultSet.getString("NOMBREENTIDADEN00")
      ,resultSet.getString("DESCCASENTIDADEN00")
      ,resultSet.getString("DESCEUSENTIDADEN00")
      ,resultSet.getDate("FECHAALTAENTIDADEN00")
      ,resultSet.getDate("FECHAMODIFENTIDADEN00")
      ,resultSet.getString("ESTADOENTIDADEN00"));          
    JerarquiaDto<En00Entidades> jerarquia =  new JerarquiaDto<En00Entidades>();
    jerarquia.setModel(en00entidades);
    // LEVEL is read as a BigDecimal and truncated by intValue, so a value of 2 gives level 2; a
    // NULL LEVEL would throw here.
    jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
    jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
    // Boolean.parseBoolean returns true only for "true" in any letter case; "1", "Y" or NULL all
    // give false, and the same applies to FILTER on the next line.
    jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
    jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
    return jerarquia;
    }
  };

  /**
   * Initial capacity, in characters, of the WHERE builders in getWhereMap and getWhereLikeMap.
   */
  public static final int STRING_BUILDER_INIT = 4096;
  
  @Resource
  public void setDataSource(DataSource dataSource) {
    this.jdbcTemplate = new JdbcTemplate(dataSource);
  }
  
  @Override
  public En00Entidades add(En00Entidades en00entidades) {
    // The id is inserted as supplied by the caller, so it must already be set and unique.
    String query = "INSERT INTO EN00_ENTIDADES (ID_EN00, NOMBRE_ENTIDAD_EN00, DESC_CAS_ENTIDAD_EN00, DESC_EUS_ENTIDAD_EN00, FECHA_ALTA_ENTIDAD_EN00, FECHA_MODIF_ENTIDAD_EN00, ESTADO_ENTIDAD_EN00) VALUES (?,?,?,?,?,?,?)";
    this.jdbcTemplate.update(query, en00entidades.getIdEn00(),en00entidades.getNombreEntidadEn00(),en00entidades.getDescCasEntidadEn00(),en00entidades.getDescEusEntidadEn00(),en00entidades.getFechaAltaEntidadEn00(),en00entidades.getFechaModifEntidadEn00(),en00entidades.getEstadoEntidadEn00());
    // Returns the same object it was given; no database-generated values are read back.
    return en00entidades;
  }
    
  @Override
  public En00Entidades update(En00Entidades en00entidades) {
    // The id is the last placeholder because it belongs to the WHERE clause, so the argument order
    // below must keep getIdEn00 last.
    String query = "UPDATE EN00_ENTIDADES SET NOMBRE_ENTIDAD_EN00=?, DESC_CAS_ENTIDAD_EN00=?, DESC_EUS_ENTIDAD_EN00=?, FECHA_ALTA_ENTIDAD_EN00=?, FECHA_MODIF_ENTIDAD_EN00=?, ESTADO_ENTIDAD_EN00=? WHERE ID_EN00=?";
    this.jdbcTemplate.update(query, en00entidades.getNombreEntidadEn00(),en00entidades.getDescCasEntidadEn00(),en00entidades.getDescEusEntidadEn00(),en00entidades.getFechaAltaEntidadEn00(),en00entidades.getFechaModifEntidadEn00(),en00entidades.getEstadoEntidadEn00(), en00entidades.getIdEn00());
    // The row count from update is not read, so an id that matches no row returns normally.
    return en00entidades;
  }
  
  @Transactional(readOnly = true)
  @Override
  public En00Entidades find(En00Entidades en00entidades) {
    
    // Only the id is used from the argument; the other fields are ignored.
    String query = "SELECT t1.ID_EN00 IDEN00, t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00, t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00, t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00, t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00, t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00, t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00 FROM EN00_ENTIDADES t1  WHERE t1.ID_EN00 = ?  ";
    List<En00Entidades> en00entidadesList = this.jdbcTemplate.query(query, rwMap, en00entidades.getIdEn00());
    // uniqueResult gives null for an empty list and throws IncorrectResultSizeDataAccessException
    // if more than one row comes back.
    return DataAccessUtils.uniqueResult(en00entidadesList);
  }
  
  @Override
  public void remove(En00Entidades en00entidades) {
    String query = "DELETE FROM EN00_ENTIDADES WHERE ID_EN00=?";
    // Deleting an id that does not exist affects zero rows and raises nothing.
    this.jdbcTemplate.update(query, en00entidades.getIdEn00());
  }
  
  
  
  /**
   * Runs without a readOnly override, so it uses the class-level read-write transaction.
   * startsWith is unboxed inside getWhereLikeMap whenever a text field is set, so it must not be
   * null in that case.
   */
  @Override
  public List<En00Entidades> getMultiple(En00Entidades filterEn00Entidades, TableRequestDto tableRequestDto, Boolean startsWith){
    StringBuilder query = new StringBuilder("SELECT t1.ID_EN00 IDEN00, t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00, t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00, t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00, t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00, t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00, t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00");
    query.append(" FROM EN00_ENTIDADES t1  ");
    Map<String, Object> mapaWhere = getWhereLikeMap(filterEn00Entidades, startsWith);
    // Concatenation turns query into a String here, so the base SELECT and the filter fragment
    // both end up in "where", which is the builder that is executed.
    StringBuilder where = new StringBuilder(query + " WHERE 1=1 ");
    where.append(mapaWhere.get("query"));
    @SuppressWarnings(value = "unchecked")
    List<Object> params = (List<Object>) mapaWhere.get("params");
    // The params list is passed as the same object that later supplies the bind values, so any
    // placeholders the helper appends must be matched by that list.
    StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, En00Entidades.class, params, new String[]{"ID_EN00"});
    
    where.append(sbMultipleSQL);
    // Unlike findAll, this always calls the helper, so tableRequestDto is expected to be non-null
    // here.
    return this.jdbcTemplate.query(where.toString(), rwMap, params.toArray());
  }
  
  @Transactional(readOnly = true)
  @Override
  public List<En00Entidades> findAll(En00Entidades en00entidades, TableRequestDto tableRequestDto) {
    StringBuilder query = new StringBuilder("SELECT  t1.ID_EN00 IDEN00,t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00,t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00,t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00,t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00,t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00,t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00 ");
    query.append("FROM EN00_ENTIDADES t1 ");
    Map<String, ?>  mapaWhere = getWhereMap(en00entidades);
    StringBuilder where = new StringBuilder(" WHERE 1=1 ");
    where.append(mapaWhere.get("query"));
    query.append(where);
    List<?> params = (List<?>) mapaWhere.get("params");
    if (tableRequestDto != null){
      // The pagination helper returns a new builder that replaces query, so query must already
      // hold the full WHERE clause at this point.
      query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
    }
    
    return this.jdbcTemplate.query(query.toString(), rwMap, params.toArray());
  }
  
  @Transactional(readOnly = true)
  @Override
  public List<En00Entidades> findAllLike(En00Entidades en00entidades, TableRequestDto tableRequestDto, Boolean startsWith) {
    StringBuilder query = new StringBuilder("SELECT  t1.ID_EN00 IDEN00,t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00,t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00,t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00,t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00,t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00,t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00 ");
    query.append("FROM EN00_ENTIDADES t1 ");
    Map<String, ?>  mapaWhere = getWhereLikeMap(en00entidades, startsWith);
    StringBuilder where = new StringBuilder(" WHERE 1=1 ");
    where.append(mapaWhere.get("query"));
    query.append(where);
    List<?> params = (List<?>) mapaWhere.get("params");
    if (tableRequestDto != null){
      query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
    }
    
    return this.jdbcTemplate.query(query.toString(), rwMap, params.toArray());
  }

  @Transactional(readOnly = true)
  @Override
  public Long findAllCount(En00Entidades en00entidades) {
    StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM EN00_ENTIDADES t1 ");
    Map<String, ?>  mapaWhere = getWhereMap(en00entidades);
    StringBuilder where = new StringBuilder(" WHERE 1=1 ");
    where.append(mapaWhere.get("query"));
    query.append(where);
    List<?> params = (List<?>) mapaWhere.get("params");
    // COUNT(1) always returns exactly one row, so queryForObject never sees an empty result; an
    // empty filter counts the whole table.
    return this.jdbcTemplate.queryForObject(query.toString(), params.toArray(),Long.class);
  }
  
  @Transactional(readOnly = true)
  @Override
  public Long findAllLikeCount(En00Entidades en00entidades, Boolean startsWith) {
    StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM EN00_ENTIDADES t1 ");
    Map<String, ?>  mapaWhere = getWhereLikeMap(en00entidades, startsWith);
    StringBuilder where = new StringBuilder(" WHERE 1=1 ");
    where.append(mapaWhere.get("query"));
    query.append(where);
    List<?> params = (List<?>) mapaWhere.get("params");
    return this.jdbcTemplate.queryForObject(query.toString(), params.toArray(),Long.class);
  }
    
  @Override
  @SuppressWarnings(value = "unchecked")
  public List<TableRowDto<En00Entidades>> reorderSelection(En00Entidades en00entidades, TableRequestDto tableRequestDto, Boolean startsWith){
    StringBuilder query = new StringBuilder("SELECT t1.ID_EN00 IDEN00,t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00,t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00,t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00,t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00,t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00,t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00 ");
    query.append("FROM EN00_ENTIDADES t1 ");
        
    Map<String, ?> mapaWhere = getWhereLikeMap(en00entidades, startsWith);
        
    StringBuilder where = new StringBuilder(" WHERE 1=1 ");
    where.append(mapaWhere.get("query"));
    query.append(where);
        
    List<Object> filterParamList = (List<Object>) mapaWhere.get("params");        

    // The helper receives the filtered SELECT and the filter parameter list, and its result is
    // executed with that same list as the bind values.
    StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, En00Entidades.class, filterParamList, new String[]{"IDEN00"});
      return (List<TableRowDto<En00Entidades>>) this.jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
  }
  
  @Override
  @SuppressWarnings(value = "unchecked")
  public List<TableRowDto<En00Entidades>> search(En00Entidades filterParams, En00Entidades searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
    StringBuilder query = new StringBuilder("SELECT t1.ID_EN00 IDEN00,t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00,t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00,t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00,t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00,t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00,t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00 ");
    query.append("FROM EN00_ENTIDADES t1 ");
    // The alias list is needed because getSearchQuery receives the table alias separately from the
    // SQL text; it must match the t1 used in the fragments.
    List<String> from_alias = new ArrayList<String>();
    from_alias.add(" t1 ");
  
    Map<String, ?> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
    StringBuilder where = new StringBuilder(" WHERE 1=1 ");
    where.append(mapaWhereFilter.get("query"));
    query.append(where);
    
    List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");    
    
    Map<String, Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
    
    // getWhereLikeMap always stores a StringBuilder under "query", so this cast holds, including
    // when searchParams is null and the fragment is empty.
    String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
    List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");
          
    // Filter and search criteria go to the helper as separate fragments and parameter lists; the
    // statement is then executed with filterParamList as its bind values.
    StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, En00Entidades.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{"IDEN00"});

    return (List<TableRowDto<En00Entidades>>) this.jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
  }
  
  @Override
  public void removeMultiple(En00Entidades filterEn00Entidades, TableRequestDto tableRequestDto, Boolean startsWith) {

    Map<String, Object> mapWhereLike = getWhereLikeMap(filterEn00Entidades, startsWith);
    StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, En00Entidades.class,
    "EN00_ENTIDADES","t1", 
      new String[]{"IDEN00"});
    @SuppressWarnings(value = "unchecked")
    List<Object> params = (List<Object>) mapWhereLike.get("params");
    // The selected ids are appended after the filter values, so their placeholders must come after
    // the filter placeholders in the generated DELETE.
    params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
    
    this.jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
    
  }
  
  @Override
  public List<JerarquiaDto<En00Entidades>> findAllLikeJerarquia(En00Entidades filterEn00Entidades, TableRequestDto tableRequestDto){
    StringBuilder query = new StringBuilder("SELECT t1.ID_EN00 IDEN00,t1.NOMBRE_ENTIDAD_EN00 NOMBREENTIDADEN00,t1.DESC_CAS_ENTIDAD_EN00 DESCCASENTIDADEN00,t1.DESC_EUS_ENTIDAD_EN00 DESCEUSENTIDADEN00,t1.FECHA_ALTA_ENTIDAD_EN00 FECHAALTAENTIDADEN00,t1.FECHA_MODIF_ENTIDAD_EN00 FECHAMODIFENTIDADEN00,t1.ESTADO_ENTIDAD_EN00 ESTADOENTIDADEN00 ");
    List<String> from = new ArrayList<String>();
    from.add("EN00_ENTIDADES");
    List<String> from_alias = new ArrayList<String>();
    from_alias.add(" t1 ");
    Map<String, ?> mapaWhere = getWhereLikeMap(filterEn00Entidades, false);

    // The helper receives the key alias IDEN00, the ID_PADRE parent column and NOMBRE, together
    // with the table and alias lists; the resulting columns must include those that rwMapJerarquia
    // reads.
    query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDEN00", "ID_PADRE", "NOMBRE", from,from_alias);

    if (tableRequestDto != null){
      query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
    }
    // The parameters are read from mapaWhere after the query is built, and they are bound in the
    // order getWhereLikeMap added them.
    List<?> params = (List<?>) mapaWhere.get("params");
    return this.jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
  }
  
  @Override
  public Long findAllLikeCountJerarquia(En00Entidades filterEn00Entidades, TableRequestDto tableRequestDto) {
    
    List<String> from = new ArrayList<String>();
    from.add("EN00_ENTIDADES");
    List<String> from_alias = new ArrayList<String>();
    from_alias.add(" t1 ");
      
    Map<String, ?> mapaWhere = getWhereLikeMap(filterEn00Entidades, false);
    StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDEN00", "ID_PADRE", from, from_alias);
    List<?> params = (List<?>) mapaWhere.get("params");
        
    return this.jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
  }
  
  @Override
  @SuppressWarnings(value = "unchecked")
  public List<TableRowDto<En00Entidades>> findAllChild(En00Entidades filterEn00Entidades, TableRequestDto tableRequestDto){
    List<String> from = new ArrayList<String>();
    from.add("EN00_ENTIDADES");
    List<String> from_alias = new ArrayList<String>();
    from_alias.add(" t1 ");
      
    Map<String, ?> mapaWhere = getWhereLikeMap(filterEn00Entidades, false);

    StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDEN00", "ID_PADRE", from, from_alias);
    List<?> params = (List<?>) mapaWhere.get("params");

    return (List<TableRowDto<En00Entidades>>) this.jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor(rwMapPK, new String[]{"IDEN00"}), params.toArray());
  }

  
  /**
   * Builds an equality filter: each non-null field adds " AND column = ?" and its value in the
   * same order. A null entity or an all-null one gives an empty fragment and no parameters, so the
   * caller's " WHERE 1=1 " stands alone. For example, an id of 5 and a state of "A" give " AND
   * t1.ID_EN00 = ? AND t1.ESTADO_ENTIDAD_EN00 = ?" with params [5, "A"].
   */
  private Map<String, ?> getWhereMap(En00Entidades en00entidades){
    StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
    List<Object> params = new ArrayList<Object>();
              
    if (en00entidades != null && en00entidades.getIdEn00() != null) {
      where.append(" AND t1.ID_EN00 = ?");
      params.add (en00entidades.getIdEn00());
    }
    if (en00entidades != null && en00entidades.getNombreEntidadEn00() != null) {
      where.append(" AND t1.NOMBRE_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getNombreEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getDescCasEntidadEn00() != null) {
      where.append(" AND t1.DESC_CAS_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getDescCasEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getDescEusEntidadEn00() != null) {
      where.append(" AND t1.DESC_EUS_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getDescEusEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getFechaAltaEntidadEn00() != null) {
      where.append(" AND t1.FECHA_ALTA_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getFechaAltaEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getFechaModifEntidadEn00() != null) {
      where.append(" AND t1.FECHA_MODIF_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getFechaModifEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getEstadoEntidadEn00() != null) {
      where.append(" AND t1.ESTADO_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getEstadoEntidadEn00());
    }
      
    Map<String, Object> mapWhere = new HashMap<String, Object>();
    mapWhere.put("query", where);
    mapWhere.put("params", params);
    return mapWhere;
  }
  
  /**
   * Same structure as getWhereMap, but the name, both descriptions and the state use UPPER(column)
   * LIKE with an uppercased pattern, while the id and the two dates stay exact. For a name of
   * "ab", startsWith true binds "AB%" and false binds "%AB%". The Java literal '\\' becomes ESCAPE
   * '\' in the SQL. Each LIKE also adds an IS NOT NULL test on the same column, which needs no
   * parameter.
   */
  private Map<String, Object> getWhereLikeMap(En00Entidades en00entidades,Boolean startsWith){
    
    StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
    List<Object> params = new ArrayList<Object>();
      
    if (en00entidades != null && en00entidades.getIdEn00() != null) {
      where.append(" AND t1.ID_EN00 = ?");
      params.add (en00entidades.getIdEn00());
    }
    if (en00entidades != null && en00entidades.getNombreEntidadEn00() != null) {
      where.append(" AND UPPER(t1.NOMBRE_ENTIDAD_EN00) like ? ESCAPE  '\\'");
      // startsWith is unboxed here, so a null Boolean throws NullPointerException as soon as any
      // text field is set.
      if(startsWith){
        params.add  (en00entidades.getNombreEntidadEn00().toUpperCase() + "%");
      }else{
        params.add  ("%" + en00entidades.getNombreEntidadEn00().toUpperCase() + "%");
      }
      where.append(" AND t1.NOMBRE_ENTIDAD_EN00 IS NOT NULL");
    }
    if (en00entidades != null && en00entidades.getDescCasEntidadEn00() != null) {
      where.append(" AND UPPER(t1.DESC_CAS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
      if(startsWith){
        params.add  (en00entidades.getDescCasEntidadEn00().toUpperCase() + "%");
      }else{
        params.add  ("%" + en00entidades.getDescCasEntidadEn00().toUpperCase() + "%");
      }
      where.append(" AND t1.DESC_CAS_ENTIDAD_EN00 IS NOT NULL");
    }
    if (en00entidades != null && en00entidades.getDescEusEntidadEn00() != null) {
      where.append(" AND UPPER(t1.DESC_EUS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
      if(startsWith){
        params.add  (en00entidades.getDescEusEntidadEn00().toUpperCase() + "%");
      }else{
        params.add  ("%" + en00entidades.getDescEusEntidadEn00().toUpperCase() + "%");
      }
      where.append(" AND t1.DESC_EUS_ENTIDAD_EN00 IS NOT NULL");
    }
    if (en00entidades != null && en00entidades.getFechaAltaEntidadEn00() != null) {
      where.append(" AND t1.FECHA_ALTA_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getFechaAltaEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getFechaModifEntidadEn00() != null) {
      where.append(" AND t1.FECHA_MODIF_ENTIDAD_EN00 = ?");
      params.add (en00entidades.getFechaModifEntidadEn00());
    }
    if (en00entidades != null && en00entidades.getEstadoEntidadEn00() != null) {
      where.append(" AND UPPER(t1.ESTADO_ENTIDAD_EN00) like ? ESCAPE  '\\'");
      if(startsWith){
        params.add  (en00entidades.getEstadoEntidadEn00().toUpperCase() + "%");
      }else{
        params.add  ("%" + en00entidades.getEstadoEntidadEn00().toUpperCase() + "%");
      }
      where.append(" AND t1.ESTADO_ENTIDAD_EN00 IS NOT NULL");
    }
    
    // Both values are stored under fixed keys that every caller reads back, so renaming "query" or
    // "params" breaks all query methods.
    Map<String, Object> mapWhere = new HashMap<String, Object>();
    mapWhere.put("query", where);
    mapWhere.put("params", params);
    return mapWhere;
  }
}
