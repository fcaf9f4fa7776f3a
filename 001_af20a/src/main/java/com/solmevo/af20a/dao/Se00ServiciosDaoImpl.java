/*
 * Spring JDBC repository for the SE00_SERVICIOS table, always outer-joined to EN00_ENTIDADES so
 * that each service is read together with its entity's columns. Every select aliases its columns
 * with the same labels, and three row mappers turn those labels into full models, id-only models
 * or tree nodes. Two private builders turn a filter model into a WHERE fragment and a list of bind
 * values: exact matching for the find/count pair and uppercase LIKE matching for the rest. The
 * fragments are appended after "WHERE 1=1", then passed with the request DTO to the TableManager
 * helpers for paging, ordering, reordering, search, bulk delete and tree queries. The JdbcTemplate
 * is created in setDataSource, so that must run before any query.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.Se00Servicios;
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
 * Dao que contiene las operaciones a realizar sobre la entidad {@link Se00Servicios}
 */
@Repository
@Transactional
public class Se00ServiciosDaoImpl implements Se00ServiciosDao {



	/**
	 * Holds the select aliases that may be used for ordering, one per mapped column: five from
	 * SE00_SERVICIOS (t1) and seven from EN00_ENTIDADES (t2). It is passed to the pagination
	 * helpers in findAll, findAllLike and findAllLikeJerarquia. An entry added here must match an
	 * alias written by those selects.
	 */
	public static final String[] ORDER_BY_WHITE_LIST = new String[]{
			 
			"IDSE00",  // t1.ID_SE00 
			  
			"NOMBRESERVICIOSE00",  // t1.NOMBRE_SERVICIO_SE00 
			  
			"CODSERVICIOSE00",  // t1.COD_SERVICIO_SE00 
			  
			"DESCCASSERVICIOSE00",  // t1.DESC_CAS_SERVICIO_SE00 
			  
			"DESCEUSSERVICIOSE00",  // t1.DESC_EUS_SERVICIO_SE00 			
			
			"EN00ENTIDADESIDEN00",  // t2.ID_EN00
			  
			"EN00ENTIDADESNOMBREENTIDADEN00",  // t2.NOMBRE_ENTIDAD_EN00
			  
			"EN00ENTIDADESDESCCASENTIDADEN00",  // t2.DESC_CAS_ENTIDAD_EN00
			  
			"EN00ENTIDADESDESCEUSENTIDADEN00",  // t2.DESC_EUS_ENTIDAD_EN00
			  
			"EN00ENTIDADESFECHAALTAENTIDADEN00",  // t2.FECHA_ALTA_ENTIDAD_EN00
			  
			"EN00ENTIDADESFECHAMODIFENTIDADEN00",  // t2.FECHA_MODIF_ENTIDAD_EN00
			  
			"EN00ENTIDADESESTADOENTIDADEN00",  // t2.ESTADO_ENTIDAD_EN00 
	};
	/**
	 * Built from the injected DataSource and shared by every method; it stays null until
	 * setDataSource has run.
	 */
	private JdbcTemplate jdbcTemplate;



	@Resource
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
 
 


