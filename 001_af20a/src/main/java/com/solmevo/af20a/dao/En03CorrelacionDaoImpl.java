/*
 * Reads and writes rows of EN03_CORRELACION through a Spring JdbcTemplate, joining each row to
 * EN01_SERVICIOS_SOCIALES_BASE and EN02_UAP with Oracle (+) outer joins so that a correlation row
 * is returned even when it has no linked record. Every read method follows the same steps. It
 * builds a fixed SELECT or COUNT, then adds a WHERE clause and a matching parameter list produced
 * by getWhereMap (exact match) or getWhereLikeMap (case-insensitive LIKE). It may then pass the
 * text to the TableManager or TableManagerJerarquia helpers, and finally runs it with one of the
 * three RowMappers. The SQL text and the parameter list travel together in a map under the keys
 * "query" and "params", and their order must stay aligned. The only shared state is the
 * JdbcTemplate, which stays null until setDataSource has been called.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.En01ServiciosSocialesBase;
import com.solmevo.af20a.model.En02Uap;
import com.solmevo.af20a.model.En03Correlacion;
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
 * En03Correlacion dao implementation layer.
 */
@Repository
@Transactional
public class En03CorrelacionDaoImpl implements En03CorrelacionDao {

	/**
	 * Column aliases that findAll, findAllLike and findAllLikeJerarquia hand to the pagination
	 * helpers; each entry is one of the aliases used in the SELECT lists below, so adding a
	 * selected column means adding its alias here before it can be used for ordering.
	 */
	public static final String[] ORDER_BY_WHITE_LIST = { "IDEN03","IDMUNICIPIONORAEN03","EN01SERVICIOSSOCIALESBASEIDEN01","EN01SERVICIOSSOCIALESBASENOMBREEN01","EN01SERVICIOSSOCIALESBASEDESCCASEN01","EN01SERVICIOSSOCIALESBASEDESCEUSEN01","EN01SERVICIOSSOCIALESBASEESTADOEN01","EN02UAPIDEN02","EN02UAPENDIDADIDALTAEN02","EN02UAPDESCCASEN02","EN02UAPDESCEUSEN02","EN02UAPESTADOEN02" ,"EN01SERVICIOSSOCIALESBASEIDEN00" };

	/**
	 * Created only in setDataSource; every query method dereferences it, so the bean is unusable
	 * until the container has injected a DataSource.
	 */
	private JdbcTemplate jdbcTemplate;
		
