/*
 * Reads and writes rows of SE03_PERMISOS_SERVICIOS, each of which links an EN00_ENTIDADES row, an
 * SE02_MOTIVOS row and an SE00_SERVICIOS row by id, through a Spring JdbcTemplate built from the
 * injected DataSource. The single-row methods bind the id and the foreign keys directly. The list,
 * count, search, bulk-delete and hierarchy methods all start from the same four-table Oracle outer
 * join and add conditions from getWhereMap (exact match) or getWhereLikeMap (upper-cased LIKE).
 * Those two helpers return a WHERE fragment and its ordered parameter list together in one map.
 * Paging, ordering, selection and tree building are handed to the TableManager helpers, and three
 * row mappers turn the results into full models, id-only models or hierarchy nodes.
 */
package com.solmevo.af20a.dao;

import com.solmevo.af20a.model.En00Entidades;
import com.solmevo.af20a.model.Se00Servicios;
import com.solmevo.af20a.model.Se02Motivos;
import com.solmevo.af20a.model.Se03PermisosServicios;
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
 *
 *Clase Spring DAO para la entidad SE03_PERMISOS_SERVICIOS.
 **/
@Repository
@Transactional
public class Se03PermisosServiciosDaoImpl implements
		Se03PermisosServiciosDao {

	//Lista blanca para ordenación
    public static final String[] ORDER_BY_WHITE_LIST = new String[] {"IDSE03","EN00ENTIDADESIDEN00","EN00ENTIDADESNOMBREENTIDADEN00","EN00ENTIDADESDESCCASENTIDADEN00","EN00ENTIDADESDESCEUSENTIDADEN00","EN00ENTIDADESFECHAALTAENTIDADEN00","EN00ENTIDADESFECHAMODIFENTIDADEN00","EN00ENTIDADESESTADOENTIDADEN00","SE02MOTIVOSIDSE02","SE02MOTIVOSNOMBRESE02","SE02MOTIVOSDESCCASSE02","SE02MOTIVOSDESCEUSSE02","SE00SERVICIOSIDSE00","SE00SERVICIOSNOMBRESERVICIOSE00","SE00SERVICIOSCODSERVICIOSE00","SE00SERVICIOSDESCCASSERVICIOSE00","SE00SERVICIOSDESCEUSSERVICIOSE00","SE00SERVICIOSIDEN00"};

      
    /**
     * Manejador del JdbcTemplate de Spring.
     */
    private JdbcTemplate jdbcTemplate;
    
    @Resource
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }
    
    /**
     * Insercion de la entidad en base de datos
     */
    @Override
    public Se03PermisosServicios add(Se03PermisosServicios se03permisosservicios){
        // Nothing here generates ID_SE03. The row is written with whatever id the model holds,
        // including null.
        String sbInsertSQL = "INSERT INTO SE03_PERMISOS_SERVICIOS (ID_SE03, ID_EN00, ID_SE02, ID_SE00) VALUES (?,?,?,?)";
        // Each related object is optional. When the object or its id is null, its foreign-key
        // column is written as SQL NULL, and the chained getter is never reached, so it cannot
        // throw NullPointerException.
        Object en00EntidadesIdEn00Aux = null;
        if (se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getIdEn00() != null) {
			en00EntidadesIdEn00Aux = se03permisosservicios.getEn00Entidades().getIdEn00();
		}
        // The same null-safe pattern applies to the reason, which goes in ID_SE02.
        Object se02MotivosIdSe02Aux = null;
        if (se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getIdSe02() != null) {
			se02MotivosIdSe02Aux = se03permisosservicios.getSe02Motivos().getIdSe02();
		}
        Object se00ServiciosIdSe00Aux = null;
        if (se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getIdSe00() != null) {
			se00ServiciosIdSe00Aux = se03permisosservicios.getSe00Servicios().getIdSe00();
		}
        
        // Values are bound in the column order of the statement: ID_SE03, ID_EN00, ID_SE02,
        // ID_SE00. The count of affected rows is discarded.
        jdbcTemplate.update(sbInsertSQL,new Object[]{se03permisosservicios.getIdSe03(),en00EntidadesIdEn00Aux,se02MotivosIdSe02Aux,se00ServiciosIdSe00Aux});

        // Returns the same instance it received, unchanged.
        return se03permisosservicios;
    }
    
	/**
     * Actualizacion de la entidad en base de datos
     */
    @Override
    public Se03PermisosServicios update(Se03PermisosServicios se03permisosservicios){
        // ID_SE03 is the key and is never changed. All three foreign keys are overwritten, so a
        // null related object sets its column to NULL rather than leaving the old value in place.
        String sbUpdateSQL = "UPDATE SE03_PERMISOS_SERVICIOS SET ID_EN00=?, ID_SE02=?, ID_SE00=? WHERE ID_SE03=?";
        Object en00EntidadesIdEn00Aux = null;
        if (se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getIdEn00() != null) {
			en00EntidadesIdEn00Aux = se03permisosservicios.getEn00Entidades().getIdEn00();
		}
        Object se02MotivosIdSe02Aux = null;
        if (se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getIdSe02() != null) {
			se02MotivosIdSe02Aux = se03permisosservicios.getSe02Motivos().getIdSe02();
		}
        Object se00ServiciosIdSe00Aux = null;
        if (se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getIdSe00() != null) {
			se00ServiciosIdSe00Aux = se03permisosservicios.getSe00Servicios().getIdSe00();
		}
        
        // The id goes last to match the WHERE placeholder. If no row has that id, nothing changes,
        // no error is raised, and the object is still returned.
        jdbcTemplate.update(sbUpdateSQL,new Object[]{en00EntidadesIdEn00Aux,se02MotivosIdSe02Aux,se00ServiciosIdSe00Aux,se03permisosservicios.getIdSe03()});

        return se03permisosservicios;
    }
    
    /**
     * Recuperacion de la entidad en base de datos
     */
    @Override
	@Transactional(readOnly= true)
    public Se03PermisosServicios find(Se03PermisosServicios se03permisosservicios){
        // The (+) markers are Oracle outer joins, so a permission row is found even when its
        // entity, reason or service row is missing. Those columns then come back NULL. The column
        // aliases are the labels that the row mappers read.
        String sbSelectSQL = "SELECT t1.ID_SE03 IDSE03, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00, t3.ID_SE02 SE02MOTIVOSIDSE02, t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02, t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02, t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02, t4.ID_SE00 SE00SERVICIOSIDSE00, t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00, t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00, t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00, t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00, t4.ID_EN00 SE00SERVICIOSIDEN00 FROM SE03_PERMISOS_SERVICIOS t1 , EN00_ENTIDADES t2 , SE02_MOTIVOS t3 , SE00_SERVICIOS t4  WHERE t1.ID_SE03 = ?   AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+)";
        // Only getIdSe03 of the argument is used; its other fields are ignored.
        List<Se03PermisosServicios> se03permisosserviciosList = jdbcTemplate.query(sbSelectSQL,rwMap,new Object[]{se03permisosservicios.getIdSe03()});
        // uniqueResult gives null when no row matches and throws
        // IncorrectResultSizeDataAccessException when more than one row comes back.
        return DataAccessUtils.uniqueResult(se03permisosserviciosList);
    }
    
    /**
     * Eliminacion de la entidad en base de datos
     */
    @Override
    public void remove (Se03PermisosServicios se03permisosservicios){
        // Deletes by id only. An id that matches no row deletes nothing and raises no error.
        String sbDeleteSQL = "DELETE FROM SE03_PERMISOS_SERVICIOS WHERE ID_SE03=?";
        jdbcTemplate.update(sbDeleteSQL,new Object[]{se03permisosservicios.getIdSe03()});
    }

    /**
     * ResultSet extractor de la entidad.
     */
    private RowMapper<Se03PermisosServicios> rwMap = new RowMapper<Se03PermisosServicios>() {
		// Builds the full model from the joined columns. JDBC matches column labels without regard
		// to case, so the mixed-case names here find the upper-case aliases of the SELECT. When an
		// outer-joined row is missing, its fields arrive as null and the nested object is still
		// created, holding null values.
		@Override
		public Se03PermisosServicios mapRow(ResultSet rs, int rowNum) throws SQLException {
			// The service's own entity gets only its id, read from SE00SERVICIOSIDEN00; all its
			// other constructor arguments are null.
			return new Se03PermisosServicios(rs.getBigDecimal("IDSE03"),new En00Entidades(rs.getBigDecimal("En00EntidadesIDEN00"),rs.getString("En00EntidadesNOMBREENTIDADEN00"),rs.getString("En00EntidadesDESCCASENTIDADEN00"),rs.getString("En00EntidadesDESCEUSENTIDADEN00"),rs.getDate("En00EntidadesFECHAALTAENTIDADEN00"),rs.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),rs.getString("En00EntidadesESTADOENTIDADEN00")),new Se02Motivos(rs.getBigDecimal("Se02MotivosIDSE02"),rs.getString("Se02MotivosNOMBRESE02"),rs.getString("Se02MotivosDESCCASSE02"),rs.getString("Se02MotivosDESCEUSSE02")),new Se00Servicios(rs.getBigDecimal("Se00ServiciosIDSE00"),rs.getString("Se00ServiciosNOMBRESERVICIOSE00"),rs.getString("Se00ServiciosCODSERVICIOSE00"),rs.getString("Se00ServiciosDESCCASSERVICIOSE00"),rs.getString("Se00ServiciosDESCEUSSERVICIOSE00"),new En00Entidades(rs.getBigDecimal("Se00ServiciosIDEN00"),null,null,null,null,null,null,null,null,null,null,null)));
		}
    };
    
    /**
     * ResultSet extractor de la clave primaria de la entidad (para operaciones de selección múltiple).
     */
    private RowMapper<Se03PermisosServicios> rwMapPK = new RowMapper<Se03PermisosServicios>() {
		// Used where only the key is needed, as in reorderSelection, search and findAllChild. The
		// query it reads must expose a column labelled IDSE03.
		@Override
		public Se03PermisosServicios mapRow(ResultSet rs, int rowNum) throws SQLException {
			return new Se03PermisosServicios(rs.getBigDecimal("IDSE03"));
		}
	};

	/**
     * RowMapper para la jerarquía
     */
    private RowMapper<JerarquiaDto<Se03PermisosServicios>> rwMapJerarquia = new RowMapper<JerarquiaDto<Se03PermisosServicios>>() {
		// Maps the same columns as rwMap and then wraps the model with tree data. Any query read
		// with this mapper must therefore also return LEVEL, PARENTNODES, ISLEAF and FILTER.
		@Override
		public JerarquiaDto<Se03PermisosServicios> mapRow(ResultSet rs, int rowNum) throws SQLException {
			Se03PermisosServicios model = new Se03PermisosServicios(rs.getBigDecimal("IDSE03"),new En00Entidades(rs.getBigDecimal("En00EntidadesIDEN00"),rs.getString("En00EntidadesNOMBREENTIDADEN00"),rs.getString("En00EntidadesDESCCASENTIDADEN00"),rs.getString("En00EntidadesDESCEUSENTIDADEN00"),rs.getDate("En00EntidadesFECHAALTAENTIDADEN00"),rs.getDate("En00EntidadesFECHAMODIFENTIDADEN00"),rs.getString("En00EntidadesESTADOENTIDADEN00")),new Se02Motivos(rs.getBigDecimal("Se02MotivosIDSE02"),rs.getString("Se02MotivosNOMBRESE02"),rs.getString("Se02MotivosDESCCASSE02"),rs.getString("Se02MotivosDESCEUSSE02")),new Se00Servicios(rs.getBigDecimal("Se00ServiciosIDSE00"),rs.getString("Se00ServiciosNOMBRESERVICIOSE00"),rs.getString("Se00ServiciosCODSERVICIOSE00"),rs.getString("Se00ServiciosDESCCASSERVICIOSE00"),rs.getString("Se00ServiciosDESCEUSSERVICIOSE00"),new En00Entidades(rs.getBigDecimal("Se00ServiciosIDEN00"),null,null,null,null,null,null,null,null,null,null,null)));
			
			JerarquiaDto<Se03PermisosServicios> jerarquiaDto = new JerarquiaDto<Se03PermisosServicios>();
			jerarquiaDto.setModel(model);
			// LEVEL must be non-null. getBigDecimal returns null for SQL NULL, and intValue would
			// then throw NullPointerException.
			jerarquiaDto.setLevel(rs.getBigDecimal("LEVEL").intValue());
			jerarquiaDto.setParentNodes(rs.getString("PARENTNODES"));
			// Boolean.parseBoolean yields true only for the text true, in any letter case. NULL, 1
			// or any other text gives false, and the same holds for FILTER below.
			jerarquiaDto.setIsLeaf(Boolean.parseBoolean(rs.getString("ISLEAF")));
			jerarquiaDto.setFilter(Boolean.parseBoolean(rs.getString("FILTER")));
			
			return jerarquiaDto;
		}
	};


    /**
     * Recuperacion multiple de entidades en base de datos
     */
    @Override
    public List<Se03PermisosServicios> getMultiple(Se03PermisosServicios filterSe03PermisosServicios, TableRequestDto tableRequestDto, Boolean startsWith){

		// Uses the same column list and outer joins as find, without the id condition.
		StringBuilder sbSelectSQL = new StringBuilder(
			"SELECT t1.ID_SE03 IDSE03, t2.ID_EN00 EN00ENTIDADESIDEN00, t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00, t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00, t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00, t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00, t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00, t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00, t3.ID_SE02 SE02MOTIVOSIDSE02, t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02, t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02, t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02, t4.ID_SE00 SE00SERVICIOSIDSE00, t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00, t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00, t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00, t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00, t4.ID_EN00 SE00SERVICIOSIDEN00 FROM SE03_PERMISOS_SERVICIOS t1 , EN00_ENTIDADES t2 , SE02_MOTIVOS t3 , SE00_SERVICIOS t4  ");
		// The filter uses LIKE matching, and startsWith chooses between prefix patterns and
		// contains patterns.
		Map<String, Object> mapaWhere = getWhereLikeMap(filterSe03PermisosServicios, startsWith);
		// WHERE 1=1 lets every filter fragment start with AND whether or not other conditions came
		// before it. The select text is copied into this new builder, and every later append goes
		// to sbWhereSQL.
		StringBuilder sbWhereSQL = new StringBuilder(sbSelectSQL + " WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhere.get("query"));
		// This is the same list object that the map holds, and it is handed to TableManager before
		// binding.
		List<Object> parameters = (List<Object>) mapaWhere.get("params");
		
		//Limitar el resultado de la consulta, ordenando y paginando. 
		StringBuilder sbMultipleSQL = TableManager.getSelectMultipleQuery(tableRequestDto, Se03PermisosServicios.class, parameters, new String[] {"ID_SE03"});
		// The ordering and paging SQL from TableManager goes after the filters. toArray is taken
		// only after that call, so any values the helper put in the list are bound after the
		// filter values.
		sbWhereSQL.append(sbMultipleSQL);
        
		// Each row is mapped with rwMap into a full model with its nested objects.
		return jdbcTemplate.query(sbWhereSQL.toString(),rwMap,parameters.toArray());
    }


    /**
     * Recuperacion de entidades en base de datos
     */
    @Override
	@Transactional(readOnly= true)
    public List<Se03PermisosServicios> findAll(Se03PermisosServicios se03permisosservicios, TableRequestDto tableRequestDto){
        // Unlike findAllLike, this uses getWhereMap, so every set field must equal its column
        // exactly, and text is compared as stored with no UPPER.
        StringBuilder sbSelectSQL = new StringBuilder( "SELECT  t1.ID_SE03 IDSE03,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE02 SE02MOTIVOSIDSE02,t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02,t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02,t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02,t4.ID_SE00 SE00SERVICIOSIDSE00,t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t4.ID_EN00 SE00SERVICIOSIDEN00 ");
		sbSelectSQL.append("FROM SE03_PERMISOS_SERVICIOS t1 ,EN00_ENTIDADES t2 ,SE02_MOTIVOS t3 ,SE00_SERVICIOS t4 ");
		Map<String, ?> mapaWhere = getWhereMap(se03permisosservicios);
		// The outer-join conditions are fixed. A filter on a t2, t3 or t4 column still drops rows
		// whose joined row is missing, because NULL never satisfies an equality or LIKE condition.
		StringBuilder sbWhereSQL = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhere.get("query"));
		sbSelectSQL.append(sbWhereSQL);
        List<?> parameters = (List<?>)mapaWhere.get("params");        

      	//Limitar el resultado de la consulta, ordenando y paginando. 
      	if (tableRequestDto != null) {
    		// Runs only when a table request is given. The column names accepted for ordering are
    		// the SELECT aliases in ORDER_BY_WHITE_LIST. With a null request the whole filtered
    		// set is returned with no ORDER BY added.
    		sbSelectSQL = TableManager.getPaginationQuery(tableRequestDto, sbSelectSQL, ORDER_BY_WHITE_LIST);
		}

        // parameters is never null, because both where helpers always create a list, even an empty
        // one.
        return jdbcTemplate.query(sbSelectSQL.toString(),rwMap,parameters.toArray());
    }
    
	/**
     * Recuperacion de entidades en base de datos
     */
    @Override
    @Transactional(readOnly= true)
    public List<Se03PermisosServicios> findAllLike(Se03PermisosServicios se03permisosservicios, TableRequestDto tableRequestDto, Boolean startsWith){
        // Same query as findAll, but built with getWhereLikeMap. Text fields match upper-cased
        // LIKE patterns, while ids and dates still use equality.
        StringBuilder sbSelectSQL = new StringBuilder( "SELECT  t1.ID_SE03 IDSE03,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE02 SE02MOTIVOSIDSE02,t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02,t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02,t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02,t4.ID_SE00 SE00SERVICIOSIDSE00,t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t4.ID_EN00 SE00SERVICIOSIDEN00 ");
		sbSelectSQL.append("FROM SE03_PERMISOS_SERVICIOS t1 ,EN00_ENTIDADES t2 ,SE02_MOTIVOS t3 ,SE00_SERVICIOS t4 ");
		Map<String, ?> mapaWhere = getWhereLikeMap(se03permisosservicios, startsWith);
		StringBuilder sbWhereSQL = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhere.get("query"));
		sbSelectSQL.append(sbWhereSQL);
        List<?> parameters = (List<?>)mapaWhere.get("params");        

      	//Limitar el resultado de la consulta, ordenando y paginando. 
      	if (tableRequestDto != null) {
    		// Paging is applied only for a non-null request, with the same whitelist as findAll.
    		sbSelectSQL = TableManager.getPaginationQuery(tableRequestDto, sbSelectSQL, ORDER_BY_WHITE_LIST);
		}

        return jdbcTemplate.query(sbSelectSQL.toString(),rwMap,parameters.toArray());
    }

	/**
     * Obtiene el número de registros que existen en base de datos
     */
    @Override
    @Transactional(readOnly= true)
    public Long findAllCount(Se03PermisosServicios se03permisosservicios){
		// Counts with the same tables, joins and exact-match filter as findAll. For a given filter
		// it therefore returns the row total that findAll would return before paging.
		StringBuilder sbSelectSQL = new StringBuilder( "SELECT COUNT(1) FROM SE03_PERMISOS_SERVICIOS t1 , EN00_ENTIDADES t2 , SE02_MOTIVOS t3 , SE00_SERVICIOS t4 ");
		Map<String, ?> mapaWhere = getWhereMap(se03permisosservicios);
		StringBuilder sbWhereSQL = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhere.get("query"));
		sbSelectSQL.append(sbWhereSQL);
		List<?> parameters = (List<?>)mapaWhere.get("params");
		// COUNT(1) always yields exactly one row, so queryForObject returns a Long, which is 0
		// when nothing matches.
		return jdbcTemplate.queryForObject(sbSelectSQL.toString(), parameters.toArray(), Long.class);
    }


	/**
     * Obtiene el número de registros que existen en base de datos
     */
    @Override
    @Transactional(readOnly= true)
    public Long findAllLikeCount(Se03PermisosServicios se03permisosservicios, Boolean startsWith){
		// Pairs with findAllLike: the same tables, joins and LIKE filter, so the value is that
		// method's row total before paging.
		StringBuilder sbSelectSQL = new StringBuilder( "SELECT COUNT(1) FROM SE03_PERMISOS_SERVICIOS t1 ,EN00_ENTIDADES t2 ,SE02_MOTIVOS t3 ,SE00_SERVICIOS t4 ");
		Map<String, ?> mapaWhere = getWhereLikeMap(se03permisosservicios, startsWith);
		StringBuilder sbWhereSQL = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhere.get("query"));
		sbSelectSQL.append(sbWhereSQL);
		List<?> parameters = (List<?>)mapaWhere.get("params");
		return jdbcTemplate.queryForObject(sbSelectSQL.toString(), parameters.toArray(), Long.class);
    }

	/**
     * Recupera todos los indices de objectos que cumplen con los parametros de filtrado de la query sin paginar
     */
	@Override
	public List<TableRowDto<Se03PermisosServicios>> reorderSelection(Se03PermisosServicios se03permisosservicios, TableRequestDto tableRequestDto, Boolean startsWith) {
        // Builds the full filtered query, and TableManager.getReorderQuery then wraps it according
        // to the table request. RowNumResultSetExtractor reads the result with rwMapPK, so each
        // returned entry carries only the IDSE03 key.
        StringBuilder sbSelectSQL = new StringBuilder( "SELECT t1.ID_SE03 IDSE03,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE02 SE02MOTIVOSIDSE02,t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02,t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02,t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02,t4.ID_SE00 SE00SERVICIOSIDSE00,t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t4.ID_EN00 SE00SERVICIOSIDEN00 ");
		sbSelectSQL.append("FROM SE03_PERMISOS_SERVICIOS t1 ,EN00_ENTIDADES t2 ,SE02_MOTIVOS t3 ,SE00_SERVICIOS t4 ");
		Map<String, ?> mapaWhere = getWhereLikeMap(se03permisosservicios, startsWith);
		StringBuilder sbWhereSQL = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhere.get("query"));
		sbSelectSQL.append(sbWhereSQL);
        // The same list is given to the reorder helper and then bound, so the order of its values
        // must stay that of the placeholders in the final SQL.
        List<Object> filterParamList = (List<Object>)mapaWhere.get("params");        
	
        //Limitar el resultado de la consulta, reordenando de acuerdo a la ordenación
        StringBuilder sbReorderSelectionSQL = TableManager.getReorderQuery(sbSelectSQL, tableRequestDto, Se03PermisosServicios.class, filterParamList, new String[] { "IDSE03" });

        // The raw List cast adapts the extractor's result to the declared list of TableRowDto.
        return (List) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
	}

	/**
	 * Busca todos los registros que coinciden con los parametros de filtrado especificados y retorna el número de registro donde se encuentra el objecto especificado 
	 */
	@Override
	public List<TableRowDto<Se03PermisosServicios>> search(Se03PermisosServicios filterParams, Se03PermisosServicios searchParams, TableRequestDto tableRequestDto, Boolean startsWith) {
	    //Obtener todos los registros filtrados
		StringBuilder sbSelectSQL = new StringBuilder("SELECT t1.ID_SE03 IDSE03,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE02 SE02MOTIVOSIDSE02,t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02,t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02,t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02,t4.ID_SE00 SE00SERVICIOSIDSE00,t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t4.ID_EN00 SE00SERVICIOSIDEN00 ");
		// Two filters come from the same LIKE helper. filterParams limits the set of rows, and
		// searchParams describes the rows being looked for inside that set.
		sbSelectSQL.append("FROM SE03_PERMISOS_SERVICIOS t1 ,EN00_ENTIDADES t2 ,SE02_MOTIVOS t3 ,SE00_SERVICIOS t4 ");

		// These space-padded aliases go to TableManager.getSearchQuery and must match the aliases
		// used in the FROM clause above.
		List<String> from_alias = new ArrayList<>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		from_alias.add(" t4 ");
		
		// The filter fragment is appended here like in the other list methods, while the search
		// fragment is kept apart.
		Map<String, ?> mapaWhereFilter = getWhereLikeMap(filterParams, startsWith);
		StringBuilder sbWhereSQL = new StringBuilder(" WHERE 1=1 AND t1.ID_EN00= t2.ID_EN00(+) AND t1.ID_SE02= t3.ID_SE02(+) AND t1.ID_SE00= t4.ID_SE00(+) ");
		sbWhereSQL.append(mapaWhereFilter.get("query"));
		sbSelectSQL.append(sbWhereSQL);
        List<Object> filterParamList = (List<Object>)mapaWhereFilter.get("params");        


        //Obtener la ecuación SQL para el objecto de búsqueda
		Map<String, Object> mapaWhereSearch = getWhereLikeMap(searchParams, startsWith);

		// The search fragment is passed as text with its own parameter list. It still begins with
		// AND and refers to the aliases t1 to t4.
		String searchSQL = ((StringBuilder)mapaWhereSearch.get("query")).toString();
        List<Object> searchParamList = (List<Object>)mapaWhereSearch.get("params");        
	
        //Limitar el resultado de la consulta, reordenando de acuerdo a la ordenación
        StringBuilder sbReorderSelectionSQL = TableManager.getSearchQuery(sbSelectSQL, tableRequestDto, Se03PermisosServicios.class, filterParamList, searchSQL, searchParamList, from_alias, new String[] { "IDSE03" });

        // Only filterParamList is bound here, and toArray is taken after getSearchQuery has
        // received both lists.
        return (List) jdbcTemplate.query(sbReorderSelectionSQL.toString(), new RowNumResultSetExtractor(rwMapPK, tableRequestDto), filterParamList.toArray());
	}


    /**
     * Eliminacion múltiple de la entidad en base de datos
     */	
	@Override
	public void removeMultiple(Se03PermisosServicios filterSe03PermisosServicios, TableRequestDto tableRequestDto, Boolean startsWith) {
		
		//Construcción del "LIKE"
		Map<String, Object> mapWhereLike =  getWhereLikeMap(filterSe03PermisosServicios, startsWith);
		
		// The delete statement is built from the LIKE filter and the table request, against table
		// SE03_PERMISOS_SERVICIOS with alias t1 and key IDSE03.
		StringBuilder sbRemoveMultipleSQL = TableManager.getRemoveMultipleQuery(mapWhereLike, tableRequestDto, Se03PermisosServicios.class, "SE03_PERMISOS_SERVICIOS", "t1", new String[] {"IDSE03"});

		// Filter values come first and the selected ids are appended after them, so the generated
		// statement must place the filter placeholders before those for the ids. tableRequestDto
		// and its multiselection must be non-null here.
		List<Object> params = (List<Object>)mapWhereLike.get("params");
		params.addAll(tableRequestDto.getMultiselection().getSelectedIds());
		
	    // The number of deleted rows is discarded.
	    jdbcTemplate.update(sbRemoveMultipleSQL.toString(), params.toArray());
	}	

    /**
     * Recuperación jerárquica de entidades en base de datos
     */
    @Override
    public List<JerarquiaDto<Se03PermisosServicios>> findAllLikeJerarquia(Se03PermisosServicios filterSe03PermisosServicios, TableRequestDto tableRequestDto) {
		// The column list matches the flat queries. No FROM or joins are appended here; the table
		// and alias lists below go to TableManagerJerarquia.getQuery instead.
		StringBuilder sbSelectSQL = new StringBuilder("SELECT t1.ID_SE03 IDSE03,t2.ID_EN00 EN00ENTIDADESIDEN00,t2.NOMBRE_ENTIDAD_EN00 EN00ENTIDADESNOMBREENTIDADEN00,t2.DESC_CAS_ENTIDAD_EN00 EN00ENTIDADESDESCCASENTIDADEN00,t2.DESC_EUS_ENTIDAD_EN00 EN00ENTIDADESDESCEUSENTIDADEN00,t2.FECHA_ALTA_ENTIDAD_EN00 EN00ENTIDADESFECHAALTAENTIDADEN00,t2.FECHA_MODIF_ENTIDAD_EN00 EN00ENTIDADESFECHAMODIFENTIDADEN00,t2.ESTADO_ENTIDAD_EN00 EN00ENTIDADESESTADOENTIDADEN00,t3.ID_SE02 SE02MOTIVOSIDSE02,t3.NOMBRE_SE02 SE02MOTIVOSNOMBRESE02,t3.DESC_CAS_SE02 SE02MOTIVOSDESCCASSE02,t3.DESC_EUS_SE02 SE02MOTIVOSDESCEUSSE02,t4.ID_SE00 SE00SERVICIOSIDSE00,t4.NOMBRE_SERVICIO_SE00 SE00SERVICIOSNOMBRESERVICIOSE00,t4.COD_SERVICIO_SE00 SE00SERVICIOSCODSERVICIOSE00,t4.DESC_CAS_SERVICIO_SE00 SE00SERVICIOSDESCCASSERVICIOSE00,t4.DESC_EUS_SERVICIO_SE00 SE00SERVICIOSDESCEUSSERVICIOSE00,t4.ID_EN00 SE00SERVICIOSIDEN00 ");

		// Tables and aliases are paired by position: the first table takes t1, the second t2, and
		// so on.
		List<String> from =  new ArrayList<>();
		from.add("SE03_PERMISOS_SERVICIOS");
		from.add("EN00_ENTIDADES");
		from.add("SE02_MOTIVOS");
		from.add("SE00_SERVICIOS");

		List<String> from_alias =  new ArrayList<>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		from_alias.add(" t4 ");

		// Passing false makes every text filter a contains match, whatever search mode the caller
		// uses elsewhere.
		Map<String, ?> mapaWhere = getWhereLikeMap(filterSe03PermisosServicios, false);

		// IDSE03 is handed over as the node key, with ID_PADRE as the parent column name and
		// NOMBRE as the label column name. The whole filter map goes in, both fragment and
		// parameters.
		sbSelectSQL = TableManagerJerarquia.getQuery(tableRequestDto, sbSelectSQL, mapaWhere, "IDSE03", "ID_PADRE", "NOMBRE", from, from_alias);

		//Preparar la paginación del SQL
		if (tableRequestDto != null) {
			// Paging is added to the tree query only when a table request is present, again
			// limited to ORDER_BY_WHITE_LIST.
			sbSelectSQL = TableManagerJerarquia.getPaginationQuery(tableRequestDto, sbSelectSQL, ORDER_BY_WHITE_LIST);

		}
		
		// The map's parameter list is read only after the helpers have built the SQL, and its
		// values are bound in list order.
		List<?> parameters = (List<?>) mapaWhere.get("params");

		// Each row becomes a JerarquiaDto through rwMapJerarquia, which needs the tree columns
		// LEVEL, PARENTNODES, ISLEAF and FILTER.
		return jdbcTemplate.query(sbSelectSQL.toString(), rwMapJerarquia, parameters.toArray());
    }

    /**
     * Obtiene el número de registros que devolvería la consulta jerarquica.
     */
    @Override
    public Long findAllLikeCountJerarquia(Se03PermisosServicios filterSe03PermisosServicios, TableRequestDto tableRequestDto) {
		// Builds the same table and alias lists as findAllLikeJerarquia, so the count is taken
		// over the same joined tables as the tree query. Both must be kept in step when the tables
		// change.
		List<String> from =  new ArrayList<>();
		from.add("SE03_PERMISOS_SERVICIOS");
		from.add("EN00_ENTIDADES");
		from.add("SE02_MOTIVOS");
		from.add("SE00_SERVICIOS");

		List<String> from_alias =  new ArrayList<>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		from_alias.add(" t4 ");

		Map<String, ?> mapaWhere = getWhereLikeMap(filterSe03PermisosServicios, false);

		// getQueryCount receives no select list, only the key IDSE03, the parent column ID_PADRE
		// and the filter map.
		StringBuilder sbSelectSQL = TableManagerJerarquia.getQueryCount(tableRequestDto, mapaWhere, "IDSE03", "ID_PADRE", from, from_alias);

		List<?> parameters = (List<?>) mapaWhere.get("params");

		// The single count value comes back as a Long.
		return jdbcTemplate.queryForObject(sbSelectSQL.toString(), parameters.toArray(), Long.class);		

    }

	/**
     * Recuperacion multiple de entidades hijas en base de datos
     */
    @Override
    public List<TableRowDto<Se03PermisosServicios>> findAllChild(Se03PermisosServicios filterSe03PermisosServicios, TableRequestDto tableRequestDto){
		// Same table and alias lists again, this time for getQueryChildren with the same key and
		// parent columns.
		List<String> from =  new ArrayList<>();
		from.add("SE03_PERMISOS_SERVICIOS");
		from.add("EN00_ENTIDADES");
		from.add("SE02_MOTIVOS");
		from.add("SE00_SERVICIOS");

		List<String> from_alias =  new ArrayList<>();
		from_alias.add(" t1 ");
		from_alias.add(" t2 ");
		from_alias.add(" t3 ");
		from_alias.add(" t4 ");

		Map<String, ?> mapaWhere = getWhereLikeMap(filterSe03PermisosServicios, false);
        
		StringBuilder sbSelectSQL = TableManagerJerarquia.getQueryChildren(tableRequestDto, mapaWhere, "IDSE03", "ID_PADRE", from, from_alias);
		
        List<?> parameters = (List<?>)mapaWhere.get("params");        
        
		// Here the extractor receives the key column names instead of the table request, and rows
		// are mapped to id-only models.
		return (List) jdbcTemplate.query(sbSelectSQL.toString(), new RowNumResultSetExtractor(rwMapPK, new String [] {"IDSE03"}), parameters.toArray());
    }


    /**
     * Starting capacity for the builders in both where helpers, so a long filter rarely forces the
     * buffer to grow.
     */
    public static final int STRING_BUILDER_INIT = 4096;
    /**
     * Este método prepara la ecuación where de la consulta con like.
     * 
     * @param Se03PermisosServicios se03permisosservicios
     *            Entidad para la construcción del where.
     * @return Map<String, Object> Mapa con la query 'where' y los parametros.
     */
    private Map<String, Object> getWhereLikeMap(Se03PermisosServicios se03permisosservicios, Boolean startsWith) {
		// Each non-null field of the model adds one AND condition and exactly one parameter, in
		// the same order, which keeps placeholders and values aligned. A null model, or one with
		// no fields set, yields an empty fragment and an empty list, leaving only the joins in
		// force.
		StringBuilder sbWhereSQL= new StringBuilder(STRING_BUILDER_INIT);
		List<Object> parameters = new ArrayList<Object>();
	       
		// Ids are matched with equality, never with LIKE.
		if (se03permisosservicios != null && se03permisosservicios.getIdSe03() != null) {
		    sbWhereSQL.append(" AND t1.ID_SE03 = ?");
		    parameters.add(se03permisosservicios.getIdSe03());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getIdEn00() != null) {
		    sbWhereSQL.append(" AND t2.ID_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getIdEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getNombreEntidadEn00() != null) {
		    // The column and the pattern are both upper-cased, which makes the match ignore letter
		    // case. The SQL escape character is a single backslash. The value itself is not
		    // escaped here, so % and _ in the input act as wildcards unless a backslash comes
		    // before them.
		    sbWhereSQL.append(" AND UPPER(t2.NOMBRE_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			// startsWith is unboxed only here and in the other text branches, so it may be null
			// only when no text field is set. For example, a name of ayto gives AYTO% when
			// startsWith is true and %AYTO% when it is false.
			if (startsWith) {
				parameters.add(se03permisosservicios.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getEn00Entidades().getNombreEntidadEn00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t2.NOMBRE_ENTIDAD_EN00 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getDescCasEntidadEn00() != null) {
		    sbWhereSQL.append(" AND UPPER(t2.DESC_CAS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getEn00Entidades().getDescCasEntidadEn00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t2.DESC_CAS_ENTIDAD_EN00 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getDescEusEntidadEn00() != null) {
		    sbWhereSQL.append(" AND UPPER(t2.DESC_EUS_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getEn00Entidades().getDescEusEntidadEn00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t2.DESC_EUS_ENTIDAD_EN00 IS NOT NULL");
		}
		// Dates are not pattern-matched; they use plain equality against the stored value.
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getFechaAltaEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getFechaAltaEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getFechaModifEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getFechaModifEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getEstadoEntidadEn00() != null) {
		    sbWhereSQL.append(" AND UPPER(t2.ESTADO_ENTIDAD_EN00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getEn00Entidades().getEstadoEntidadEn00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t2.ESTADO_ENTIDAD_EN00 IS NOT NULL");
		}
		// Reason conditions start here, on alias t3, with the id matched exactly.
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getIdSe02() != null) {
		    sbWhereSQL.append(" AND t3.ID_SE02 = ?");
		    parameters.add(se03permisosservicios.getSe02Motivos().getIdSe02());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getNombreSe02() != null) {
		    sbWhereSQL.append(" AND UPPER(t3.NOMBRE_SE02) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe02Motivos().getNombreSe02().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe02Motivos().getNombreSe02().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t3.NOMBRE_SE02 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getDescCasSe02() != null) {
		    sbWhereSQL.append(" AND UPPER(t3.DESC_CAS_SE02) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe02Motivos().getDescCasSe02().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe02Motivos().getDescCasSe02().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t3.DESC_CAS_SE02 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getDescEusSe02() != null) {
		    sbWhereSQL.append(" AND UPPER(t3.DESC_EUS_SE02) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe02Motivos().getDescEusSe02().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe02Motivos().getDescEusSe02().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t3.DESC_EUS_SE02 IS NOT NULL");
		}
		// Service conditions use alias t4, and the service id is matched exactly.
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getIdSe00() != null) {
		    sbWhereSQL.append(" AND t4.ID_SE00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getIdSe00());
		}
		// The service's own entity id filters t4.ID_EN00, which is separate from t2.ID_EN00, the
		// entity linked directly to the permission.
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getEn00Entidades() != null && se03permisosservicios.getSe00Servicios().getEn00Entidades().getIdEn00() != null) {
		    sbWhereSQL.append(" AND t4.ID_EN00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getEn00Entidades().getIdEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getNombreServicioSe00() != null) {
		    sbWhereSQL.append(" AND UPPER(t4.NOMBRE_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe00Servicios().getNombreServicioSe00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe00Servicios().getNombreServicioSe00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t4.NOMBRE_SERVICIO_SE00 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getCodServicioSe00() != null) {
		    sbWhereSQL.append(" AND UPPER(t4.COD_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe00Servicios().getCodServicioSe00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe00Servicios().getCodServicioSe00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t4.COD_SERVICIO_SE00 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getDescCasServicioSe00() != null) {
		    sbWhereSQL.append(" AND UPPER(t4.DESC_CAS_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe00Servicios().getDescCasServicioSe00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe00Servicios().getDescCasServicioSe00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t4.DESC_CAS_SERVICIO_SE00 IS NOT NULL");
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getDescEusServicioSe00() != null) {
		    sbWhereSQL.append(" AND UPPER(t4.DESC_EUS_SERVICIO_SE00) like ? ESCAPE  '\\'");
			if (startsWith) {
				parameters.add(se03permisosservicios.getSe00Servicios().getDescEusServicioSe00().toUpperCase() + "%");
			}
			else{
				parameters.add("%" + se03permisosservicios.getSe00Servicios().getDescEusServicioSe00().toUpperCase() + "%");
			}
			sbWhereSQL.append(" AND t4.DESC_EUS_SERVICIO_SE00 IS NOT NULL");
		}

		// The map holds the StringBuilder itself under query and the List under params. Callers
		// append the builder and cast the list, and search casts query back to StringBuilder, so
		// these types must not change.
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", sbWhereSQL);
		mapWhere.put("params", parameters);

		return mapWhere;
    }
    
    
    /**
     * Este método prepara la ecuación where de la consulta.
     * 
     * @param Se03PermisosServicios se03permisosservicios
     *            Entidad para la construcción del where.
     * @return Map<String, ?> Mapa con la query 'where' y los parametros.
     */
    private Map<String, ?> getWhereMap(Se03PermisosServicios se03permisosservicios) {
		// Checks the same fields in the same order, on the same aliases, as getWhereLikeMap. Every
		// condition here is plain equality with the raw value: no upper-casing and no wildcards.
		StringBuilder sbWhereSQL= new StringBuilder(STRING_BUILDER_INIT);
		List<Object> parameters = new ArrayList<Object>();
	       
		if (se03permisosservicios != null && se03permisosservicios.getIdSe03() != null) {
		    sbWhereSQL.append(" AND t1.ID_SE03 = ?");
		    parameters.add(se03permisosservicios.getIdSe03());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getIdEn00() != null) {
		    sbWhereSQL.append(" AND t2.ID_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getIdEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getNombreEntidadEn00() != null) {
		    // Text is compared as given, without UPPER, so the match depends on the exact letters
		    // stored, capitals included.
		    sbWhereSQL.append(" AND t2.NOMBRE_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getNombreEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getDescCasEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.DESC_CAS_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getDescCasEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getDescEusEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.DESC_EUS_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getDescEusEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getFechaAltaEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.FECHA_ALTA_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getFechaAltaEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getFechaModifEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.FECHA_MODIF_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getFechaModifEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getEn00Entidades() != null && se03permisosservicios.getEn00Entidades().getEstadoEntidadEn00() != null) {
		    sbWhereSQL.append(" AND t2.ESTADO_ENTIDAD_EN00 = ?");
		    parameters.add(se03permisosservicios.getEn00Entidades().getEstadoEntidadEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getIdSe02() != null) {
		    sbWhereSQL.append(" AND t3.ID_SE02 = ?");
		    parameters.add(se03permisosservicios.getSe02Motivos().getIdSe02());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getNombreSe02() != null) {
		    sbWhereSQL.append(" AND t3.NOMBRE_SE02 = ?");
		    parameters.add(se03permisosservicios.getSe02Motivos().getNombreSe02());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getDescCasSe02() != null) {
		    sbWhereSQL.append(" AND t3.DESC_CAS_SE02 = ?");
		    parameters.add(se03permisosservicios.getSe02Motivos().getDescCasSe02());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe02Motivos() != null && se03permisosservicios.getSe02Motivos().getDescEusSe02() != null) {
		    sbWhereSQL.append(" AND t3.DESC_EUS_SE02 = ?");
		    parameters.add(se03permisosservicios.getSe02Motivos().getDescEusSe02());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getIdSe00() != null) {
		    sbWhereSQL.append(" AND t4.ID_SE00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getIdSe00());
		}
		// As in the LIKE helper, the service's entity id is checked on t4, separately from the
		// permission's entity on t2.
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getEn00Entidades() != null && se03permisosservicios.getSe00Servicios().getEn00Entidades().getIdEn00() != null) {
		    sbWhereSQL.append(" AND t4.ID_EN00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getEn00Entidades().getIdEn00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getNombreServicioSe00() != null) {
		    sbWhereSQL.append(" AND t4.NOMBRE_SERVICIO_SE00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getNombreServicioSe00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getCodServicioSe00() != null) {
		    sbWhereSQL.append(" AND t4.COD_SERVICIO_SE00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getCodServicioSe00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getDescCasServicioSe00() != null) {
		    sbWhereSQL.append(" AND t4.DESC_CAS_SERVICIO_SE00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getDescCasServicioSe00());
		}
		if (se03permisosservicios != null && se03permisosservicios.getSe00Servicios() != null && se03permisosservicios.getSe00Servicios().getDescEusServicioSe00() != null) {
		    sbWhereSQL.append(" AND t4.DESC_EUS_SERVICIO_SE00 = ?");
		    parameters.add(se03permisosservicios.getSe00Servicios().getDescEusServicioSe00());
		}
		
		// Returned under the same query and params keys that findAll and findAllCount read.
		Map<String, Object> mapWhere = new HashMap<String, Object>();
		mapWhere.put("query", sbWhereSQL);
		mapWhere.put("params", parameters);
		return mapWhere;
    }
    
}
