/*
 * Reads and writes rows of SE01_FUNCIONALIDADES through Spring JDBC, always pairing each row with
 * its EN00_ENTIDADES entity and SE00_SERVICIOS service through Oracle outer joins. Insert, update
 * and delete bind the model's fields directly, and the read methods share one fixed column list
 * whose aliases the row mappers read back by name. Every read appends a WHERE fragment from one of
 * two private builders: exact match, or case-insensitive LIKE. Paging, sorting, selection, search
 * and hierarchy SQL are then built by the TableManager and TableManagerJerarquia helpers. Each
 * builder returns a "query" fragment and a "params" list in matching order, and that list is the
 * bind array for the final statement.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.Se00Servicios;
import com.solmevo.af20a.model.Se01Funcionalidades;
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
public class Se01FuncionalidadesDaoImpl implements Se01FuncionalidadesDao {

	/** White list of the column names for order by */
	public static final String[] ORDER_BY_WHITE_LIST = new String[] {
		"IDSE01",
		"IDFUNCIONSE01",
		"EN00ENTIDADESIDEN00",
		"EN00ENTIDADESNOMBREENTIDADEN00",
		"EN00ENTIDADESDESCCASENTIDADEN00",
		"EN00ENTIDADESDESCEUSENTIDADEN00",
		"EN00ENTIDADESFECHAALTAENTIDADEN00",
		"EN00ENTIDADESFECHAMODIFENTIDADEN00",
		"EN00ENTIDADESESTADOENTIDADEN00",
		"SE00SERVICIOSIDSE00",
		"SE00SERVICIOSNOMBRESERVICIOSE00",
		"SE00SERVICIOSCODSERVICIOSE00",
		"SE00SERVICIOSDESCCASSERVICIOSE00",
		"SE00SERVICIOSDESCEUSSERVICIOSE00",
		"SE00SERVICIOSIDEN00"
	};

	/**
	 * Created in setDataSource and used by every query method, so it stays null until the
	 * container has injected a DataSource; any call before that throws NullPointerException.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Turns one row of the joined SELECT into a full model: the SE01 columns, the whole EN00
	 * entity, and the SE00 service with only the id of its own entity filled in. find,
	 * getMultiple, findAll and findAllLike use it.
	 */
	private RowMapper<Se01Funcionalidades> rwMap = new RowMapper<Se01Funcionalidades>() {
		public Se01Funcionalidades mapRow(java.sql.ResultSet resultSet, int rowNum) throws java.sql.SQLException {
		// Columns are read by the aliases in the SELECT text, and JDBC label lookup ignores case,
		// so "En00EntidadesIDEN00" matches the alias EN00ENTIDADESIDEN00. Renaming an alias in any
		// query means renaming it here too. Because of the outer joins, a row with no entity or
		// service still gets nested objects, with every field null.
		return new Se01Funcionalidades(
			resultSet.getBigDecimal("IDSE01"),
			resultSet.getBigDecimal("IDFUNCIONSE01"),
			new En00Entidades(resultSet.getBigDecimal("En00EntidadesIDEN00"),
			resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),
			resultSet.getString("En00EntidadesESTADOENTIDADEN00")
			),
			new Se00Servicios(resultSet.getBigDecimal("Se00ServiciosIDSE00"),
			resultSet.getString("Se00ServiciosNOMBRESERVICIOSE00"),
			resultSet.getString("Se00ServiciosCODSERVICIOSE00"),
			resultSet.getString("Se00ServiciosDESCCASSERVICIOSE00"),
			resultSet.getString("Se00ServiciosDESCEUSSERVICIOSE00"),
			new En00Entidades(resultSet.getBigDecimal("Se00ServiciosIDEN00"),
			null,null,null,null,null,null,null,null,null,null,null)
			)
		);
		}
	};

	/**
	 * Reads only IDSE01, so it works on any result whose rows carry that alias. The selection,
	 * search and child queries wrap it in RowNumResultSetExtractor.
	 */
	private RowMapper<Se01Funcionalidades> rwMapPK = new RowMapper<Se01Funcionalidades>() {
		public Se01Funcionalidades mapRow(java.sql.ResultSet resultSet, int rowNum) throws java.sql.SQLException {
		return new Se01Funcionalidades(
			resultSet.getBigDecimal("IDSE01")
		);
		}
	};

	/**
	 * Reads the same columns as rwMap and adds LEVEL, PARENTNODES, ISLEAF and FILTER, which the
	 * hierarchy query has to supply.
	 */
	private RowMapper<JerarquiaDto<Se01Funcionalidades>> rwMapJerarquia = new RowMapper<JerarquiaDto<Se01Funcionalidades>>() {
		public JerarquiaDto<Se01Funcionalidades> mapRow(java.sql.ResultSet resultSet, int rowNum) throws java.sql.SQLException {
		Se01Funcionalidades se01funcionalidades = new Se01Funcionalidades(
			resultSet.getBigDecimal("IDSE01"),
			resultSet.getBigDecimal("IDFUNCIONSE01"),
			new En00Entidades(resultSet.getBigDecimal("En00EntidadesIDEN00"),
			resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),
			resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),
			resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),
			resultSet.getString("En00EntidadesESTADOENTIDADEN00")
			),
			new Se00Servicios(resultSet.getBigDecimal("Se00ServiciosIDSE00"),
			resultSet.getString("Se00ServiciosNOMBRESERVICIOSE00"),
			resultSet.getString("Se00ServiciosCODSERVICIOSE00"),
			resultSet.getString("Se00ServiciosDESCCASSERVICIOSE00"),
			resultSet.getString("Se00ServiciosDESCEUSSERVICIOSE00"),
			new En00Entidades(resultSet.getBigDecimal("Se00ServiciosIDEN00"),
			null,null,null,null,null,null,null,null,null,null,null)
			)
		);
		JerarquiaDto<Se01Funcionalidades> jerarquia = new JerarquiaDto<Se01Funcionalidades>();
		jerarquia.setModel(se01funcionalidades);
		// LEVEL is read as a number and unboxed with intValue, so a null LEVEL throws
		// NullPointerException.
		jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
		jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
		// Boolean.parseBoolean gives true only for the text "true" in any letter case; "1", "Y"
		// and null all give false. The same holds for FILTER below.
		jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
		jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
		return jerarquia;
		}
	};

	@Resource
	public void setDataSource(final DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * {@inheritDoc}
	 */
	public Se01Funcionalidades add(final Se01Funcionalidades se01funcionalidades) {

		// ID_SE01 is bound from the model as it is and nothing here generates it, so the caller
		// must set the key before calling add.
		final String query = "INSERT INTO SE01_FUNCIONALIDADES (ID_SE01, ID_EN00, ID_SE00, ID_FUNCION_SE01) VALUES (?,?,?,?)";

		// A missing entity object and a null entity id both bind NULL to ID_EN00, so the foreign
		// key is left empty instead of the call throwing. The service id below is handled the same
		// way.
		Object getEn00EntidadesIdEn00Aux = null;
		if (se01funcionalidades.getEn00Entidades() != null && se01funcionalidades.getEn00Entidades().getIdEn00() != null) {
			getEn00EntidadesIdEn00Aux = se01funcionalidades.getEn00Entidades().getIdEn00();
		}
		Object getSe00ServiciosIdSe00Aux = null;
		if (se01funcionalidades.getSe00Servicios() != null && se01funcionalidades.getSe00Servicios().getIdSe00() != null) {
			getSe00ServiciosIdSe00Aux = se01funcionalidades.getSe00Servicios().getIdSe00();
		}

		// Values follow the order of the four placeholders. The affected-row count returned by
		// update is not used.
		this.jdbcTemplate.update(query, new Object[]{
			se01funcionalidades.getIdSe01(),
			getEn00EntidadesIdEn00Aux,
			getSe00ServiciosIdSe00Aux,
			se01funcionalidades.getIdFuncionSe01()
		});

		// Returns the instance it received, unchanged; nothing is read back from the database.
		return se01funcionalidades;
	}

	/**
	 * {@inheritDoc}
	 */
	public Se01Funcionalidades update(final Se01Funcionalidades se01funcionalidades) {
		// ID_SE01 only selects the row and is never changed; it is bound last so that it matches
		// the WHERE placeholder.
		final String query = "UPDATE SE01_FUNCIONALIDADES SET ID_EN00=?, ID_SE00=?, ID_FUNCION_SE01=? WHERE ID_SE01=?";

		// The null handling matches add, so a null nested object or id overwrites the stored
		// foreign key with NULL.
		Object getEn00EntidadesIdEn00Aux = null;
		if (se01funcionalidades.getEn00Entidades() != null && se01funcionalidades.getEn00Entidades().getIdEn00() != null) {
			getEn00EntidadesIdEn00Aux = se01funcionalidades.getEn00Entidades().getIdEn00();
		}
		Object getSe00ServiciosIdSe00Aux = null;
		if (se01funcionalidades.getSe00Servicios() != null && se01funcionalidades.getSe00Servicios().getIdSe00() != null) {
			getSe00ServiciosIdSe00Aux = se01funcionalidades.getSe00Servicios().getIdSe00();
		}

		this.jdbcTemplate.update(query, new Object[]{
			getEn00EntidadesIdEn00Aux,
			getSe00ServiciosIdSe00Aux,
			se01funcionalidades.getIdFuncionSe01(),
			se01funcionalidades.getIdSe01()
	});

		// The row count from update is ignored, so an id with no row changes nothing, raises no
		// error and still returns the input.
		return se01funcionalidades;
	}


	/**
	 * {@inheritDoc}
	 */
	@Transactional(readOnly=true)
	public Se01Funcionalidades find(Se01Funcionalidades se01funcionalidades) {
		// Only getIdSe01 of the argument is used; every other field of the object is ignored.
		String query = "SELECT t1.ID_SE01 IDSE01, t1.ID_FUNCION_SE01 IDFUNCIONSE01, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00, t3.ID_SE00 SE00SERVICIOSIDSE00, t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00, t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00, t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00, t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00, t3.ID_EN00 SE00SERVICIOSIDEN00 FROM SE01_FUNCIONALIDADES t1 , EN00_ENTIDADES t2 , SE00_SERVICIOS t3  WHERE t1.ID_SE01 = ? " ;

		// TABLA PADRE

		query = query + "  AND t1.ID_EN00= t2.ID_EN00(+)";
		// In Oracle, (+) marks the outer-joined side, so a functionality with no entity or no
		// service is still returned, with those columns null.
		query = query + " AND t1.ID_SE00= t3.ID_SE00(+)";


		// A null id binds NULL, and "= NULL" matches no row, so the list is then empty.
		List<Se01Funcionalidades> se01funcionalidadesList = jdbcTemplate.query(query, rwMap, new Object[]{se01funcionalidades.getIdSe01()});

		// uniqueResult returns null for an empty list and throws
		// IncorrectResultSizeDataAccessException when more than one distinct row comes back.
		return DataAccessUtils.uniqueResult(se01funcionalidadesList);
	}


	/**
	 * {@inheritDoc}
	 */
	public void remove(final Se01Funcionalidades se01funcionalidades) {
		// Deletes by primary key only; an id that matches nothing removes no row and raises no
		// error.
		final String query = "DELETE FROM SE01_FUNCIONALIDADES WHERE ID_SE01=?";
		this.jdbcTemplate.update(query, new Object[]{se01funcionalidades.getIdSe01()});
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<Se01Funcionalidades> getMultiple(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto, Boolean startsWith) {
		// Select fields
		StringBuilder query = new StringBuilder("SELECT t1.ID_SE01 IDSE01, t1.ID_FUNCION_SE01 IDFUNCIONSE01, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00, t3.ID_SE00 SE00SERVICIOSIDSE00, t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00, t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00, t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00, t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00, t3.ID_EN00 SE00SERVICIOSIDEN00");
		query.append(" FROM SE01_FUNCIONALIDADES t1 , EN00_ENTIDADES t2 , SE00_SERVICIOS t3 ");

		// Uses LIKE matching, so startsWith must be non-null whenever a text field of the filter
		// is set, because the builder unboxes it.
		Map<String,Object> mapaWhere = getWhereLikeMap(filterSe01Funcionalidades, startsWith);

		// "1=1" lets every generated fragment begin with " AND" whether or not any filter came
		// before it. The outer joins with t2 and t3 follow it.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");

		where.append(mapaWhere.get("query"));
		// The list object itself is kept, not copied, so whatever it holds after
		// getSelectMultipleQuery has run is what gets bound when the statement executes.
		List<Object> params = (List<Object>)mapaWhere.get("params");

		// The helper's SQL is appended after the filter, so its placeholders come after the
		// filter's. The key is passed as the table column ID_SE01, whereas the reorder and search
		// helpers receive the alias IDSE01.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Se01Funcionalidades.class, params, new String[]{"ID_SE01"});
		where.append(sbMultipleSQL);
		return this.jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}

	/**
	 * {@inheritDoc}
	 */

	@Transactional(readOnly=true)
			public List<Se01Funcionalidades> findAll(final Se01Funcionalidades se01funcionalidades, final TableRequestDto tableRequestDto) {


		StringBuilder query = new StringBuilder("SELECT  t1.ID_SE01 IDSE01,t1.ID_FUNCION_SE01 IDFUNCIONSE01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE00 SE00SERVICIOSIDSE00,t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t3.ID_EN00 SE00SERVICIOSIDEN00 ");
		query.append("FROM SE01_FUNCIONALIDADES t1 ,EN00_ENTIDADES t2 ,SE00_SERVICIOS t3 ");

		// findAll filters with exact equality on every set field, including text fields.
		final Map<String,?> mapaWhere = getWhereMap(se01funcionalidades);

		// The join conditions come first and "1=1" anchors the clause, so every fragment from the
		// builder can start with AND. Here the WHERE is built separately and appended to the
		// SELECT afterwards.
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>)mapaWhere.get("params");

		// With a null request the statement runs without pagination, so it returns every matching
		// row in whatever order the database gives. Otherwise the helper also receives
		// ORDER_BY_WHITE_LIST, the column aliases of this SELECT.
		if (tableRequestDto != null) {
			//Query con paginación interna y externa (dto)
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}

		// The bind array is taken from the filter list alone, which was read before the pagination
		// rewrite.
		return this.jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}


	/**
	 * {@inheritDoc}
	 */

	@Transactional(readOnly=true)
	public List<Se01Funcionalidades> findAllLike(final Se01Funcionalidades se01funcionalidades, final TableRequestDto tableRequestDto, final Boolean startsWith) {


		StringBuilder query = new StringBuilder("SELECT  t1.ID_SE01 IDSE01,t1.ID_FUNCION_SE01 IDFUNCIONSE01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE00 SE00SERVICIOSIDSE00,t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t3.ID_EN00 SE00SERVICIOSIDEN00 ");
		query.append("FROM SE01_FUNCIONALIDADES t1 ,EN00_ENTIDADES t2 ,SE00_SERVICIOS t3 ");

		// Same as findAll except text fields: "abc" with startsWith true binds "ABC%" against the
		// upper-cased column, and with startsWith false it binds "%ABC%".
		final Map<String,?> mapaWhere = getWhereLikeMap(se01funcionalidades, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");

		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>)mapaWhere.get("params");

		if (tableRequestDto != null) {
			//Query con paginación interna y externa (dto)
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		// Rows are mapped in full by rwMap, so the aliases in the SELECT must match the mapper.
		return this.jdbcTemplate.query(query.toString(), rwMap, params.toArray());
	}

	/**
	 * {@inheritDoc}
	 */

	@Transactional(readOnly=true)
			public Long findAllCount(final Se01Funcionalidades se01funcionalidades) {
		// Uses the same FROM, joins and exact-match filter as findAll, so the count equals the
		// number of rows findAll returns with a null request.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM SE01_FUNCIONALIDADES t1 , EN00_ENTIDADES t2 , SE00_SERVICIOS t3 ");
		final Map<String,?> mapaWhere = getWhereMap(se01funcionalidades);

		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");

		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>)mapaWhere.get("params");

		// queryForObject needs exactly one row, and COUNT always returns one, so a filter that
		// matches nothing gives 0 rather than an exception.
		return this.jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * {@inheritDoc}
	 */

	@Transactional(readOnly=true)
	public Long findAllLikeCount(final Se01Funcionalidades se01funcionalidades, final Boolean startsWith) {
		// Counts the rows findAllLike would return for the same filter and startsWith with a null
		// request, because it uses the same FROM and LIKE filter.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM SE01_FUNCIONALIDADES t1 ,EN00_ENTIDADES t2 ,SE00_SERVICIOS t3 ");
		final Map<String,?> mapaWhere = getWhereLikeMap(se01funcionalidades, startsWith);

		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");

		where.append(mapaWhere.get("query"));
		query.append(where);
		List<?> params = (List<?>)mapaWhere.get("params");
		return this.jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<TableRowDto<Se01Funcionalidades>> reorderSelection(Se01Funcionalidades se01funcionalidades, TableRequestDto tableRequestDto, Boolean startsWith) {
				// Builds the same filtered query as findAllLike and hands it to the reorder
				// helper, which wraps it. The result carries ids only.
				StringBuilder query = new StringBuilder("SELECT t1.ID_SE01 IDSE01,t1.ID_FUNCION_SE01 IDFUNCIONSE01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE00 SE00SERVICIOSIDSE00,t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t3.ID_EN00 SE00SERVICIOSIDEN00 ");
		query.append("FROM SE01_FUNCIONALIDADES t1 ,EN00_ENTIDADES t2 ,SE00_SERVICIOS t3 ");

		final Map<String,?> mapaWhere = getWhereLikeMap(se01funcionalidades, startsWith);

		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");
		where.append(mapaWhere.get("query"));
		query.append(where);
		List<Object> filterParamList = (List<Object>)mapaWhere.get("params");

		// The helper receives the full filtered query, the request and the IDSE01 alias. The
		// filter values come first in filterParamList, in the order of their placeholders.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Se01Funcionalidades.class, filterParamList, new String[]{"IDSE01"});
		// RowNumResultSetExtractor applies rwMapPK to each row and also receives the request. It
		// returns TableRowDto entries, not full models.
		return this.jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Se01Funcionalidades>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}

	/**
	 * {@inheritDoc}
	 */
	public List<TableRowDto<Se01Funcionalidades>> search(Se01Funcionalidades filterParams, Se01Funcionalidades searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
				// filterParams narrows the base query through its WHERE. searchParams builds a
				// second LIKE fragment, which goes to the helper as text together with its own
				// value list.
				StringBuilder query = new StringBuilder("SELECT t1.ID_SE01 IDSE01,t1.ID_FUNCION_SE01 IDFUNCIONSE01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE00 SE00SERVICIOSIDSE00,t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t3.ID_EN00 SE00SERVICIOSIDEN00 ");
		query.append("FROM SE01_FUNCIONALIDADES t1 ,EN00_ENTIDADES t2 ,SE00_SERVICIOS t3 ");
		// Passed to getSearchQuery in the order of the FROM clause, t1, t2, t3, each padded with
		// spaces.
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");

		final Map<String,?> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);

		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE00= t3.ID_SE00(+) ");
		where.append(mapaWhereFilter.get("query"));
		query.append(where);
		List<Object> filterParamList = (List<Object>)mapaWhereFilter.get("params");
		// The search fragment is built by the same LIKE builder, so it uses the same t1, t2 and t3
		// column names and the same wildcard rules as the filter.
		final Map<String,Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
		// The cast matches the StringBuilder that getWhereLikeMap stores under "query".
		String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
		List<Object> searchParamList = (List<Object>)mapaWhereSearch.get("params");
		
		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto,
			Se01Funcionalidades.class, filterParamList, searchSQL, searchParamList, from_alias, new String[]{"IDSE01"});
		// The bind array is built from filterParamList after getSearchQuery has run, and the rows
		// go through rwMapPK like reorderSelection.
		return this.jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor<Se01Funcionalidades>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeMultiple(Se01Funcionalidades filterSe01Funcionalidades, TableRequestDto tableRequestDto, Boolean startsWith) {
		// The whole filter map is given to getRemoveMultipleQuery, which builds the DELETE against
		// SE01_FUNCIONALIDADES aliased t1, keyed on IDSE01.
		Map<String,Object> mapWhereLike = getWhereLikeMap(filterSe01Funcionalidades, startsWith);
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, 
			Se01Funcionalidades.class, "SE01_FUNCIONALIDADES", "t1", new String[]{"IDSE01"});
		List<Object> params = (List<Object>)mapWhereLike.get("params");
		// Selected ids are appended after the filter values, so in the generated DELETE the filter
		// placeholders must come before the selection placeholders. tableRequestDto and its
		// multiselection must be non-null, otherwise this throws NullPointerException.
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
		this.jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}

	/**
	 * {@inheritDoc}
	 */
	public List<JerarquiaDto<Se01Funcionalidades>> findAllLikeJerarquia(final Se01Funcionalidades filterSe01Funcionalidades, final TableRequestDto tableRequestDto) {
		// Only the SELECT list is written here; TableManagerJerarquia assembles the rest from the
		// table names, the aliases and the filter map.
		StringBuilder query = new StringBuilder("SELECT t1.ID_SE01 IDSE01,t1.ID_FUNCION_SE01 IDFUNCIONSE01,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE00 SE00SERVICIOSIDSE00,t3.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t3.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t3.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t3.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t3.ID_EN00 SE00SERVICIOSIDEN00 ");

		// Table names and aliases are listed in the same order, so entry i of one belongs to entry
		// i of the other.
		List<String> from = new ArrayList<String>();
		from.add("SE01_FUNCIONALIDADES");
		from.add("EN00_ENTIDADES");
		from.add("SE00_SERVICIOS");

		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");

		// startsWith is fixed to false, so every text filter in the hierarchy queries is a
		// contains match; "abc" becomes "%ABC%".
		final Map<String,?> mapaWhere = getWhereLikeMap(filterSe01Funcionalidades, false);
		// "IDSE01", "ID_PADRE" and "NOMBRE" are handed to the helper as the column names it builds
		// the hierarchy from.
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDSE01", "ID_PADRE", "NOMBRE", from, from_alias);

		if (tableRequestDto != null) {
			//Query con paginación interna y externa (dto)
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		// params is read after the query has been built, from the same list object held in the
		// map.
		List<?> params = (List<?>) mapaWhere.get("params");

		// The statement must return LEVEL, PARENTNODES, ISLEAF and FILTER, since rwMapJerarquia
		// reads all four.
		return this.jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
	}

	/**
	 * {@inheritDoc}
	 */
	public Long findAllLikeCountJerarquia(final Se01Funcionalidades filterSe01Funcionalidades, final TableRequestDto tableRequestDto) {
		// Uses the same table names, aliases and LIKE filter as findAllLikeJerarquia, so the count
		// is taken over the same hierarchy.
		List<String> from = new ArrayList<String>();
		from.add("SE01_FUNCIONALIDADES");
		from.add("EN00_ENTIDADES");
		from.add("SE00_SERVICIOS");
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");

		final Map<String,?> mapaWhere = getWhereLikeMap(filterSe01Funcionalidades, false);
		// Builds a count statement, so queryForObject receives the single count row; its
		// placeholders are filled from the filter list.
		StringBuilder query = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDSE01", "ID_PADRE", from, from_alias);
		List<?> params = (List<?>)mapaWhere.get("params");
		return this.jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<TableRowDto<Se01Funcionalidades>> findAllChild(final Se01Funcionalidades filterSe01Funcionalidades, final TableRequestDto tableRequestDto) {
		List<String> from = new ArrayList<String>();
		from.add("SE01_FUNCIONALIDADES");
		from.add("EN00_ENTIDADES");
		from.add("SE00_SERVICIOS");

		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");

		// Contains-match filter, as in the other hierarchy methods.
		final Map<String,?> mapaWhere = getWhereLikeMap(filterSe01Funcionalidades, false);

		StringBuilder query = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDSE01", "ID_PADRE", from, from_alias);

		List<?> params = (List<?>)mapaWhere.get("params");
		// Unlike reorderSelection and search, the extractor gets the key alias array here instead
		// of the request.
		return this.jdbcTemplate.query(query.toString(), new RowNumResultSetExtractor<Se01Funcionalidades>(rwMapPK, new String[]{"IDSE01"}), params.toArray());
	}

	/**
	 * Initial capacity of the WHERE builders; it only avoids resizing and sets no length limit.
	 */
	public static final int STRING_BUILDER_INIT = 4096;

	/**
	 * Exact-match filter builder. Each non-null field adds " AND column = ?" and pushes its value,
	 * so the fragment and the list stay in step. A null argument, or one with every field null,
	 * gives an empty fragment and an empty list, which means no filtering.
	 */
	private Map<String,?> getWhereMap(Se01Funcionalidades se01funcionalidades) {

		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		// Holds the bind values in the same order as the placeholders appended to where.
		List<Object> params = new ArrayList<Object>();

				// EQUALS (=) FIELDS

		if (se01funcionalidades != null && se01funcionalidades.getIdSe01()!= null) {
			where.append(" AND t1.ID_SE01 = ?");
			// The placeholders line up with their values only because each append is paired with
			// its add; a new condition has to do both, in the same position.
			params.add(se01funcionalidades.getIdSe01());
		}

		// The t2 columns are outer-joined, so any t2 condition also drops the rows that have no
		// entity, because NULL never compares equal.
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getIdEn00()!= null) {
			where.append(" AND t2.ID_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getIdEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getNombreEntidadEn00()!= null) {
			where.append(" AND t2.NOMBRE_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getNombreEntidadEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getDescCasEntidadEn00()!= null) {
			where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getDescCasEntidadEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getDescEusEntidadEn00()!= null) {
			where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getDescEusEntidadEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getFechaAltaEntidadEn00()!= null) {
			where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getFechaAltaEntidadEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getFechaModifEntidadEn00()!= null) {
			where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getFechaModifEntidadEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getEstadoEntidadEn00()!= null) {
			where.append(" AND t2.ESTADO_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getEstadoEntidadEn00());
		}
		// Service filters go against the t3 columns of the joined SE00_SERVICIOS row.
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getIdSe00()!= null) {
			where.append(" AND t3.ID_SE00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getIdSe00());
		}
		// The service's own entity id is compared with t3.ID_EN00 in SE00, not with the t2 entity
		// of the functionality.
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getEn00Entidades()!= null && se01funcionalidades.getSe00Servicios().getEn00Entidades().getIdEn00()!= null) {
			where.append(" AND t3.ID_EN00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getEn00Entidades().getIdEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getNombreServicioSe00()!= null) {
			where.append(" AND t3.NOMBRE_SERVICIO_SE00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getNombreServicioSe00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getCodServicioSe00()!= null) {
			where.append(" AND t3.COD_SERVICIO_SE00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getCodServicioSe00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getDescCasServicioSe00()!= null) {
			where.append(" AND t3.DESC_CAS_SERVICIO_SE00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getDescCasServicioSe00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getDescEusServicioSe00()!= null) {
			where.append(" AND t3.DESC_EUS_SERVICIO_SE00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getDescEusServicioSe00());
		}
		// Example: idSe01 5 plus entity name "X" gives " AND t1.ID_SE01 = ? AND
		// t2.NOMBRE_ENTIDAD_EN00 = ?" with params [5, "X"].
		if (se01funcionalidades != null && se01funcionalidades.getIdFuncionSe01()!= null) {
			where.append(" AND t1.ID_FUNCION_SE01 = ?");
			params.add(se01funcionalidades.getIdFuncionSe01());
		}

		// Callers read "query" as the fragment to append and "params" as the list to bind.
		Map<String,Object> mapWhere = new HashMap<String,Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);

		return mapWhere;
	}

	/**
	 * Like-match builder. Ids and dates are compared with =, and text fields with case-insensitive
	 * LIKE. It returns the same two keys as getWhereMap, so callers can use either builder.
	 */
	private Map<String,Object> getWhereLikeMap(Se01Funcionalidades se01funcionalidades, Boolean startsWith) {
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		// The list returned is a mutable ArrayList; removeMultiple appends the selected ids to it.
		List<Object> params = new ArrayList<Object>();

		// EQUALS (=) FIELDS
		if (se01funcionalidades != null && se01funcionalidades.getIdSe01()!= null) {
			where.append(" AND t1.ID_SE01 = ?");
			// Id fields stay exact matches even in like mode.
			params.add(se01funcionalidades.getIdSe01());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getIdEn00()!= null) {
			where.append(" AND t2.ID_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getIdEn00());
		}
		// Both column and value are upper-cased. startsWith true gives a prefix match ("ser"
		// becomes "SER%"), false gives a contains match ("%SER%"). startsWith is unboxed here, so
		// it must be non-null. The Java text "'\\'" puts a single backslash in the SQL, so a
		// backslash in the value makes the next % or _ literal. The value itself is not altered,
		// so % and _ typed by the caller act as wildcards.
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getNombreEntidadEn00()!= null) {
			where.append(" AND UPPER(t2.NOMBRE_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
			where.append(" AND t2.NOMBRE_ENTIDAD_EN00 IS NOT NULL");
		}
		// The description fields follow the same upper-case LIKE pattern and startsWith rule as
		// the name.
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getDescCasEntidadEn00()!= null) {
			where.append(" AND UPPER(t2.DESC_CAS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
			where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 IS NOT NULL");
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getDescEusEntidadEn00()!= null) {
			where.append(" AND UPPER(t2.DESC_EUS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
			where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 IS NOT NULL");
		}
		// Dates are compared with = even in like mode, so they must equal the stored value
		// exactly.
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getFechaAltaEntidadEn00()!= null) {
			where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getFechaAltaEntidadEn00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getFechaModifEntidadEn00()!= null) {
			where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
			params.add(se01funcionalidades.getEn00Entidades().getFechaModifEntidadEn00());
		}
		// Here the state is treated as text and matched with LIKE, whereas getWhereMap compares it
		// with =.
		if (se01funcionalidades != null && se01funcionalidades.getEn00Entidades()!= null && se01funcionalidades.getEn00Entidades().getEstadoEntidadEn00()!= null) {
			where.append(" AND UPPER(t2.ESTADO_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
			where.append(" AND t2.ESTADO_ENTIDAD_EN00 IS NOT NULL");
		}
		// Service id and the service's entity id below stay exact matches.
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getIdSe00()!= null) {
			where.append(" AND t3.ID_SE00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getIdSe00());
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getEn00Entidades()!= null && se01funcionalidades.getSe00Servicios().getEn00Entidades().getIdEn00()!= null) {
			where.append(" AND t3.ID_EN00 = ?");
			params.add(se01funcionalidades.getSe00Servicios().getEn00Entidades().getIdEn00());
		}
		// Service text fields follow the same upper-case LIKE pattern, against the t3 columns.
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getNombreServicioSe00()!= null) {
			where.append(" AND UPPER(t3.NOMBRE_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getSe00Servicios().getNombreServicioSe00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getSe00Servicios().getNombreServicioSe00().toUpperCase() + "%");
			where.append(" AND t3.NOMBRE_SERVICIO_SE00 IS NOT NULL");
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getCodServicioSe00()!= null) {
			where.append(" AND UPPER(t3.COD_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getSe00Servicios().getCodServicioSe00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getSe00Servicios().getCodServicioSe00().toUpperCase() + "%");
			where.append(" AND t3.COD_SERVICIO_SE00 IS NOT NULL");
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getDescCasServicioSe00()!= null) {
			where.append(" AND UPPER(t3.DESC_CAS_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getSe00Servicios().getDescCasServicioSe00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getSe00Servicios().getDescCasServicioSe00().toUpperCase() + "%");
			where.append(" AND t3.DESC_CAS_SERVICIO_SE00 IS NOT NULL");
		}
		if (se01funcionalidades != null && se01funcionalidades.getSe00Servicios()!= null && se01funcionalidades.getSe00Servicios().getDescEusServicioSe00()!= null) {
			where.append(" AND UPPER(t3.DESC_EUS_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith)
				params.add(se01funcionalidades.getSe00Servicios().getDescEusServicioSe00().toUpperCase() + "%");
			else
				params.add("%" + se01funcionalidades.getSe00Servicios().getDescEusServicioSe00().toUpperCase() + "%");
			where.append(" AND t3.DESC_EUS_SERVICIO_SE00 IS NOT NULL");
		}
		// The functionality id is the last condition, so its value is the last in the list.
		if (se01funcionalidades != null && se01funcionalidades.getIdFuncionSe01()!= null) {
			where.append(" AND t1.ID_FUNCION_SE01 = ?");
			params.add(se01funcionalidades.getIdFuncionSe01());
		}

		// Fragment and values go in the same map, so callers always get them together.
		Map<String,Object> mapWhere = new HashMap<String,Object>();
		mapWhere.put("query", where);
		mapWhere.put("params", params);

		return mapWhere;
	}

}