	/**
	 * RowMapper para cada registro: {@link Se00Servicios}
	 */
	private RowMapper<Se00Servicios> rwMap = new RowMapper<Se00Servicios>() {
		// Builds a service and its nested entity from one joined row. JDBC column labels are
		// matched without regard to case, so "En00EntidadesIDEN00" reads the alias
		// EN00ENTIDADESIDEN00. Because of the outer join, a service with no entity still yields an
		// En00Entidades whose fields are all null.
		@Override
		public Se00Servicios mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			return new Se00Servicios(
				/*IDSE00*/resultSet.getBigDecimal("IDSE00"),
				/*NOMBRESERVICIOSE00*/resultSet.getString("NOMBRESERVICIOSE00"),
				/*CODSERVICIOSE00*/resultSet.getString("CODSERVICIOSE00"),
				/*DESCCASSERVICIOSE00*/resultSet.getString("DESCCASSERVICIOSE00"),
				/*DESCEUSSERVICIOSE00*/resultSet.getString("DESCEUSSERVICIOSE00"),
					new En00Entidades(/*EN00ENTIDADESIDEN00*/resultSet.getBigDecimal("En00EntidadesIDEN00"),
				/*EN00ENTIDADESNOMBREENTIDADEN00*/resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),
				/*EN00ENTIDADESDESCCASENTIDADEN00*/resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),
				/*EN00ENTIDADESDESCEUSENTIDADEN00*/resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),
				/*EN00ENTIDADESFECHAALTAENTIDADEN00*/resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),
				/*EN00ENTIDADESFECHAMODIFENTIDADEN00*/resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),
				/*EN00ENTIDADESESTADOENTIDADEN00*/resultSet.getString("En00EntidadesESTADOENTIDADEN00")
										)
	
							);
		}
	};
	/**
	 * RowMapper para cada registro: {@link Se00Servicios}
	 */
	private RowMapper<Se00Servicios> rwMapPK = new RowMapper<Se00Servicios>() {
		// Reads only IDSE00, so every query it is used with needs that alias; reorderSelection,
		// search and findAllChild use it to return row identifiers rather than full records.
		@Override
		public Se00Servicios mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			return new Se00Servicios(
				/*IDSE00*/resultSet.getBigDecimal("IDSE00")
							);
		}
	};
	/**
	 * RowMapper para cada registro: {@link Se00Servicios}
	 */
	private RowMapper<JerarquiaDto<Se00Servicios>> rwMapJerarquia = new RowMapper<JerarquiaDto<Se00Servicios>>() {
		// Maps a row of the tree query, which must carry the usual service and entity aliases plus
		// LEVEL, PARENTNODES, ISLEAF and FILTER.
		@Override
		public JerarquiaDto<Se00Servicios> mapRow(ResultSet resultSet, int rowNum) throws SQLException {
			Se00Servicios se00servicios = new Se00Servicios(
					/*IDSE00*/resultSet.getBigDecimal("IDSE00"),
					/*NOMBRESERVICIOSE00*/resultSet.getString("NOMBRESERVICIOSE00"),
					/*CODSERVICIOSE00*/resultSet.getString("CODSERVICIOSE00"),
					/*DESCCASSERVICIOSE00*/resultSet.getString("DESCCASSERVICIOSE00"),
					/*DESCEUSSERVICIOSE00*/resultSet.getString("DESCEUSSERVICIOSE00"),
					new En00Entidades(/*EN00ENTIDADESIDEN00*/resultSet.getBigDecimal("En00EntidadesIDEN00"),
					/*EN00ENTIDADESNOMBREENTIDADEN00*/resultSet.getString("En00EntidadesNOMBREENTIDADEN00"),
					/*EN00ENTIDADESDESCCASENTIDADEN00*/resultSet.getString("En00EntidadesDESCCASENTIDADEN00"),
					/*EN00ENTIDADESDESCEUSENTIDADEN00*/resultSet.getString("En00EntidadesDESCEUSENTIDADEN00"),
					/*EN00ENTIDADESFECHAALTAENTIDADEN00*/resultSet.getDate("En00EntidadesFECHAALTAENTIDADEN00"),
					/*EN00ENTIDADESFECHAMODIFENTIDADEN00*/resultSet.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),
					/*EN00ENTIDADESESTADOENTIDADEN00*/resultSet.getString("En00EntidadesESTADOENTIDADEN00")
											)
					);
				
			// Wraps the model with its tree position, taken from columns added by the
			// TableManagerJerarquia query rather than stored in either table.
			JerarquiaDto<Se00Servicios> jerarquia = new JerarquiaDto<Se00Servicios>();
			jerarquia.setModel(se00servicios);
			// LEVEL is read as a BigDecimal and narrowed to int, so a null LEVEL would throw here.
			jerarquia.setLevel(resultSet.getBigDecimal("LEVEL").intValue());
			jerarquia.setParentNodes(resultSet.getString("PARENTNODES"));
			// Boolean.parseBoolean gives true only for the text "true" in any case; "1", "S" or
			// null all give false for ISLEAF and FILTER.
			jerarquia.setIsLeaf(Boolean.parseBoolean(resultSet.getString("ISLEAF")));
			jerarquia.setFilter(Boolean.parseBoolean(resultSet.getString("FILTER")));
			return jerarquia;
		}
	};

	/**
	 * Obtiene un {@link Se00Servicios} a través de su pk
	 *
	 * @param se00servicios objeto con su pk rellena
	 *
	 * @return el registro con la pk indicada.
	 */
	@Override
	@Transactional(readOnly = true)
	public Se00Servicios find(Se00Servicios se00servicios) {
		// The select list uses the same aliases that rwMap reads, so a column renamed here must be
		// renamed in the mapper too.
		StringBuilder query = new StringBuilder("SELECT"); 
		
				query.append(" t1.ID_SE00 IDSE00,");
				query.append(" t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
				query.append(" t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
				query.append(" t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
				query.append(" t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
								 
				query.append(" t2.ID_EN00 EN00ENTIDADESIDEN00,");
				query.append(" t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
				query.append(" t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
				query.append(" t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
				query.append(" t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
				query.append(" t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
				query.append(" t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00");
					
				// The comma join with t2.ID_EN00(+) below is the Oracle outer-join syntax: a
				// service whose ID_EN00 is null or has no match is still returned.
				query.append(" FROM SE00_SERVICIOS t1 , EN00_ENTIDADES t2 "); 
		
		query.append(
			" WHERE t1.ID_SE00 = ? ");
		query.append("  AND t1.ID_EN00= t2.ID_EN00(+)"); 
 

		// Only the id of the argument is used as a filter; its other fields are ignored.
		List<Se00Servicios> se00serviciosList = jdbcTemplate.query(query.toString(), rwMap, new Object [] {
			/* t1.ID_SE00 = ? */se00servicios.getIdSe00()
		});
        // DataAccessUtils.uniqueResult returns null when no row matches and throws
        // IncorrectResultSizeDataAccessException when more than one does.
        return DataAccessUtils.uniqueResult(se00serviciosList);
    }

	/**
	 * Guarda un nuevo registro con los datos pasados por parámetro.
	 *
	 * @param 	se00servicios	El {@link Se00Servicios} a insertar.
	 * @return 	el registro {@link Se00Servicios} recien insertado.
	 */
	@Override
	public Se00Servicios add(Se00Servicios se00servicios) {
		// The caller must set the id: ID_SE00 is bound from the model and nothing here generates
		// it.
		String query = 
			"INSERT INTO SE00_SERVICIOS (ID_SE00, ID_EN00, NOMBRE_SERVICIO_SE00, COD_SERVICIO_SE00, DESC_CAS_SERVICIO_SE00, DESC_EUS_SERVICIO_SE00) VALUES (?,?,?,?,?,?)";
 
		// Resolves the foreign key to null when there is no entity or it has no id, so the service
		// is stored with no entity rather than failing on a null reference.
		Object getEn00EntidadesIdEn00Aux = null;
		if (se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getIdEn00() != null) {
			getEn00EntidadesIdEn00Aux = se00servicios.getEn00Entidades().getIdEn00();
		}

		// Bind values follow the column order of the INSERT: id, entity, name, code, then the two
		// descriptions.
		jdbcTemplate.update(query, new Object[]{
				 /*ID_SE00*/se00servicios.getIdSe00()
				/*ID_EN00*/, getEn00EntidadesIdEn00Aux 
				/*NOMBRE_SERVICIO_SE00*/, se00servicios.getNombreServicioSe00()
				/*COD_SERVICIO_SE00*/, se00servicios.getCodServicioSe00()
				/*DESC_CAS_SERVICIO_SE00*/, se00servicios.getDescCasServicioSe00()
				/*DESC_EUS_SERVICIO_SE00*/, se00servicios.getDescEusServicioSe00()
		});
		// Returns the argument as it was passed; nothing is read back from the database, so the
		// entity's descriptive fields are not filled in.
		return se00servicios;
	}

	/**
	 * Actualiza los datos de un {@link Se00Servicios}.
	 *
	 * @param 	se00servicios	El {@link Se00Servicios} a actualizar.
	 * @return 	el registro {@link Se00Servicios} recien actualizado.
	 */
	@Override
	public Se00Servicios update(Se00Servicios se00servicios) {
		// Every column is written, so a null field in the model sets that column to NULL; this is
		// a full replacement, not a partial update.
		String query = 
			"UPDATE SE00_SERVICIOS SET ID_EN00=?, NOMBRE_SERVICIO_SE00=?, COD_SERVICIO_SE00=?, DESC_CAS_SERVICIO_SE00=?, DESC_EUS_SERVICIO_SE00=? WHERE ID_SE00=?";
 
		// As in add, a missing entity or entity id clears ID_EN00.
		Object getEn00EntidadesIdEn00Aux = null;
		if (se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getIdEn00() != null) {
			getEn00EntidadesIdEn00Aux = se00servicios.getEn00Entidades().getIdEn00();
		}

		// The id comes last because its placeholder is in the WHERE clause after the five SET
		// placeholders.
		jdbcTemplate.update(query, new Object[]{
				 /*ID_EN00*/ getEn00EntidadesIdEn00Aux 
				/*NOMBRE_SERVICIO_SE00*/, se00servicios.getNombreServicioSe00()
				/*COD_SERVICIO_SE00*/, se00servicios.getCodServicioSe00()
				/*DESC_CAS_SERVICIO_SE00*/, se00servicios.getDescCasServicioSe00()
				/*DESC_EUS_SERVICIO_SE00*/, se00servicios.getDescEusServicioSe00()
				/*ID_SE00*/, se00servicios.getIdSe00()
		});
		return se00servicios;
	}

	/**
	 * Elimina un registro de la entidad {@link Se00Servicios}.
	 *
	 * @param 	se00servicios	El {@link Se00Servicios} a eliminar.
	 */
	@Override
	public void remove(Se00Servicios se00servicios) {
		// Deletes by id only; the affected-row count is not checked, so an id that does not exist
		// completes without error.
		String query = 
			"DELETE FROM SE00_SERVICIOS WHERE ID_SE00=?";

		jdbcTemplate.update(query, new Object[]{
				se00servicios.getIdSe00()
		});
	}

	/**
	 * Obtiene un {@link List} de registros de la entidad {@link Se00Servicios}.
	 *
	 * @param  filterSe00Servicios entidad con parametros para aplicar filtros sobre la busqueda (debe estar inicializado).
	 * @param  tableRequestDto modelo con parametros de paginación, ordenación u otros para la vista.
	 * @return List de registros.
	 */
	@Override
	public List<Se00Servicios> getMultiple(Se00Servicios filterSe00Servicios, TableRequestDto tableRequestDto,
			Boolean startsWith) {
		
 
		// Builds the same joined select as find, but filtering comes from getWhereLikeMap and the
		// remaining SQL from TableManager.getSelectMultipleQuery.
		StringBuilder query = 
			new StringBuilder(
			"SELECT");
									
							query.append(" t1.ID_SE00 IDSE00,");
							query.append(" t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
							query.append(" t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
							query.append(" t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
							query.append(" t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
											 
							query.append(" t2.ID_EN00 EN00ENTIDADESIDEN00,");
							query.append(" t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
							query.append(" t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
							query.append(" t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
							query.append(" t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
							query.append(" t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
							query.append(" t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00");
			query.append(" FROM SE00_SERVICIOS t1 , EN00_ENTIDADES t2  ");
        
		
		// LIKE filters: startsWith picks prefix matching over contains matching for text fields,
		// as traced in getWhereLikeMap.
		Map<String, Object> mapaWhere = getWhereLikeMap(filterSe00Servicios, startsWith);
		// The select and WHERE are joined here, and "1=1" lets each filter fragment begin with "
		// AND" even when it is the first one.
		StringBuilder where = new StringBuilder(query + " WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) ");
		where.append(mapaWhere.get("query"));
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");
 
		// The params list is handed to the helper before it is turned into an array, so the array
		// bound below holds the list as it is after the helper has run.
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Se00Servicios.class,
				params, new String[] { "ID_SE00" });

		where.append(sbMultipleSQL);

		// Each returned row is mapped with rwMap into a full service with its entity.
		return jdbcTemplate.query(where.toString(), rwMap, params.toArray());
	}

	/**
	 * Obtiene un {@link Se00Servicios} Paginable y Ordenable del sistema.
	 *
	 * @param se00servicios objeto con parametros de filtros.
	 * @param tableRequestDto vacio para traer todos los objetos.
	 * @return List de Objetos {@link Se00Servicios}.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Se00Servicios> findAll(Se00Servicios se00servicios, TableRequestDto tableRequestDto) {
 
        // Exact-match listing; its WHERE comes from getWhereMap, so text filters must equal the
        // stored value, letter case included.
        StringBuilder query = new StringBuilder("SELECT "); 
						query.append(" t1.ID_SE00 IDSE00,");
						query.append("t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
						query.append("t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
						query.append("t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
						query.append("t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
						query.append("t2.ID_EN00 EN00ENTIDADESIDEN00,");
						query.append("t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
						query.append("t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
						query.append("t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
						query.append("t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
						query.append("t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
						query.append("t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");

        query.append("FROM SE00_SERVICIOS t1 ,EN00_ENTIDADES t2 "); 

		// With a null filter model the fragment and parameter list are empty and every service is
		// returned.
		Map<String, ?> mapaWhere = getWhereMap(se00servicios);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) " );
		where.append(mapaWhere.get("query"));
 
        
		query.append(where);
 
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");

		// Aplicamos paginación y ordenación
		if (tableRequestDto != null) {
			// The WHERE is already in the builder, so the helper wraps or extends the whole
			// filtered query; when the DTO is null the full unpaged result is returned.
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}

        // Bound values are only the filter parameters, in the order getWhereMap added them.
        return jdbcTemplate.query(query.toString(), rwMap, params.toArray()); 
	}

	/**
	 * Obtiene un {@link Se00Servicios} Paginable y Ordenable del sistema.
	 *
	 * @param se00servicios objeto con parametros de filtros.
	 * @param tableRequestDto vacio para traer todos los objetos.
	 * @return List de Objetos {@link Se00Servicios}.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Se00Servicios> findAllLike(Se00Servicios se00servicios, TableRequestDto tableRequestDto, Boolean startsWith) {
 
        // Same query as findAll, but text filters use uppercase LIKE matching from
        // getWhereLikeMap.
        StringBuilder query = new StringBuilder("SELECT "); 
						query.append(" t1.ID_SE00 IDSE00,");
						query.append("t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
						query.append("t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
						query.append("t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
						query.append("t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
						query.append("t2.ID_EN00 EN00ENTIDADESIDEN00,");
						query.append("t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
						query.append("t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
						query.append("t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
						query.append("t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
						query.append("t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
						query.append("t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");

        query.append("FROM SE00_SERVICIOS t1 ,EN00_ENTIDADES t2 "); 

		// With startsWith true, a name filter "agua" binds "AGUA%" (prefix); with false it binds
		// "%AGUA%" (contains).
		Map<String, ?> mapaWhere = getWhereLikeMap(se00servicios, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) " );
		where.append(mapaWhere.get("query"));
        
		query.append(where);
 
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");

		// Aplicamos paginación y ordenación
		if (tableRequestDto != null) {
			// Ordering columns are checked against ORDER_BY_WHITE_LIST, which lists the aliases
			// built above.
			query = TableManager.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}

        return jdbcTemplate.query(query.toString(), rwMap, params.toArray()); 
	}

	/**
	 * Obtiene el número de elementos totales en el sistema.
	 *
	 * @param se00servicios objeto con parametros de filtros.
	 * @return {@link Long} numero de elementos totales en el sistema.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllCount(Se00Servicios se00servicios) {
		// Uses the same join and getWhereMap filter as findAll, so the total matches findAll's
		// unpaged row count for the same filter model.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM SE00_SERVICIOS t1 , EN00_ENTIDADES t2 ");

		Map<String, ?> mapaWhere = getWhereMap(se00servicios);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) " );
		where.append(mapaWhere.get("query"));
        
		query.append(where);
 
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");

		// COUNT(1) always returns one row, so queryForObject gives a non-null Long, zero when
		// nothing matches.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Obtiene el número de elementos totales en el sistema.
	 *
	 * @param se00servicios objeto con parametros de filtros.
	 * @return {@link Long} numero de elementos totales en el sistema.
	 */
	@Override
	@Transactional(readOnly = true)
	public Long findAllLikeCount(Se00Servicios se00servicios, Boolean startsWith) {
		// LIKE counterpart of findAllCount; pass the same startsWith value as findAllLike so that
		// the total matches that list.
		StringBuilder query = new StringBuilder("SELECT COUNT(1) FROM SE00_SERVICIOS t1 ,EN00_ENTIDADES t2 ");

		Map<String, ?> mapaWhere = getWhereLikeMap(se00servicios, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) " );
		where.append(mapaWhere.get("query"));
        
		query.append(where);
 
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");

		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Reodena una selección de {@link Se00Servicios}.
	 *
	 * @param 	se00servicios	Entidad con parametros de filtros a aplicar sobre la selección.
	 * @param	tableRequestDto con datos de la selección (ordenación).
	 * @return Lista de {@link Se00Servicios} y su fila reordenada.
	 */
	@Override
	public List<TableRowDto<Se00Servicios>> reorderSelection(Se00Servicios se00servicios, TableRequestDto tableRequestDto, Boolean startsWith) {
 
        // Builds the filtered select that TableManager.getReorderQuery works on to place the
        // selected rows under the order requested in the DTO.
        StringBuilder query = new StringBuilder("SELECT "); 
						query.append("t1.ID_SE00 IDSE00,");
						query.append("t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
						query.append("t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
						query.append("t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
						query.append("t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
						query.append("t2.ID_EN00 EN00ENTIDADESIDEN00,");
						query.append("t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
						query.append("t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
						query.append("t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
						query.append("t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
						query.append("t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
						query.append("t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");

        query.append("FROM SE00_SERVICIOS t1 ,EN00_ENTIDADES t2 "); 
        
		// The filter is matched with LIKE, the same way as findAllLike, so it covers the same rows
		// the listing shows.
		Map<String, ?> mapaWhere = getWhereLikeMap(se00servicios, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) " );
		where.append(mapaWhere.get("query"));

		query.append(where);
	
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhere.get("params");

		// The key alias "IDSE00" names the select alias, which rwMapPK reads back.
		StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(query, tableRequestDto, Se00Servicios.class, filterParamList, new String[] { "IDSE00" });

		// RowNumResultSetExtractor pairs each id read by rwMapPK with its row position, using the
		// request DTO; only the filter parameters are bound here.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), 
				new RowNumResultSetExtractor<Se00Servicios>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}

	/**
	 * Busca en una selección de {@link Se00Servicios}.
	 *
	 * @param 	filterParams	Entidad con parametros de filtros a aplicar sobre la selección.
	 * @param	searchParams	Entidad con parametros para realizar la busqueda en la selección.
	 * @param	tableRequestDto con datos de la selección (ordenación y parametros de búsqueda).
	 * @return Lista de {@link Se00Servicios} y su fila identificada.
	 */
	@Override
	public List<TableRowDto<Se00Servicios>> search(Se00Servicios filterParams, Se00Servicios searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
        
        // Finds rows that match a second set of criteria inside the filtered selection, returning
        // each match's id and position.
        StringBuilder query = new StringBuilder("SELECT "); 
						query.append("t1.ID_SE00 IDSE00,");
						query.append("t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
						query.append("t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
						query.append("t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
						query.append("t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
						query.append("t2.ID_EN00 EN00ENTIDADESIDEN00,");
						query.append("t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
						query.append("t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
						query.append("t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
						query.append("t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
						query.append("t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
						query.append("t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");

        query.append("FROM SE00_SERVICIOS t1 ,EN00_ENTIDADES t2 "); 

		// The table aliases are given to the search helper in the same order as the FROM clause:
		// t1 for services, t2 for entities.
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		// The filter criteria define the selection and go into the outer WHERE.
		Map<String, ?> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
		StringBuilder where = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) " );
		where.append(mapaWhereFilter.get("query"));

		query.append(where);
	
		@SuppressWarnings("unchecked")
		List<Object> filterParamList = (List<Object>) mapaWhereFilter.get("params");


		// The search criteria are built with the same LIKE rules, but their fragment goes to the
		// helper as a separate SQL string.
		Map<String, Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);
		
		// getWhereLikeMap always stores a StringBuilder under "query", so this cast holds.
		String searchSQL = ((StringBuilder) mapaWhereSearch.get("query")).toString();

		@SuppressWarnings("unchecked")
		List<Object> searchParamList = (List<Object>) mapaWhereSearch.get("params");
        
		// Receives the filtered query, both fragments and both parameter lists, and returns the
		// full SQL to run.
		StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(query, tableRequestDto, Se00Servicios.class, filterParamList, searchSQL, searchParamList, from_alias, new String[] { "IDSE00" });

		// The bound array is built from filterParamList after the helper has been given that list
		// together with the search parameters.
		return jdbcTemplate.query(sbReorderSelectionSQL.toString(), 
				new RowNumResultSetExtractor<Se00Servicios>(rwMapPK, tableRequestDto), filterParamList.toArray());
	}

	/**
	 * Elimina una selección concreta de {@link Se00Servicios}.
	 *
	 * @param 	filterSe00Servicios	Entidad con parametros de filtros a aplicar sobre la selección.
	 * @param	tableRequestDto con datos de la selección (ordenación).
	 */
	@Override
	public void removeMultiple(Se00Servicios filterSe00Servicios, TableRequestDto tableRequestDto, Boolean startsWith) {
		// Builds the LIKE filter that limits which rows the bulk delete may touch.
		Map<String, Object> mapWhereLike = getWhereLikeMap(filterSe00Servicios, startsWith);
		
		// The helper writes a DELETE against SE00_SERVICIOS aliased t1, using the filter map and
		// the DTO's multiselection.
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto,
				Se00Servicios.class, "SE00_SERVICIOS", "t1",
				new String[] { "IDSE00" });
		
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapWhereLike.get("params");
		// Adds the selected ids after the filter values in the same list held by the map, so
		// placeholders bind filters first and ids second. The DTO and its multiselection must not
		// be null, or this line throws.
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
       
		// One statement removes every row that matches; the row count is not returned.
		jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}

	/**
	 * Obtiene un listado de {@link Se00Servicios} con estructura de treegrid.
	 *
	 * @param 	filterSe00Servicios	Entidad con parametros para filtrar la selección.
	 * @param	tableRequestDto con datos de la tabla (ordenación y selección).
	 * @return Lista de {@link Se00Servicios}.
	 */
	@Override
	public List<JerarquiaDto<Se00Servicios>> findAllLikeJerarquia(Se00Servicios filterSe00Servicios, TableRequestDto tableRequestDto) {
        
        // Tree listing: TableManagerJerarquia builds the query around this select list, adding the
        // LEVEL, PARENTNODES, ISLEAF and FILTER columns that rwMapJerarquia reads.
        StringBuilder query = new StringBuilder("SELECT "); 
						query.append("t1.ID_SE00 IDSE00,");
						query.append("t1.NOMBRE_SERVICIO_SE00 NOMBRESERVICIOSE00,");
						query.append("t1.COD_SERVICIO_SE00 CODSERVICIOSE00,");
						query.append("t1.DESC_CAS_SERVICIO_SE00 DESCCASSERVICIOSE00,");
						query.append("t1.DESC_EUS_SERVICIO_SE00 DESCEUSSERVICIOSE00,");
						query.append("t2.ID_EN00 EN00ENTIDADESIDEN00,");
						query.append("t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,");
						query.append("t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,");
						query.append("t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,");
						query.append("t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,");
						query.append("t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,");
						query.append("t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00 ");			
        
        // Table names and aliases are given as two lists in matching order so the helper can write
        // its own FROM clause; no FROM is appended to the select here.
        List<String> from = new ArrayList<String>();
        from.add("SE00_SERVICIOS");
        from.add("EN00_ENTIDADES");
        
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");


		// startsWith is fixed to false, so tree text filters always use contains matching.
		Map<String, ?> mapaWhere = getWhereLikeMap(filterSe00Servicios, false);
		
		// The key alias "IDSE00", the parent column name "ID_PADRE" and "NOMBRE" are passed as
		// given to shape the tree query.
		query = TableManagerJerarquia.getQuery(tableRequestDto, query, mapaWhere, "IDSE00", "ID_PADRE","NOMBRE", from, from_alias);

		if (tableRequestDto != null) {
			// Paging applies only when a request DTO is present; its ordering is restricted to
			// ORDER_BY_WHITE_LIST.
			query = TableManagerJerarquia.getPaginationQuery(tableRequestDto, query, ORDER_BY_WHITE_LIST);
		}
		
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");
		
		// Each row becomes a JerarquiaDto holding the service model and its tree metadata.
		return jdbcTemplate.query(query.toString(), rwMapJerarquia, params.toArray());
	}

	/**
	 * Obtiene el número de elementos totales en el sistema.
	 *
	 * @param 	filterSe00Servicios	Entidad con parametros para filtrar la selección.
	 * @param	tableRequestDto con datos de la tabla (ordenación y selección).
	 * @return {@link Long} numero de elementos totales en el sistema.
	 */
	@Override
	public Long findAllLikeCountJerarquia(Se00Servicios filterSe00Servicios, TableRequestDto tableRequestDto) {
        
        // Builds the same FROM and filter inputs as findAllLikeJerarquia so that the count agrees
        // with the tree listing.
        List<String> from = new ArrayList<String>();
        from.add("SE00_SERVICIOS");
        from.add("EN00_ENTIDADES");
        
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");


		Map<String, ?> mapaWhere = getWhereLikeMap(filterSe00Servicios, false);
		// Uses the same key and parent column names as the listing; no select list is needed for a
		// count.
		StringBuilder query =  TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDSE00", "ID_PADRE", from, from_alias);
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");
		// The filter parameters are bound in the order getWhereLikeMap added them.
		return jdbcTemplate.queryForObject(query.toString(), params.toArray(), Long.class);
	}

	/**
	 * Obtiene un identificado de línea de los elementos hijo en el sistema.
	 *
	 * @param 	filterSe00Servicios	Entidad con parametros para filtrar la selección.
	 * @param	tableRequestDto con datos de la tabla (parentNodes, ordenación y selección).
	 * @return Lista de {@link TableRowDto} con los elementos hijo.
	 */
	@Override
	public List<TableRowDto<Se00Servicios>> findAllChild(Se00Servicios filterSe00Servicios, TableRequestDto tableRequestDto) {
        
        // Returns the ids and row positions of child nodes, found from the tree information
        // carried in the request DTO.
        List<String> from = new ArrayList<String>();
        from.add("SE00_SERVICIOS");
        from.add("EN00_ENTIDADES");
        
		List<String> from_alias = new ArrayList<String>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");


		Map<String, ?> mapaWhere = getWhereLikeMap(filterSe00Servicios, false);
		// Filters with contains matching, as in the other tree methods.
		StringBuilder query =  TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDSE00", "ID_PADRE", from, from_alias);
		@SuppressWarnings("unchecked")
		List<Object> params = (List<Object>) mapaWhere.get("params");
		// This extractor is given the key alias array instead of the DTO, and rwMapPK reads only
		// IDSE00 from each row.
		return jdbcTemplate.query(query.toString(), 
				new RowNumResultSetExtractor<Se00Servicios>(rwMapPK, new String[] { "IDSE00" }), params.toArray());
	}
 

	/**
	 * Starting capacity of the WHERE builders, so that long filter strings rarely need to grow the
	 * buffer.
	 */
	public static final int STRING_BUILDER_INIT = 4096;

	/**
	 * Metodo que compone un mapa con la where claud y los parametros de una consulta.
	 *
	 * @param 	se00servicios	Entidad con parametros para construir la where.
	 * @return Map con Where {@link String} y parametros {@link List}.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map<String, ?> getWhereMap(Se00Servicios se00servicios) {

		// Each non-null field adds one " AND column = ?" and one parameter, in the same order, so
		// placeholders and values always stay aligned. A null model leaves both empty.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		
		// Fragments begin with " AND" and so rely on callers putting them after "WHERE 1=1".
		if (se00servicios != null && se00servicios.getIdSe00() != null) {
			where.append(" AND t1.ID_SE00 = ?");
			params.add(se00servicios.getIdSe00());
		} 
		// Entity filters refer to t2, so every query using this fragment must alias EN00_ENTIDADES
		// as t2; an empty nested entity adds nothing.
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getIdEn00() != null) {
			where.append(" AND t2.ID_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getIdEn00());
		}
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getNombreEntidadEn00() != null) {
			where.append(" AND t2.NOMBRE_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getNombreEntidadEn00());
		}
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getDescCasEntidadEn00() != null) {
			where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getDescCasEntidadEn00());
		}
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getDescEusEntidadEn00() != null) {
			where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getDescEusEntidadEn00());
		}
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getFechaAltaEntidadEn00() != null) {
			where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getFechaAltaEntidadEn00());
		} 
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getFechaModifEntidadEn00() != null) {
			where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getFechaModifEntidadEn00());
		} 
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getEstadoEntidadEn00() != null) {
			where.append(" AND t2.ESTADO_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getEstadoEntidadEn00());
		}


		
		// Text fields compare with "=", so "agua" does not match "Agua" or "aguas".
		if (se00servicios != null && se00servicios.getNombreServicioSe00() != null) {
			where.append(" AND t1.NOMBRE_SERVICIO_SE00 = ?");
			params.add(se00servicios.getNombreServicioSe00());
		}
		if (se00servicios != null && se00servicios.getCodServicioSe00() != null) {
			where.append(" AND t1.COD_SERVICIO_SE00 = ?");
			params.add(se00servicios.getCodServicioSe00());
		}
		if (se00servicios != null && se00servicios.getDescCasServicioSe00() != null) {
			where.append(" AND t1.DESC_CAS_SERVICIO_SE00 = ?");
			params.add(se00servicios.getDescCasServicioSe00());
		}
		if (se00servicios != null && se00servicios.getDescEusServicioSe00() != null) {
			where.append(" AND t1.DESC_EUS_SERVICIO_SE00 = ?");
			params.add(se00servicios.getDescEusServicioSe00());
		} 

		// Callers read the fragment under "query" as a StringBuilder and the values under "params"
		// as a List<Object>.
		Map<String, Object> mapWhere = new HashMap();
		mapWhere.put("query", where);
		mapWhere.put("params", params);

		return mapWhere;
	}

	/**
	 * Metodo que compone un mapa con la where claud y los parametros de una consulta. Los filtros se aplican como Like querys.
	 *
	 * @param 	se00servicios	Entidad con parametros para construir la where.
	 * @return Map con Where {@link String} y parametros {@link List}.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map<String, Object> getWhereLikeMap(Se00Servicios se00servicios, Boolean startsWith) {

		// Same shape as getWhereMap: ids and dates still compare with "=", while text fields
		// become case-insensitive LIKE tests.
		StringBuilder where = new StringBuilder(STRING_BUILDER_INIT);
		List<Object> params = new ArrayList<Object>();

		
		if (se00servicios != null && se00servicios.getIdSe00() != null) {
			where.append(" AND t1.ID_SE00 = ?");
			params.add(se00servicios.getIdSe00());
		} 
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getIdEn00() != null) {
			where.append(" AND t2.ID_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getIdEn00());
		}
		// The Java text "\\" becomes a single backslash in the SQL, which is the LIKE escape
		// character. A % or _ typed in a filter value stays a wildcard unless a backslash precedes
		// it.
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getNombreEntidadEn00() != null) {
			where.append(" AND UPPER(t2.NOMBRE_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			// startsWith is unboxed here, so a null Boolean throws as soon as any text filter is
			// set; with no text filters it is never read.
			if(startsWith){
				params.add(se00servicios.getEn00Entidades().getNombreEntidadEn00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getEn00Entidades().getNombreEntidadEn00().toUpperCase()+"%");
			}
			where.append(" AND t2.NOMBRE_ENTIDAD_EN00 IS NOT NULL");
		}
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getDescCasEntidadEn00() != null) {
			where.append(" AND UPPER(t2.DESC_CAS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getEn00Entidades().getDescCasEntidadEn00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getEn00Entidades().getDescCasEntidadEn00().toUpperCase()+"%");
			}
			where.append(" AND t2.DESC_CAS_ENTIDAD_EN00 IS NOT NULL");
		}
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getDescEusEntidadEn00() != null) {
			where.append(" AND UPPER(t2.DESC_EUS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getEn00Entidades().getDescEusEntidadEn00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getEn00Entidades().getDescEusEntidadEn00().toUpperCase()+"%");
			}
			where.append(" AND t2.DESC_EUS_ENTIDAD_EN00 IS NOT NULL");
		}
		// Dates are not strings, so they keep exact equality even in this LIKE builder.
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getFechaAltaEntidadEn00() != null) {
			where.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getFechaAltaEntidadEn00());
		} 
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getFechaModifEntidadEn00() != null) {
			where.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
			params.add(se00servicios.getEn00Entidades().getFechaModifEntidadEn00());
		} 
		if (se00servicios != null && se00servicios.getEn00Entidades() != null && se00servicios.getEn00Entidades().getEstadoEntidadEn00() != null) {
			where.append(" AND UPPER(t2.ESTADO_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getEn00Entidades().getEstadoEntidadEn00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getEn00Entidades().getEstadoEntidadEn00().toUpperCase()+"%");
			}
			where.append(" AND t2.ESTADO_ENTIDAD_EN00 IS NOT NULL");
		}


		
		// For example, code "ab1" with startsWith false binds "%AB1%" and matches "xab12"; with
		// true it binds "AB1%" and matches only codes that begin with "AB1".
		if (se00servicios != null && se00servicios.getNombreServicioSe00() != null) {
			where.append(" AND UPPER(t1.NOMBRE_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getNombreServicioSe00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getNombreServicioSe00().toUpperCase()+"%");
			}
			where.append(" AND t1.NOMBRE_SERVICIO_SE00 IS NOT NULL");
		}
		if (se00servicios != null && se00servicios.getCodServicioSe00() != null) {
			where.append(" AND UPPER(t1.COD_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getCodServicioSe00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getCodServicioSe00().toUpperCase()+"%");
			}
			where.append(" AND t1.COD_SERVICIO_SE00 IS NOT NULL");
		}
		if (se00servicios != null && se00servicios.getDescCasServicioSe00() != null) {
			where.append(" AND UPPER(t1.DESC_CAS_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getDescCasServicioSe00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getDescCasServicioSe00().toUpperCase()+"%");
			}
			where.append(" AND t1.DESC_CAS_SERVICIO_SE00 IS NOT NULL");
		}
		if (se00servicios != null && se00servicios.getDescEusServicioSe00() != null) {
			where.append(" AND UPPER(t1.DESC_EUS_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if(startsWith){
				params.add(se00servicios.getDescEusServicioSe00().toUpperCase()+"%");
			}else{
				params.add("%"+se00servicios.getDescEusServicioSe00().toUpperCase()+"%");
			}
			where.append(" AND t1.DESC_EUS_SERVICIO_SE00 IS NOT NULL");
		} 

		// The map keys "query" and "params" are the same ones getWhereMap uses, so callers can
		// read either builder's result the same way.
		Map<String, Object> mapWhere = new HashMap();
		mapWhere.put("query", where);
		mapWhere.put("params", params);

		return mapWhere;
	}
}
