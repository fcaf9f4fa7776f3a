/*
 * Reads and writes rows of CA01_HISTORICO_CASO through Spring's JdbcTemplate, joining each row by
 * an Oracle-style outer join to its CA00_CASO row so the mapped Ca01HistoricoCaso carries a partly
 * filled Ca00Caso. Every filtered query follows one path: getWhereMap (exact match) or
 * getWhereLikeMap (LIKE on two text columns) turns the non-null fields of a sample object into AND
 * clauses plus a parallel parameter list. The caller appends that text after the fixed join
 * condition, and the TableManager or TableManagerJerarquia helpers wrap the statement for paging,
 * ordering, row positions, search, bulk delete or tree views. Three row mappers read the column
 * aliases that the select lists define. The only shared state is the JdbcTemplate, created when
 * the container injects the DataSource, which must happen before any other call.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.Ca00Caso;
import com.solmevo.af20a.model.Ca01HistoricoCaso;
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
public class Ca01HistoricoCasoDaoImpl implements Ca01HistoricoCasoDao {


    /**
	* Lista blanda para el campo dinámico orderBy de la paginación
	*/
	public static final String[] ORDER_BY_WHITE_LIST = {"IDCA01", "FASEIDALTACA01", "PASOIDALTACA01", "FECHAINICIOSITUACIONCA01", "CA00CASOIDCA00", "CA00CASOFECHACA00", "CA00CASOIDENTPACIENTECA00", "CA00CASOPASOIDACTUALCA00", "CA00CASOESTADOCA00", "CA00CASOENTIDADIDALTAEN00", "CA00CASOIDTM02"};



    /**
     * Stays null until setDataSource runs, so every data method depends on container injection
     * having happened first.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * Builds a new JdbcTemplate over the injected DataSource; calling it again replaces the
     * template used by all later calls.
     */
    @Resource
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    public Ca01HistoricoCasoDaoImpl() {

    }

    /**
     * Maps one joined row to a full Ca01HistoricoCaso, reading the upper-case aliases the select
     * lists define. Label lookup in JDBC ignores case, so "Ca00CasoIDCA00" here matches the alias
     * CA00CASOIDCA00 in the SQL.
     */
    private RowMapper<Ca01HistoricoCaso> rwMap = new RowMapper<Ca01HistoricoCaso>() {
        @Override
        public Ca01HistoricoCaso mapRow(ResultSet resultSet, int rowNum)
                throws SQLException {
            // When the outer join finds no CA00_CASO row, every Ca00Caso field reads as null,
            // except the Tm02 id: getInt returns 0 for SQL NULL. The entity and
            // identification-type objects get only their ids; all other arguments are null.
            Ca01HistoricoCaso lVO = new Ca01HistoricoCaso(//
                    //
                resultSet.getBigDecimal("IDCA01"), //
                resultSet.getBigDecimal("FASEIDALTACA01"), //
                resultSet.getBigDecimal("PASOIDALTACA01"), //
                resultSet.getDate("FECHAINICIOSITUACIONCA01"), //
                new Ca00Caso(resultSet.getBigDecimal("Ca00CasoIDCA00"), resultSet.getDate("Ca00CasoFECHACA00"), resultSet.getString("Ca00CasoIDENTPACIENTECA00"), resultSet.getBigDecimal("Ca00CasoPASOIDACTUALCA00"), resultSet.getString("Ca00CasoESTADOCA00"), new En00Entidades (resultSet.getBigDecimal("Ca00CasoENTIDADIDALTAEN00"), null, null, null, null, null, null, null, null, null, null, null), new Tm02TiposIdentificacion (resultSet.getInt("Ca00CasoIDTM02"), null, null, null)) //
            );


            return lVO;
        }
    };

    /**
     * Reads only IDCA01, so the select it is used with must expose that alias.
     * RowNumResultSetExtractor pairs it with row positions for the table selection and search
     * results.
     */
    private RowMapper<Ca01HistoricoCaso> rwMapPK = new RowMapper<Ca01HistoricoCaso>() {
        @Override
        public Ca01HistoricoCaso mapRow(ResultSet resultSet, int rowNum)
                throws SQLException {
            Ca01HistoricoCaso pk = new Ca01HistoricoCaso(//
                    resultSet.getBigDecimal("IDCA01") //
            );
            return pk;
        }
    };

    /**
     * Same field mapping as rwMap, plus tree metadata. The result set must also carry LEVEL,
     * PARENTNODES, ISLEAF and FILTER columns, which the TableManagerJerarquia query supplies
     * around the select list.
     */
    private RowMapper<JerarquiaDto<Ca01HistoricoCaso>> rwMapJerarquia = new RowMapper<JerarquiaDto<Ca01HistoricoCaso>>() {
        @Override
        public JerarquiaDto<Ca01HistoricoCaso> mapRow(ResultSet resultSet, int rowNum)
                throws SQLException {
            Ca01HistoricoCaso assocVO = new Ca01HistoricoCaso(//
                    resultSet.getBigDecimal("IDCA01"), //
                    resultSet.getBigDecimal("FASEIDALTACA01"), //
                    resultSet.getBigDecimal("PASOIDALTACA01"), //
                    resultSet.getDate("FECHAINICIOSITUACIONCA01"), //
                    new Ca00Caso(resultSet.getBigDecimal("Ca00CasoIDCA00"), resultSet.getDate("Ca00CasoFECHACA00"), resultSet.getString("Ca00CasoIDENTPACIENTECA00"), resultSet.getBigDecimal("Ca00CasoPASOIDACTUALCA00"), resultSet.getString("Ca00CasoESTADOCA00"), new En00Entidades (resultSet.getBigDecimal("Ca00CasoENTIDADIDALTAEN00"), null, null, null, null, null, null, null, null, null, null, null), new Tm02TiposIdentificacion (resultSet.getInt("Ca00CasoIDTM02"), null, null, null)) //
            );

           	JerarquiaDto<Ca01HistoricoCaso> jerarquia = new JerarquiaDto<Ca01HistoricoCaso>();
           	jerarquia.setModel(assocVO);
        	// LEVEL is read as a BigDecimal and narrowed to int, so any fractional part is
        	// dropped.
        	jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
        	jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
            // Boolean.parseBoolean gives true only for the text "true" in any case; null or any
            // other value becomes false. The same rule applies to FILTER below.
            jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
            jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
            return jerarquia;
        }
    };

    /**
     * Tamaño inicial del builder
     */
    public static final int STRING_BUILDER_INIT = 4096;

    /**
     * insert generico
     *
     */
    @Override
    public Ca01HistoricoCaso add(Ca01HistoricoCaso ca01historicocaso) {
        // The primary key is bound from the object as given, so the caller must set idCa01 before
        // calling. No generated key is read back.
        String query = "INSERT INTO CA01_HISTORICO_CASO (ID_CA01, ID_CA00, FASE_ID_ALTA_CA01, PASO_ID_ALTA_CA01, FECHA_INICIO_SITUACION_CA01) VALUES (?,?,?,?,?)";
        // A missing Ca00Caso, or one with no id, inserts NULL into ID_CA00 instead of throwing.
        Object getCa00CasoIdCa00Aux = null;
    	if (ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getIdCa00() != null) {
    		getCa00CasoIdCa00Aux = ca01historicocaso.getCa00Caso().getIdCa00();
    	}

        // Arguments follow the column order of the INSERT: id, case id, phase, step, start date.
        jdbcTemplate.update(query, ca01historicocaso.getIdCa01(), getCa00CasoIdCa00Aux, ca01historicocaso.getFaseIdAltaCa01(), ca01historicocaso.getPasoIdAltaCa01(), ca01historicocaso.getFechaInicioSituacionCa01() );
        // Returns the same instance that was passed in, unchanged.
        return ca01historicocaso;
    }

    /**
     * update generico
     *
     */
    @Override
    public Ca01HistoricoCaso update(Ca01HistoricoCaso ca01historicocaso) {
        // Every non-key column is overwritten, so a null field in the object writes NULL. The row
        // is chosen by ID_CA01.
        String query = "UPDATE CA01_HISTORICO_CASO SET ID_CA00=?, FASE_ID_ALTA_CA01=?, PASO_ID_ALTA_CA01=?, FECHA_INICIO_SITUACION_CA01=? WHERE ID_CA01=?";
        Object getCa00CasoIdCa00Aux = null;
    	if (ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getIdCa00() != null) {
    		getCa00CasoIdCa00Aux = ca01historicocaso.getCa00Caso().getIdCa00();
    	}

        // The key comes last because its placeholder is in the WHERE clause, after the four SET
        // placeholders.
        jdbcTemplate.update(query, getCa00CasoIdCa00Aux, ca01historicocaso.getFaseIdAltaCa01(), ca01historicocaso.getPasoIdAltaCa01(), ca01historicocaso.getFechaInicioSituacionCa01(), ca01historicocaso.getIdCa01() );

        return ca01historicocaso;
    }

    /**
     * Seleccionar unico objecto
     *
     */
    @Override
    @Transactional(readOnly = true)
    public Ca01HistoricoCaso find(Ca01HistoricoCaso ca01historicocaso) {

    	// Only the id is used as a filter. The (+) outer join keeps a history row even when its
    	// case row is missing.
    	String query = "SELECT t1.ID_CA01 IDCA01, t1.FASE_ID_ALTA_CA01 FASEIDALTACA01, t1.PASO_ID_ALTA_CA01 PASOIDALTACA01, t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01, t2.ID_CA00 CA00CASOIDCA00, t2.FECHA_CA00 CA00CASOFECHACA00, t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00, t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00, t2.ESTADO_CA00 CA00CASOESTADOCA00, t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00, t2.ID_TM02 CA00CASOIDTM02 " +
    	"FROM CA01_HISTORICO_CASO t1 , CA00_CASO t2  WHERE t1.ID_CA01 = ?   AND t1.ID_CA00= t2.ID_CA00(+)";

        List<Ca01HistoricoCaso> ca01historicocasoList = jdbcTemplate.query(query, rwMap, ca01historicocaso.getIdCa01() );
        // uniqueResult returns null when no row matches and throws when the list holds more than
        // one element.
        return DataAccessUtils.uniqueResult(ca01historicocasoList);
    }

    /**
     * Eliminar objeto
     *
     */
    @Override
    public void remove(Ca01HistoricoCaso ca01historicocaso) {
        // Deletes by key alone; other fields of the argument are ignored. A missing id matches
        // nothing.
        String query = "DELETE FROM CA01_HISTORICO_CASO WHERE ID_CA01=?";
        jdbcTemplate.update(query, ca01historicocaso.getIdCa01() );
    }

    /**
     * Muestra multiples objetos ajustado a tableManager
     *
     */
    @Override
    public List<Ca01HistoricoCaso> getMultiple(Ca01HistoricoCaso filterCa01HistoricoCaso, TableRequestDto tableRequestDto, Boolean startsWith) {

         // Builds the select with LIKE filters and lets TableManager add the clause for the
         // selected rows, keyed by ID_CA01.
         StringBuilder query = new StringBuilder("SELECT t1.ID_CA01 IDCA01, t1.FASE_ID_ALTA_CA01 FASEIDALTACA01, t1.PASO_ID_ALTA_CA01 PASOIDALTACA01, t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01, t2.ID_CA00 CA00CASOIDCA00, t2.FECHA_CA00 CA00CASOFECHACA00, t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00, t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00, t2.ESTADO_CA00 CA00CASOESTADOCA00, t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00, t2.ID_TM02 CA00CASOIDTM02");
		query.append(" FROM CA01_HISTORICO_CASO t1 , CA00_CASO t2  ");

        Map<String, Object> mapaWhere = getWhereLikeMap(filterCa01HistoricoCaso, startsWith);
        // The WHERE text is appended to a copy of query, and that copy is what runs; "1=1" lets
        // every filter clause start with AND.
        StringBuilder where = new StringBuilder(query + " WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhere.get("query"));

        // The same list object is handed to getSelectMultipleQuery and then bound, so its final
        // order must match the placeholders of the whole statement.
        List<Object> params = (List<Object>) mapaWhere.get("params");

        StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Ca01HistoricoCaso.class, params, new String[] {"ID_CA01"});
		where.append(sbMultipleSQL);

        List<Ca01HistoricoCaso> ca01historicocasoList = jdbcTemplate.query(where.toString(), rwMap, params.toArray());
        return ca01historicocasoList;

    }

    /**
     * Seleccionar objetos usando filtros
     *
     */
    @Override
    @Transactional(readOnly = true)
    public List<Ca01HistoricoCaso> findAll(Ca01HistoricoCaso ca01historicocaso, TableRequestDto tableRequestDto) {

        // Exact-match filtering; each non-null field of the argument narrows the result, and a
        // null argument returns every row.
        StringBuilder query = new StringBuilder("SELECT  t1.ID_CA01 IDCA01,t1.FASE_ID_ALTA_CA01 FASEIDALTACA01,t1.PASO_ID_ALTA_CA01 PASOIDALTACA01,t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01,t2.ID_CA00 CA00CASOIDCA00,t2.FECHA_CA00 CA00CASOFECHACA00,t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00,t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00,t2.ESTADO_CA00 CA00CASOESTADOCA00,t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00,t2.ID_TM02 CA00CASOIDTM02 ");
        query.append("FROM CA01_HISTORICO_CASO t1 ,CA00_CASO t2 ");

        // The filter text sits after the join condition, so the join is always present and the
        // optional clauses only narrow it.
        Map<String, ?> mapaWhere = getWhereMap(ca01historicocaso);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhere.get("query"));
        query.append(where);

        List<?> params = (List<?>) mapaWhere.get("params");

        // Without a TableRequestDto the full unpaged list is returned. Otherwise paging and
        // ordering are applied, with the sort column checked against ORDER_BY_WHITE_LIST.
        if (tableRequestDto != null) {
            query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
        }

        // Params come from the same map as the WHERE text, so their order matches the
        // placeholders.
        List<Ca01HistoricoCaso> ca01historicocasoList = jdbcTemplate.query(query.toString(), rwMap, params.toArray());
        return ca01historicocasoList;


    }

    /**
     * Seleccionar objetos usando filtros LIKE
     *
     */
    @Override
    @Transactional(readOnly = true)
    public List<Ca01HistoricoCaso> findAllLike(Ca01HistoricoCaso ca01historicocaso, TableRequestDto tableRequestDto, Boolean startsWith) {

        // Same as findAll except that the patient identifier and state filters match by
        // case-insensitive LIKE. startsWith picks prefix or contains matching.
        StringBuilder query = new StringBuilder("SELECT  t1.ID_CA01 IDCA01,t1.FASE_ID_ALTA_CA01 FASEIDALTACA01,t1.PASO_ID_ALTA_CA01 PASOIDALTACA01,t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01,t2.ID_CA00 CA00CASOIDCA00,t2.FECHA_CA00 CA00CASOFECHACA00,t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00,t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00,t2.ESTADO_CA00 CA00CASOESTADOCA00,t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00,t2.ID_TM02 CA00CASOIDTM02 ");
        query.append("FROM CA01_HISTORICO_CASO t1 ,CA00_CASO t2 ");

        // startsWith must be non-null whenever the patient identifier or state is set, because
        // getWhereLikeMap unboxes it.
        Map<String, ?> mapaWhere = getWhereLikeMap(ca01historicocaso, startsWith);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhere.get("query"));
        query.append(where);

        List<?> params = (List<?>) mapaWhere.get("params");

        if (tableRequestDto != null) {
            query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
        }

        List<Ca01HistoricoCaso> ca01historicocasoList = jdbcTemplate.query(query.toString(), rwMap, params.toArray());
        return ca01historicocasoList;
    }

    /**
     * Count de objetos usando filtros
     *
     */
    @Override
    @Transactional(readOnly = true)
    public Long findAllCount(Ca01HistoricoCaso ca01historicocaso) {

        // Uses getWhereMap, as findAll does, so the count matches the rows findAll returns without
        // paging.
        StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM CA01_HISTORICO_CASO t1 , CA00_CASO t2 ");
        Map<String, ?> mapaWhere = getWhereMap(ca01historicocaso);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhere.get("query"));
        query.append(where);

        List<?>  params = (List<?>) mapaWhere.get("params");
        // COUNT(1) always yields exactly one row, so queryForObject returns a value even when
        // nothing matches (0).
        Long count = jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
        return count;
    }

    /**
     * Count de objetos usando filtros LIKE
     *
     */
    @Override
    @Transactional(readOnly = true)
    public Long findAllLikeCount(Ca01HistoricoCaso ca01historicocaso, Boolean startsWith) {

        // Pairs with findAllLike: same LIKE filters, no paging, so the total fits that method's
        // paged view.
        StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM CA01_HISTORICO_CASO t1 ,CA00_CASO t2 ");
        Map<String, ?> mapaWhere = getWhereLikeMap(ca01historicocaso, startsWith);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhere.get("query"));
        query.append(where);

        List<?>  params = (List<?>) mapaWhere.get("params");
        Long count = jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
        return count;
    }


   /**
     * Funcion que devuelve una lista de TableRowDto de tipo Ca01HistoricoCaso que cumplen con los filtros y los orderBy de tableRequestDto
     *
     * @param ca01historicocaso filtro que se usuara para buscar
     *
     * @param tableRequestDto parametro de la tabla para los filtros
     *
     * @param startsWith boolean para saber si se quiere usar el like 'contiene' o 'comienza por'
     *
     * @return List<TableRowDto<Ca01HistoricoCaso>> lista de Ca01HistoricoCaso que cumplen con el ca01historicocaso y tableRequestDto
     *
     */
    @Override
    public List<TableRowDto<Ca01HistoricoCaso>> reorderSelection(Ca01HistoricoCaso ca01historicocaso, TableRequestDto tableRequestDto, Boolean startsWith) {
        // Returns each filtered row's key with its position under the table's ordering, which a
        // client can use to keep selections after re-sorting.
        StringBuilder query = new StringBuilder("SELECT t1.ID_CA01 IDCA01,t1.FASE_ID_ALTA_CA01 FASEIDALTACA01,t1.PASO_ID_ALTA_CA01 PASOIDALTACA01,t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01,t2.ID_CA00 CA00CASOIDCA00,t2.FECHA_CA00 CA00CASOFECHACA00,t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00,t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00,t2.ESTADO_CA00 CA00CASOESTADOCA00,t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00,t2.ID_TM02 CA00CASOIDTM02 ");
        query.append("FROM CA01_HISTORICO_CASO t1 ,CA00_CASO t2 ");
        Map<String, ?> mapaWhere = getWhereLikeMap(ca01historicocaso, startsWith);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhere.get("query"));

        query.append(where);

        List<Object> filterParamList = (List<Object>) mapaWhere.get("params");
        // getReorderQuery wraps the filtered select; filterParamList is passed in as well, so the
        // parameter order is settled there before binding.
        StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Ca01HistoricoCaso.class, filterParamList, new String[] {"IDCA01"});

        // rwMapPK limits each mapped row to IDCA01. RowNumResultSetExtractor uses tableRequestDto
        // to build the row entries.
        List<TableRowDto<Ca01HistoricoCaso>> listTableRowDto = (List<TableRowDto<Ca01HistoricoCaso>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
        return listTableRowDto;
    }


   /**
     * Funcion que devuelve una lista de TableRowDto de tipo Ca01HistoricoCaso que cumplen con los filtros, los filtros de búsqueda y los orderBy de tableRequestDto
     *
     * @param filterParams filtro que se usuara para buscar, pero eliminando los parámetros con filtros LIKE
     *
     * @param searchParams filtro que se usuara para buscar solo tomando los parámetros con filtros LIKE
     *
     * @param tableRequestDto parametro de la tabla para los filtros
     *
     * @param startsWith boolean para saber si se quiere usar el like 'contiene' o 'comienza por'
     *
     * @return List<TableRowDto<Ca01HistoricoCaso>> lista de Ca01HistoricoCaso que cumplen con los filtros y tableRequestDto
     *
     */
    @Override
    public List<TableRowDto<Ca01HistoricoCaso>> search(Ca01HistoricoCaso filterParams, Ca01HistoricoCaso searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
        // Applies filterParams as the base filter and searchParams as a separate search condition,
        // and returns the positions of matching rows.
        StringBuilder query = new StringBuilder("SELECT t1.ID_CA01 IDCA01,t1.FASE_ID_ALTA_CA01 FASEIDALTACA01,t1.PASO_ID_ALTA_CA01 PASOIDALTACA01,t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01,t2.ID_CA00 CA00CASOIDCA00,t2.FECHA_CA00 CA00CASOFECHACA00,t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00,t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00,t2.ESTADO_CA00 CA00CASOESTADOCA00,t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00,t2.ID_TM02 CA00CASOIDTM02 ");
        query.append("FROM CA01_HISTORICO_CASO t1 ,CA00_CASO t2 ");
        // Aliases passed to getSearchQuery; they must match the t1/t2 names used in the select and
        // join.
        List<String> from_alias = new ArrayList<String>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");
        Map<String, ?> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
        StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_CA00= t2.ID_CA00(+) ");
        where.append(mapaWhereFilter.get("query"));
        query.append(where);
        List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");

        // The search clause is built with the same LIKE rules but is not appended here. Its text
        // and parameters go to getSearchQuery.
        Map<String, ?> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
        // The cast holds because getWhereLikeMap always stores a StringBuilder under "query".
        String searchSQL = ((StringBuilder) mapaWhereSearch.get("query")).toString();
        List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");

        StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Ca01HistoricoCaso.class, filterParamList, searchSQL, searchParamList, from_alias, new String[] {"IDCA01"});

        // Only filterParamList is bound. Any search values must already be in that list after
        // getSearchQuery returns for the placeholders to match.
        List<TableRowDto<Ca01HistoricoCaso>> listTableRowDto = (List<TableRowDto<Ca01HistoricoCaso>>) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
        return listTableRowDto;
    }



    /**
     * Elimina multiples objetos ajustado a tableManager
     *
     */
    @Override
    public void removeMultiple(Ca01HistoricoCaso filterCa01HistoricoCaso, TableRequestDto tableRequestDto, Boolean startsWith) {

        // Deletes rows that meet the LIKE filter together with the table's multiselection;
        // tableRequestDto must be non-null here.
        Map<String, Object> mapWhereLike = getWhereLikeMap(filterCa01HistoricoCaso, startsWith);

        StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Ca01HistoricoCaso.class, "CA01_HISTORICO_CASO", "t1", new String[] {"IDCA01"});

        List<Object> params = (List<Object>) mapWhereLike.get("params");
        // Selected ids are appended after the filter values, so binding assumes the filter
        // placeholders come before the id placeholders in the generated DELETE. This also modifies
        // the list held in mapWhereLike.
        params.addAll(tableRequestDto.getMultiselection().getSelectedIds());

        jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
    }

    /**
     * Returns filtered rows as a tree, using IDCA01 as node id and ID_PADRE as parent. The SQL is
     * built by TableManagerJerarquia and mapped with rwMapJerarquia.
     */
    @Override
    public List<JerarquiaDto<Ca01HistoricoCaso>> findAllLikeJerarquia(Ca01HistoricoCaso filterCa01HistoricoCaso, TableRequestDto tableRequestDto) {

        StringBuilder query = new StringBuilder("SELECT t1.ID_CA01 IDCA01,t1.FASE_ID_ALTA_CA01 FASEIDALTACA01,t1.PASO_ID_ALTA_CA01 PASOIDALTACA01,t1.FECHA_INICIO_SITUACION_CA01 FECHAINICIOSITUACIONCA01,t2.ID_CA00 CA00CASOIDCA00,t2.FECHA_CA00 CA00CASOFECHACA00,t2.IDENT_PACIENTE_CA00 CA00CASOIDENTPACIENTECA00,t2.PASO_ID_ACTUAL_CA00 CA00CASOPASOIDACTUALCA00,t2.ESTADO_CA00 CA00CASOESTADOCA00,t2.ENTIDAD_ID_ALTA_EN00 CA00CASOENTIDADIDALTAEN00,t2.ID_TM02 CA00CASOIDTM02 ");

        // from and from_alias are read in parallel: CA01_HISTORICO_CASO goes with t1 and CA00_CASO
        // with t2.
        List<String> from = new ArrayList<String>();
        from.add("CA01_HISTORICO_CASO");
        from.add("CA00_CASO");
        List<String> from_alias = new ArrayList<String>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");

        // Tree filtering always uses contains matching (startsWith false), whatever the caller
        // wants.
        Map<String, ?> mapaWhere = getWhereLikeMap(filterCa01HistoricoCaso, false);

        // getQuery receives the filter map and builds the FROM and WHERE itself. This is why query
        // holds only the select list.
        query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDCA01", "ID_PADRE", "NOMBRE", from, from_alias);

        // Paging and ordering are added only when a request is given; getQuery above receives
        // tableRequestDto even if it is null.
        if (tableRequestDto != null) {
            query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
        }

        List<?> params = (List<?>) mapaWhere.get("params");

        List<JerarquiaDto<Ca01HistoricoCaso>> jerarquiaList = jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
        return jerarquiaList;
    }

    /**
     * Counts with the same tables, aliases, key, parent column and contains-match filter as
     * findAllLikeJerarquia, so the total fits that view.
     */
    @Override
    public Long findAllLikeCountJerarquia(Ca01HistoricoCaso filterCa01HistoricoCaso, TableRequestDto tableRequestDto) {
        List<String> from = new ArrayList<String>();
        from.add("CA01_HISTORICO_CASO");
        from.add("CA00_CASO");
        List<String> from_alias = new ArrayList<String>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");

        Map<String, ?> mapaWhere = getWhereLikeMap(filterCa01HistoricoCaso, false);

        // Unlike the list query, no select list or name column is passed; the count query is built
        // entirely by TableManagerJerarquia.
        StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDCA01", "ID_PADRE", from, from_alias);

        List<?>  params = (List<?>) mapaWhere.get("params");
        Long count = jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
        return count;
    }
    /**
     * Lists the keys of child rows for the hierarchy, using the same filter rules as the other
     * tree methods.
     */
    @Override
    public List<TableRowDto<Ca01HistoricoCaso>> findAllChild(Ca01HistoricoCaso filterCa01HistoricoCaso, TableRequestDto tableRequestDto) {
        List<String> from = new ArrayList<String>();
        from.add("CA01_HISTORICO_CASO");
        from.add("CA00_CASO");
        List<String> from_alias = new ArrayList<String>();
        from_alias.add(" t1 ");
        from_alias.add(" t2 ");

        Map<String, ?> mapaWhere = getWhereLikeMap(filterCa01HistoricoCaso, false);

        StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDCA01", "ID_PADRE", from, from_alias);

        List<?>  params = (List<?>) mapaWhere.get("params");
        // RowNumResultSetExtractor is given the key column array here instead of tableRequestDto,
        // and maps only IDCA01 through rwMapPK.
        List<TableRowDto<Ca01HistoricoCaso>> listTableRowDto = (List<TableRowDto<Ca01HistoricoCaso>>) jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor(rwMapPK, new String[] {"IDCA01"}), params.toArray());
        return listTableRowDto;
    }

    /**
     * Crear where para filtros. Como en este caso se recorren objetos anidados
     * no se puede crear el where automaticamente
     *
     */
    private Map<String, ?> getWhereMap(Ca01HistoricoCaso ca01historicocaso) {
        // Each non-null field adds one " AND col = ?" clause and one value in the same order, so
        // the placeholder count always equals params.size(). Example: idCa01=5 and
        // faseIdAltaCa01=2 give " AND t1.ID_CA01 = ? AND t1.FASE_ID_ALTA_CA01 = ?" with params [5,
        // 2]. A null argument gives empty text and an empty list.
        StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
        List<Object> params = new ArrayList<Object>();

        // Every check repeats the null test on the argument and on each nested object, so a partly
        // filled sample never throws.
        if (ca01historicocaso != null && ca01historicocaso.getIdCa01() != null) {
            where.append(" AND t1.ID_CA01 = ?");
            params.add(ca01historicocaso.getIdCa01());
        }

        // Case fields filter on t2. Because of the outer join, any t2 filter also drops history
        // rows that have no matching case.
        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getIdCa00() != null) {
            where.append(" AND t2.ID_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getIdCa00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getEn00Entidades() != null && ca01historicocaso.getCa00Caso().getEn00Entidades().getIdEn00() != null) {
            where.append(" AND t2.ENTIDAD_ID_ALTA_EN00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getEn00Entidades().getIdEn00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getTm02TiposIdentificacion() != null && ca01historicocaso.getCa00Caso().getTm02TiposIdentificacion().getIdTm02() != null) {
            where.append(" AND t2.ID_TM02 = ?");
            params.add(ca01historicocaso.getCa00Caso().getTm02TiposIdentificacion().getIdTm02());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getFechaCa00() != null) {
            where.append(" AND t2.FECHA_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getFechaCa00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getIdentPacienteCa00() != null) {
            where.append(" AND t2.IDENT_PACIENTE_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getIdentPacienteCa00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getPasoIdActualCa00() != null) {
            where.append(" AND t2.PASO_ID_ACTUAL_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getPasoIdActualCa00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getEstadoCa00() != null) {
            where.append(" AND t2.ESTADO_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getEstadoCa00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getFaseIdAltaCa01() != null) {
            where.append(" AND t1.FASE_ID_ALTA_CA01 = ?");
            params.add(ca01historicocaso.getFaseIdAltaCa01());
        }

        if (ca01historicocaso != null && ca01historicocaso.getPasoIdAltaCa01() != null) {
            where.append(" AND t1.PASO_ID_ALTA_CA01 = ?");
            params.add(ca01historicocaso.getPasoIdAltaCa01());
        }

        if (ca01historicocaso != null && ca01historicocaso.getFechaInicioSituacionCa01() != null) {
            where.append(" AND t1.FECHA_INICIO_SITUACION_CA01 = ?");
            params.add(ca01historicocaso.getFechaInicioSituacionCa01());
        }

        // Callers read the two entries by the keys "query" and "params", and cast them back to
        // StringBuilder and List.
        Map<String, Object> mapWhere = new HashMap<String, Object>();
        mapWhere.put("query", where);
        mapWhere.put("params", params);

        return mapWhere;
    }

    /**
     * Crear where para filtros de tipo LIKE. Como en este caso se recorren
     * objetos anidados no se puede crear el where automaticamente
     *
     */
    private Map<String, Object> getWhereLikeMap(Ca01HistoricoCaso ca01historicocaso, Boolean startsWith) {
        // Same clauses and order as getWhereMap, except that the patient identifier and state use
        // upper-cased LIKE. The other fields still match exactly, so an id filter yields the same
        // clause in both builders.
        StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
        List<Object> params = new ArrayList<Object>();

        if (ca01historicocaso != null && ca01historicocaso.getIdCa01() != null) {
            where.append(" AND t1.ID_CA01 = ?");
            params.add(ca01historicocaso.getIdCa01());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getIdCa00() != null) {
            where.append(" AND t2.ID_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getIdCa00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getEn00Entidades() != null && ca01historicocaso.getCa00Caso().getEn00Entidades().getIdEn00() != null) {
            where.append(" AND t2.ENTIDAD_ID_ALTA_EN00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getEn00Entidades().getIdEn00());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getTm02TiposIdentificacion() != null && ca01historicocaso.getCa00Caso().getTm02TiposIdentificacion().getIdTm02() != null) {
            where.append(" AND t2.ID_TM02 = ?");
            params.add(ca01historicocaso.getCa00Caso().getTm02TiposIdentificacion().getIdTm02());
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getFechaCa00() != null) {
            where.append(" AND t2.FECHA_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getFechaCa00());
        }

        // The SQL escape character is a single backslash; the Java string doubles it. Wildcards
        // typed by the user inside the value are not changed here.
        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getIdentPacienteCa00() != null) {
            where.append(" AND UPPER(t2.IDENT_PACIENTE_CA00) like ? ESCAPE  '\\'");
            // Unboxes startsWith. Example: "ab1" becomes "AB1%" when it is true and "%AB1%" when
            // it is false.
            if (startsWith) {
	            params.add(new StringBuilder(ca01historicocaso.getCa00Caso().getIdentPacienteCa00().toUpperCase()).append("%").toString());
            } else {
	            params.add(new StringBuilder("%").append(ca01historicocaso.getCa00Caso().getIdentPacienteCa00().toUpperCase()).append("%").toString());
            }
            where.append(" AND t2.IDENT_PACIENTE_CA00 IS NOT NULL");
        }

        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getPasoIdActualCa00() != null) {
            where.append(" AND t2.PASO_ID_ACTUAL_CA00 = ?");
            params.add(ca01historicocaso.getCa00Caso().getPasoIdActualCa00());
        }

        // Same pattern as the patient identifier: the value is upper-cased, wrapped in % according
        // to startsWith, and rows with a null state are excluded.
        if (ca01historicocaso != null && ca01historicocaso.getCa00Caso() != null && ca01historicocaso.getCa00Caso().getEstadoCa00() != null) {
            where.append(" AND UPPER(t2.ESTADO_CA00) like ? ESCAPE  '\\'");
            if (startsWith) {
	            params.add(new StringBuilder(ca01historicocaso.getCa00Caso().getEstadoCa00().toUpperCase()).append("%").toString());
            } else {
	            params.add(new StringBuilder("%").append(ca01historicocaso.getCa00Caso().getEstadoCa00().toUpperCase()).append("%").toString());
            }
            where.append(" AND t2.ESTADO_CA00 IS NOT NULL");
        }

        if (ca01historicocaso != null && ca01historicocaso.getFaseIdAltaCa01() != null) {
            where.append(" AND t1.FASE_ID_ALTA_CA01 = ?");
            params.add(ca01historicocaso.getFaseIdAltaCa01());
        }

        if (ca01historicocaso != null && ca01historicocaso.getPasoIdAltaCa01() != null) {
            where.append(" AND t1.PASO_ID_ALTA_CA01 = ?");
            params.add(ca01historicocaso.getPasoIdAltaCa01());
        }

        if (ca01historicocaso != null && ca01historicocaso.getFechaInicioSituacionCa01() != null) {
            where.append(" AND t1.FECHA_INICIO_SITUACION_CA01 = ?");
            params.add(ca01historicocaso.getFechaInicioSituacionCa01());
        }

        // The map carries the mutable params list itself, so callers that append to it
        // (removeMultiple) change the list they bind.
        Map<String, Object> mapWhere = new HashMap<String, Object>();
        mapWhere.put("query", where);
        mapWhere.put("params", params);

        return mapWhere;
    }

}