	@Resource
	public void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}	
	
	/**
	 * Maps one joined row to a full En03Correlacion, reading the aliases from the SELECT lists.
	 * JDBC looks up column labels without regard to case, so the mixed-case names here match the
	 * upper-case aliases in the SQL.
	 */
	private RowMapper<En03Correlacion> rwMap = new RowMapper<En03Correlacion>() {
		@Override
		public En03Correlacion mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			
			// When the outer join finds no EN01 or EN02 row, the nested objects are still built,
			// with null fields, rather than left null. The En00Entidades carries only its id, read
			// from t2.ID_EN00; the other eleven constructor arguments are null.
			return new En03Correlacion(resultSet.getBigDecimal("IDEN03"),resultSet.getString("IDMUNICIPIONORAEN03"),new En01ServiciosSocialesBase(resultSet.getBigDecimal("En01ServiciosSocialesBaseIDEN01"),resultSet.getString("En01ServiciosSocialesBaseNOMBREEN01"),resultSet.getString("En01ServiciosSocialesBaseDESCCASEN01"),resultSet.getString("En01ServiciosSocialesBaseDESCEUSEN01"),resultSet.getString("En01ServiciosSocialesBaseESTADOEN01"),new En00Entidades(resultSet.getBigDecimal("En01ServiciosSocialesBaseIDEN00"),null,null,null,null,null,null,null,null,null,null,null)),new En02Uap(resultSet.getBigDecimal("En02UapIDEN02"),resultSet.getBigDecimal("En02UapENDIDADIDALTAEN02"),resultSet.getString("En02UapDESCCASEN02"),resultSet.getString("En02UapDESCEUSEN02"),resultSet.getString("En02UapESTADOEN02")));
		}
	};
	
	/**
	 * Reads only the IDEN03 key; the reorder, search and child queries use it because they need
	 * row identity, not the full entity.
	 */
	private RowMapper<En03Correlacion> rwMapPK = new RowMapper<En03Correlacion>() {
		@Override
		public En03Correlacion mapRow(ResultSet resultSet, int rowNum)
				throws SQLException {
			
			return new En03Correlacion(resultSet.getBigDecimal("IDEN03"));
		}
	};
	
	/**
	 * Same entity mapping as rwMap, wrapped in a JerarquiaDto together with four extra columns,
	 * LEVEL, PARENTNODES, ISLEAF and FILTER. The SELECT text in this class does not produce these
	 * columns, so the query from TableManagerJerarquia must supply them.
	 */
	private RowMapper<JerarquiaDto<En03Correlacion>> rwMapJerarquia = new RowMapper<JerarquiaDto<En03Correlacion>>() {
		@Override
		public JerarquiaDto<En03Correlacion> mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			
			En03Correlacion en03correlacion = new En03Correlacion(resultSet.getBigDecimal("IDEN03"),resultSet.getString("IDMUNICIPIONORAEN03"),new En01ServiciosSocialesBase(resultSet.getBigDecimal("En01ServiciosSocialesBaseIDEN01"),resultSet.getString("En01ServiciosSocialesBaseNOMBREEN01"),resultSet.getString("En01ServiciosSocialesBaseDESCCASEN01"),resultSet.getString("En01ServiciosSocialesBaseDESCEUSEN01"),resultSet.getString("En01ServiciosSocialesBaseESTADOEN01"),new En00Entidades(resultSet.getBigDecimal("En01ServiciosSocialesBaseIDEN00"),null,null,null,null,null,null,null,null,null,null,null)),new En02Uap(resultSet.getBigDecimal("En02UapIDEN02"),resultSet.getBigDecimal("En02UapENDIDADIDALTAEN02"),resultSet.getString("En02UapDESCCASEN02"),resultSet.getString("En02UapDESCEUSEN02"),resultSet.getString("En02UapESTADOEN02")));
			
			JerarquiaDto<En03Correlacion> jerarquia = new JerarquiaDto<En03Correlacion>();
			jerarquia.setModel(en03correlacion);
			// LEVEL is read as a BigDecimal and truncated to int; for example, 2.0 becomes 2.
			jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
			// Boolean.parseBoolean yields true only for "true" in any letter case; any other text,
			// or null, gives false. The same applies to FILTER below.
			jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
			
			return jerarquia;
		}
	};

	/**
	 * Inserts one row using the ID_EN03 the caller has already set, since no key is generated
	 * here, and returns the same instance unchanged.
	 */
	@Override
	public En03Correlacion add(En03Correlacion en03correlacion) {

		String query = "INSERT INTO EN03_CORRELACION (ID_EN03, ID_EN01, ID_EN02, ID_MUNICIPIO_NORA_EN03) VALUES (?,?,?,?)";

			//id_en01
			Object getEn01ServiciosSocialesBaseIdEn01Aux = null;
			// A missing EN01 object or a missing id both bind SQL NULL to ID_EN01 instead of
			// throwing; the EN02 guard below works the same way.
			if (en03correlacion.getEn01ServiciosSocialesBase() != null && en03correlacion.getEn01ServiciosSocialesBase().getIdEn01()!=null) {
				getEn01ServiciosSocialesBaseIdEn01Aux = en03correlacion.getEn01ServiciosSocialesBase().getIdEn01();
			}

			//id_en02
			Object getEn02UapIdEn02Aux = null;
			if (en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getIdEn02()!=null) {
				getEn02UapIdEn02Aux = en03correlacion.getEn02Uap().getIdEn02();
			}

		// The parameter order must follow the column list: ID_EN03, ID_EN01, ID_EN02,
		// ID_MUNICIPIO_NORA_EN03.
		jdbcTemplate.update(query, new Object[] { en03correlacion.getIdEn03(),getEn01ServiciosSocialesBaseIdEn01Aux,getEn02UapIdEn02Aux,en03correlacion.getIdMunicipioNoraEn03()});
		
		return en03correlacion;
	}

	/**
	 * Overwrites all three non-key columns of the row whose ID_EN03 matches. A null nested object
	 * clears its foreign key to NULL rather than leaving the old value. The number of affected
	 * rows is not checked, so an unknown id changes nothing and raises no error.
	 */
	@Override
	public En03Correlacion update(En03Correlacion en03correlacion) {

		String query = "UPDATE EN03_CORRELACION SET ID_EN01=?, ID_EN02=?, ID_MUNICIPIO_NORA_EN03=? WHERE ID_EN03=?";

			//id_en01
			Object getEn01ServiciosSocialesBaseIdEn01Aux = null;
			if (en03correlacion.getEn01ServiciosSocialesBase() != null && en03correlacion.getEn01ServiciosSocialesBase().getIdEn01()!=null) {
				getEn01ServiciosSocialesBaseIdEn01Aux = en03correlacion.getEn01ServiciosSocialesBase().getIdEn01();
			}

			//id_en02
			Object getEn02UapIdEn02Aux = null;
			if (en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getIdEn02()!=null) {
				getEn02UapIdEn02Aux = en03correlacion.getEn02Uap().getIdEn02();
			}

		// The key comes last because the WHERE placeholder follows the three SET placeholders.
		jdbcTemplate.update(query, new Object[] {getEn01ServiciosSocialesBaseIdEn01Aux,getEn02UapIdEn02Aux,en03correlacion.getIdMunicipioNoraEn03(),en03correlacion.getIdEn03()});
		
		return en03correlacion;
	}

	/**
	 * Looks up one correlation by ID_EN03 alone; any other fields on the argument are ignored.
	 */
	@Transactional(readOnly=true)
	@Override
	public En03Correlacion find(En03Correlacion en03correlacion) {
	
		String query = "SELECT t1.ID_EN03 IDEN03, t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03, t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01, t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01, t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01, t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01, t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01, t3.ID_EN02 EN02UAPIDEN02, t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02, t3.DESC_CAS_EN02 EN02UAPDESCCASEN02, t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02, t3.ESTADO_EN02 EN02UAPESTADOEN02, t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00 FROM EN03_CORRELACION t1 , EN01_SERVICIOS_SOCIALES_BASE t2 , EN02_UAP t3  WHERE t1.ID_EN03 = ?  "; 
        // The (+) markers make EN01 and EN02 optional, so a correlation with null or dangling
        // foreign keys is still found.
        query += " AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+)";
			
		 List<En03Correlacion> en03correlacionList = jdbcTemplate.query(query, rwMap,	new Object[] { en03correlacion .getIdEn03()});
		 
		 // DataAccessUtils.uniqueResult returns null for an empty list and throws
		 // IncorrectResultSizeDataAccessException when more than one row comes back.
		 return DataAccessUtils.uniqueResult(en03correlacionList);
	}

	/**
	 * Deletes by ID_EN03 only; the linked EN01 and EN02 rows are not touched.
	 */
	@Override
	public void remove(En03Correlacion en03correlacion) {
		
		String query = "DELETE FROM EN03_CORRELACION WHERE ID_EN03=?";

		jdbcTemplate.update(query, new Object[] { en03correlacion .getIdEn03()});
	}
	
	/**
	 * Selects the rows of a multiselection. It applies the LIKE filter from getWhereLikeMap, then
	 * appends whatever TableManager.getSelectMultipleQuery builds from the table request, with
	 * ID_EN03 given as the key column.
	 */
	@Override
	public List<En03Correlacion> getMultiple(En03Correlacion filterEn03Correlacion, TableRequestDto tableRequestDto, Boolean startsWith){
		
		StringBuilder query = new StringBuilder("SELECT t1.ID_EN03 IDEN03, t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03, t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01, t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01, t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01, t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01, t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01, t3.ID_EN02 EN02UAPIDEN02, t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02, t3.DESC_CAS_EN02 EN02UAPDESCCASEN02, t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02, t3.ESTADO_EN02 EN02UAPESTADOEN02, t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00");
		query.append(" FROM EN03_CORRELACION t1 , EN01_SERVICIOS_SOCIALES_BASE t2 , EN02_UAP t3  ");
		 
		Map<String, Object> mapaWhere = getWhereLikeMap(filterEn03Correlacion,startsWith);
		
		// The WHERE text is started from the whole SELECT ... FROM built above, so `where` holds
		// the complete statement from here on. "1=1" lets every filter clause begin with AND.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
		where.append(mapaWhere.get("query"));
		List<Object> params = (List<Object>)mapaWhere.get("params");
		
		
		// The same params list is passed to the helper and later bound to the query, so any
		// placeholders the helper adds must line up with what that list holds once it returns.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, En03Correlacion.class, params, new String[]{"ID_EN03" });
		where.append(sbMultipleSQL);
		
		// The cast above trusts that getWhereLikeMap stored an ArrayList<Object> under "params".
		return jdbcTemplate.query(where.toString(), rwMap , params.toArray());
	}
	
	
	/**
	 * Returns rows that equal every non-null field of the example, using getWhereMap. A null
	 * example or tableRequestDto is accepted; with no request, the query runs without pagination.
	 */
	@Transactional(readOnly=true)
	@Override
	public List<En03Correlacion> findAll(En03Correlacion en03correlacion, TableRequestDto tableRequestDto) {
		
		StringBuilder query = new StringBuilder("SELECT  t1.ID_EN03 IDEN03,t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03,t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01,t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01,t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01,t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01,t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01,t3.ID_EN02 EN02UAPIDEN02,t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02,t3.DESC_CAS_EN02 EN02UAPDESCCASEN02,t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02,t3.ESTADO_EN02 EN02UAPESTADOEN02,t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00 ");
		query.append("FROM EN03_CORRELACION t1 ,EN01_SERVICIOS_SOCIALES_BASE t2 ,EN02_UAP t3 ");
		
		// Exact matching applies even to text fields. For example, a name of "Ab" matches only
		// "Ab", not "ab" or "Abc".
		Map<String, ? extends Object> mapaWhere = getWhereMap(en03correlacion);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
        where.append(mapaWhere.get("query"));
		query.append(where);
	
		List<?> params = (List<?>)mapaWhere.get("params");
		// getPaginationQuery returns a new builder that replaces `query`; the parameter list is
		// not changed here.
		if (tableRequestDto != null) {
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}

	/**
	 * Like findAll, but text fields are matched case-insensitively with LIKE. startsWith chooses
	 * between prefix and contains matching.
	 */
	@Transactional(readOnly=true)
	@Override
	public List<En03Correlacion> findAllLike(En03Correlacion en03correlacion, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("SELECT  t1.ID_EN03 IDEN03,t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03,t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01,t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01,t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01,t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01,t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01,t3.ID_EN02 EN02UAPIDEN02,t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02,t3.DESC_CAS_EN02 EN02UAPDESCCASEN02,t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02,t3.ESTADO_EN02 EN02UAPESTADOEN02,t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00 ");
		query.append("FROM EN03_CORRELACION t1 ,EN01_SERVICIOS_SOCIALES_BASE t2 ,EN02_UAP t3 ");
		
		Map<String, ? extends Object> mapaWhere = getWhereLikeMap(en03correlacion, startsWith);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
        where.append(mapaWhere.get("query"));
        query.append(where);
        
        List<?> params = (List<?>)mapaWhere.get("params");
		if(tableRequestDto != null){
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		
		return jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}
	
	/**
	 * Counts with the same exact filter and outer joins as findAll but with no paging, so it gives
	 * the total that the paged findAll results come from.
	 */
	@Transactional(readOnly=true)
	@Override
	public Long findAllCount(En03Correlacion en03correlacion) {
		
		// COUNT(1) over the outer-joined tables gives one row per correlation, as long as each
		// foreign key matches at most one parent row.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM EN03_CORRELACION t1 , EN01_SERVICIOS_SOCIALES_BASE t2 , EN02_UAP t3 ");
		Map<String, ? extends Object> mapaWhere = getWhereMap(en03correlacion);
		
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
	
		List<?> params = (List<?>)mapaWhere.get("params");
		
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Counts with the same LIKE filter as findAllLike; startsWith must match the value given there
	 * for the totals to agree.
	 */
	@Transactional(readOnly=true)
	@Override
	public Long findAllLikeCount(En03Correlacion en03correlacion, Boolean startsWith) {
		
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM EN03_CORRELACION t1 ,EN01_SERVICIOS_SOCIALES_BASE t2 ,EN02_UAP t3 ");
		
		Map<String, ? extends Object> mapaWhere = getWhereLikeMap(en03correlacion, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
	
		List<?> params = (List<?>)mapaWhere.get("params");
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	/**
	 * Builds the filtered SELECT and hands it to TableManager.getReorderQuery with IDEN03 as the
	 * key alias. It returns TableRowDto entries built by RowNumResultSetExtractor from the request
	 * and the key-only mapper.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<TableRowDto<En03Correlacion>> reorderSelection(En03Correlacion en03correlacion, TableRequestDto tableRequestDto,Boolean startsWith) {
    
    	StringBuilder query = new StringBuilder("SELECT t1.ID_EN03 IDEN03,t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03,t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01,t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01,t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01,t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01,t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01,t3.ID_EN02 EN02UAPIDEN02,t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02,t3.DESC_CAS_EN02 EN02UAPDESCCASEN02,t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02,t3.ESTADO_EN02 EN02UAPESTADOEN02,t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00 ");
    	query.append("FROM EN03_CORRELACION t1 ,EN01_SERVICIOS_SOCIALES_BASE t2 ,EN02_UAP t3 ");
    	
		List<Object> filterParamList = null;
		Map<String, Object> mapaWhere = getWhereLikeMap(en03correlacion,startsWith);
		
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
        where.append(mapaWhere.get("query"));
        query.append(where);
    		
		filterParamList = (List<Object>) mapaWhere.get("params");
		
		// filterParamList goes to the helper and is then bound, so the placeholders in the reorder
		// query must match the list as it stands after the call.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto,En03Correlacion.class, filterParamList, new String[]{ "IDEN03" });
		
		// The result is cast from the raw return type of RowNumResultSetExtractor; this is why the
		// method suppresses the unchecked and rawtypes warnings.
		return (List<TableRowDto<En03Correlacion>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(),new RowNumResultSetExtractor(rwMapPK,tableRequestDto), filterParamList.toArray());
	}
	
	/**
	 * Takes two examples. filterParams narrows the base query, while searchParams is turned into a
	 * separate WHERE fragment and parameter list. Both, with the table aliases, go to
	 * TableManager.getSearchQuery, which builds the final statement.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<TableRowDto<En03Correlacion>> search(En03Correlacion filterParams, En03Correlacion searchParams,
			TableRequestDto tableRequestDto,Boolean startsWith) {
    	
        StringBuilder query = new StringBuilder("SELECT t1.ID_EN03 IDEN03,t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03,t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01,t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01,t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01,t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01,t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01,t3.ID_EN02 EN02UAPIDEN02,t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02,t3.DESC_CAS_EN02 EN02UAPDESCCASEN02,t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02,t3.ESTADO_EN02 EN02UAPESTADOEN02,t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00 ");
        query.append("FROM EN03_CORRELACION t1 ,EN01_SERVICIOS_SOCIALES_BASE t2 ,EN02_UAP t3 ");
        
        // The aliases keep surrounding spaces and follow the FROM order, t1, t2 and t3.
        List<String> from_alias = new ArrayList<>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");
        from_alias.add(" t3 ");

    	//filter params
        Map<String, ? extends Object> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN01= t2.ID_EN01(+) AND t1.ID_EN02= t3.ID_EN02(+) ");
        where.append(mapaWhereFilter.get("query"));
        query.append(where);
        List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");
        
        //search where filters
        Map<String, Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
        // getWhereLikeMap stores a StringBuilder under "query", so this cast holds; the search
        // text is passed on as a String.
        String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
        List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");
    	
    	//se construye la consulta final
        StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, 
    			tableRequestDto, 
    			En03Correlacion.class, 
    			filterParamList,
    			searchSQL,
    			searchParamList,
    			from_alias,
    			new String[]{ "IDEN03" });
		
		// Only filterParamList is bound when the final statement runs.
		return (List<TableRowDto<En03Correlacion>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(),new RowNumResultSetExtractor(rwMapPK,tableRequestDto), filterParamList.toArray());
	}
	
	/**
	 * Deletes the rows chosen in the request's multiselection that also pass the LIKE filter.
	 * tableRequestDto and its multiselection must not be null, since both are dereferenced.
	 */
	@Override
	public void removeMultiple(En03Correlacion filterEn03Correlacion, TableRequestDto tableRequestDto,Boolean startsWith) {
		
		Map<String, Object> mapWhereLike = getWhereLikeMap(filterEn03Correlacion, startsWith);
		
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto,En03Correlacion.class, "EN03_CORRELACION", "t1", new String[]{ "IDEN03" });
		
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		// The selected ids are appended after the filter values, so in the generated DELETE their
		// placeholders must follow those of the filter clauses.
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());

		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}
	
	/**
	 * Hierarchical listing. The entity SELECT, the filter map, the key alias IDEN03, the names
	 * "ID_PADRE" and "NOMBRE", and the table and alias lists all go to
	 * TableManagerJerarquia.getQuery, and each row is read with rwMapJerarquia.
	 */
	@Override
	public List<JerarquiaDto<En03Correlacion>> findAllLikeJerarquia(En03Correlacion filterEn03Correlacion, TableRequestDto tableRequestDto) {
		
		StringBuilder query = new StringBuilder("SELECT t1.ID_EN03 IDEN03,t1.ID_MUNICIPIO_NORA_EN03 IDMUNICIPIONORAEN03,t2.ID_EN01 EN01SERVICIOSSOCIALESBASEIDEN01,t2.NOMBRE_EN01 EN01SERVICIOSSOCIALESBASENOMBREEN01,t2.DESC_CAS_EN01 EN01SERVICIOSSOCIALESBASEDESCCASEN01,t2.DESC_EUS_EN01 EN01SERVICIOSSOCIALESBASEDESCEUSEN01,t2.ESTADO_EN01 EN01SERVICIOSSOCIALESBASEESTADOEN01,t3.ID_EN02 EN02UAPIDEN02,t3.ENDIDAD_ID_ALTA_EN02 EN02UAPENDIDADIDALTAEN02,t3.DESC_CAS_EN02 EN02UAPDESCCASEN02,t3.DESC_EUS_EN02 EN02UAPDESCEUSEN02,t3.ESTADO_EN02 EN02UAPESTADOEN02,t2.ID_EN00 EN01SERVICIOSSOCIALESBASEIDEN00 ");
		
        List<String> from = new ArrayList<String>();
		from.add("EN03_CORRELACION");
		from.add("EN01_SERVICIOS_SOCIALES_BASE");
		from.add("EN02_UAP");
        
        List<String> from_alias = new ArrayList<>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");
        from_alias.add(" t3 ");
        
        // startsWith is fixed at false, so text filters always use contains matching, for example
        // "%AB%" for "ab".
        Map<String, ? extends Object> mapaWhere = getWhereLikeMap(filterEn03Correlacion, false);
        
        // The helper returns the builder that replaces `query`; the entity columns above are
        // passed in rather than appended here.
        query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDEN03","ID_PADRE","NOMBRE", from, from_alias);
        
        if (tableRequestDto != null) {
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		
		List<?> params = (List<?>)mapaWhere.get("params");
		
		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());

	}
	
	/**
	 * Counts the hierarchical result with the same contains-style filter and lists as
	 * findAllLikeJerarquia, using TableManagerJerarquia.getQueryCount.
	 */
	@Override
	public Long findAllLikeCountJerarquia(En03Correlacion filterEn03Correlacion, TableRequestDto tableRequestDto) {

		List<String> from = new ArrayList<String>();
		from.add("EN03_CORRELACION");
		from.add("EN01_SERVICIOS_SOCIALES_BASE");
		from.add("EN02_UAP");
        List<String> from_alias = new ArrayList<>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");
        from_alias.add(" t3 ");
		
		Map<String, ? extends Object> mapaWhere = getWhereLikeMap(filterEn03Correlacion, false);
		
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDEN03", "ID_PADRE", from, from_alias);
		
		List<?> params = (List<?>)mapaWhere.get("params");
		
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}
	
	/**
	 * Returns key-only rows from the query that TableManagerJerarquia.getQueryChildren builds,
	 * again with contains matching.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<TableRowDto<En03Correlacion>> findAllChild(En03Correlacion filterEn03Correlacion, TableRequestDto tableRequestDto) {

		List<String> from = new ArrayList<String>();
		from.add("EN03_CORRELACION");
		from.add("EN01_SERVICIOS_SOCIALES_BASE");
		from.add("EN02_UAP");
        List<String> from_alias = new ArrayList<>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");
        from_alias.add(" t3 ");
		
		Map<String, ? extends Object> mapaWhere = getWhereLikeMap(filterEn03Correlacion, false);
		
		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDEN03", "ID_PADRE", from, from_alias);
		
		List<?> params = (List<?>)mapaWhere.get("params");

		// This extractor is given the key alias array instead of the table request, unlike in
		// reorderSelection and search.
		return (List<TableRowDto<En03Correlacion>>) jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor(rwMapPK, new String[]{"IDEN03" }), params.toArray());
	}
	
	/**
	 * Initial capacity, in characters, of the WHERE builders, so that long filter strings rarely
	 * make the builder grow.
	 */
	public static final int STRING_BUILDER_INIT = 4096;

	/**
	 * Builds exact-match conditions. For each non-null field it appends " AND column = ?" and adds
	 * the value. A null example, or one with every field null, gives an empty clause and an empty
	 * list, and the callers then return all rows.
	 */
	private Map<String, ? extends Object> getWhereMap(En03Correlacion en03correlacion){
		
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		// Each branch appends one placeholder and one value together, which keeps the SQL and the
		// list in step. For example, an example with an id and a municipio gives two clauses and a
		// two-element list in that order.
		if (en03correlacion != null && en03correlacion.getIdEn03() != null) {
			where.append(" AND t1.ID_EN03 = ?");
			params.add(en03correlacion.getIdEn03());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase() != null && en03correlacion.getEn01ServiciosSocialesBase().getIdEn01() != null) {
			where.append(" AND t2.ID_EN01 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getIdEn01());
		}
		// The filter can reach the entity id through the nested En00Entidades, compared with
		// t2.ID_EN00.
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getEn00Entidades()!= null && en03correlacion.getEn01ServiciosSocialesBase().getEn00Entidades().getIdEn00() != null) {
			where.append(" AND t2.ID_EN00 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getEn00Entidades().getIdEn00());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getNombreEn01() != null) {
			where.append(" AND t2.NOMBRE_EN01 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getNombreEn01());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getDescCasEn01() != null) {
			where.append(" AND t2.DESC_CAS_EN01 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getDescCasEn01());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getDescEusEn01() != null) {
			where.append(" AND t2.DESC_EUS_EN01 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getDescEusEn01());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getEstadoEn01() != null) {
			where.append(" AND t2.ESTADO_EN01 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getEstadoEn01());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getIdEn02() != null) {
			where.append(" AND t3.ID_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getIdEn02());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getEndidadIdAltaEn02() != null) {
			where.append(" AND t3.ENDIDAD_ID_ALTA_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getEndidadIdAltaEn02());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getDescCasEn02() != null) {
			where.append(" AND t3.DESC_CAS_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getDescCasEn02());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getDescEusEn02() != null) {
			where.append(" AND t3.DESC_EUS_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getDescEusEn02());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getEstadoEn02() != null) {
			where.append(" AND t3.ESTADO_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getEstadoEn02());
		}
		if (en03correlacion != null && en03correlacion.getIdMunicipioNoraEn03() != null) {
			where.append(" AND t1.ID_MUNICIPIO_NORA_EN03 = ?");
			params.add(en03correlacion.getIdMunicipioNoraEn03());
		}
		
		// The keys "query" and "params" are read by every caller and by the TableManager helpers,
		// so they must not be renamed.
		final Map<String, Object> mapWhere = new HashMap<String, Object>(); 
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		
		return mapWhere;	
	}

	/**
	 * Same conditions and order as getWhereMap. The id fields, including ENDIDAD_ID_ALTA_EN02,
	 * stay exact, while every text field becomes UPPER(column) LIKE ? with the value upper-cased,
	 * followed by an IS NOT NULL check on the column.
	 */
	private Map<String, Object> getWhereLikeMap(En03Correlacion en03correlacion, Boolean startsWith){
		
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		if (en03correlacion != null && en03correlacion.getIdEn03() != null) {
			where.append(" AND t1.ID_EN03 = ?");
			params.add(en03correlacion.getIdEn03());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase() != null && en03correlacion.getEn01ServiciosSocialesBase().getIdEn01() != null) {
			where.append(" AND t2.ID_EN01 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getIdEn01());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getEn00Entidades()!= null && en03correlacion.getEn01ServiciosSocialesBase().getEn00Entidades().getIdEn00() != null) {
			where.append(" AND t2.ID_EN00 = ?");
			params.add(en03correlacion.getEn01ServiciosSocialesBase().getEn00Entidades().getIdEn00());
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getNombreEn01() != null) {
			where.append(" AND UPPER(t2.NOMBRE_EN01) like ? ESCAPE  '\\'");
			// startsWith is unboxed here, so it must be non-null whenever any text field is set.
			// With "ab", true binds "AB%" and false binds "%AB%".
			if (startsWith) {
				params.add(en03correlacion.getEn01ServiciosSocialesBase().getNombreEn01().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn01ServiciosSocialesBase().getNombreEn01().toUpperCase() + "%");
			}
			where.append(" AND t2.NOMBRE_EN01 IS NOT NULL");
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getDescCasEn01() != null) {
			where.append(" AND UPPER(t2.DESC_CAS_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getEn01ServiciosSocialesBase().getDescCasEn01().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn01ServiciosSocialesBase().getDescCasEn01().toUpperCase() + "%");
			}
			where.append(" AND t2.DESC_CAS_EN01 IS NOT NULL");
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getDescEusEn01() != null) {
			where.append(" AND UPPER(t2.DESC_EUS_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getEn01ServiciosSocialesBase().getDescEusEn01().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn01ServiciosSocialesBase().getDescEusEn01().toUpperCase() + "%");
			}
			where.append(" AND t2.DESC_EUS_EN01 IS NOT NULL");
		}
		if (en03correlacion != null && en03correlacion.getEn01ServiciosSocialesBase()!=null && en03correlacion.getEn01ServiciosSocialesBase().getEstadoEn01() != null) {
			where.append(" AND UPPER(t2.ESTADO_EN01) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getEn01ServiciosSocialesBase().getEstadoEn01().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn01ServiciosSocialesBase().getEstadoEn01().toUpperCase() + "%");
			}
			where.append(" AND t2.ESTADO_EN01 IS NOT NULL");
		}
		// ID_EN02 and ENDIDAD_ID_ALTA_EN02 use equality even in LIKE mode because their values are
		// bound as they stand.
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getIdEn02() != null) {
			where.append(" AND t3.ID_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getIdEn02());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getEndidadIdAltaEn02() != null) {
			where.append(" AND t3.ENDIDAD_ID_ALTA_EN02 = ?");
			params.add(en03correlacion.getEn02Uap().getEndidadIdAltaEn02());
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getDescCasEn02() != null) {
			where.append(" AND UPPER(t3.DESC_CAS_EN02) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getEn02Uap().getDescCasEn02().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn02Uap().getDescCasEn02().toUpperCase() + "%");
			}
			where.append(" AND t3.DESC_CAS_EN02 IS NOT NULL");
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getDescEusEn02() != null) {
			where.append(" AND UPPER(t3.DESC_EUS_EN02) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getEn02Uap().getDescEusEn02().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn02Uap().getDescEusEn02().toUpperCase() + "%");
			}
			where.append(" AND t3.DESC_EUS_EN02 IS NOT NULL");
		}
		if (en03correlacion != null && en03correlacion.getEn02Uap() != null && en03correlacion.getEn02Uap().getEstadoEn02() != null) {
			where.append(" AND UPPER(t3.ESTADO_EN02) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getEn02Uap().getEstadoEn02().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getEn02Uap().getEstadoEn02().toUpperCase() + "%");
			}
			where.append(" AND t3.ESTADO_EN02 IS NOT NULL");
		}
		// ID_MUNICIPIO_NORA_EN03 is treated as text: it is upper-cased and matched with LIKE,
		// unlike the numeric ids above.
		if (en03correlacion != null && en03correlacion.getIdMunicipioNoraEn03() != null) {
			where.append(" AND UPPER(t1.ID_MUNICIPIO_NORA_EN03) like ? ESCAPE  '\\'");
			if (startsWith) {
				params.add(en03correlacion.getIdMunicipioNoraEn03().toUpperCase() + "%");	
			} else {
				params.add("%" + en03correlacion.getIdMunicipioNoraEn03().toUpperCase() + "%");
			}
			where.append(" AND t1.ID_MUNICIPIO_NORA_EN03 IS NOT NULL");
		}
		
		final Map<String, Object> mapWhere = new HashMap<String, Object>(); 
		mapWhere.put("query", where);
		mapWhere.put("params", params);
		
		return mapWhere;	
	}
}
