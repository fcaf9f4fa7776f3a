/*
 * Holds the string constants shared by the interconsultation SOAP service: the namespace, service,
 * port and operation names, and the numeric error codes paired with their Spanish descriptions.
 * Codes are grouped by hundreds: 1xx for patient identification, 2xx for security, 3xx for input
 * validation, and 4xx for case, state and social-service base fields. The token handler draws its
 * 2xx results from here, and the fault class takes its target namespace from here.
 */
package com.solmevo.af20a.webservice.gestorinterconsulta.constantes;

/**
 * Esta clase concentra todas las constantes del ws
 * 
 *
 */
public class ConstantesWS {

	/**
	 * Operation name for the consultation request, kept alongside the data-centre operation name.
	 */
	public static String REALIZAR_INTERCONSULTA_METHOD = "RealizarInterconsulta";

	/**
	 * The fault class uses this as its target namespace. The handler's SOAP fault code is built
	 * under a separate namespace that ends in ".error".
	 */
	public static final String NAMESPACE_URI_WS = "http://com.solmevo.af20a.integracion.webservice";

	/**
	 * The handler checks permissions by the local part of the WSDL service name, so a name change
	 * here must match the service records that grant access.
	 */
	public static final String SERVICE_NAME_WS = "gestorInterconsultaWebService";

	public static final String PORT_NAME_WS = "gestorInterconsultaWebServicePort";
	
	public static final String DATOS_CENTRO_METHOD = "getDatosCentro";
	

	/**
	 * Catch-all code for failures that no other code describes.
	 */
	public static final String ERR_GENERAL = "999";

	/**
	 * "101" is also the value of ESTADO_IDENTIFICACION_NO_IDENTIFICADO, so the same string can
	 * mean either one.
	 */
	public static final String ERR_PACIENTE_NO_IDENT = "101";
	
	public static final String ERR_PACIENTE_NO_CUPO = "102";
	
	/**
	 * The handler returns 200 when validation throws, 201 when the token is empty, 202 when the
	 * token gives no entity name or no active entity matches, and 203 when no permission record
	 * exists.
	 */
	public static final String ERR_SEG_INESPERADO = "200";
	
	public static final String ERR_SEG_NO_TOKEN = "201";
	
	public static final String ERR_SEG_TOKEN_INVALIDO = "202";
	
	public static final String ERR_SEG_SIN_PERMISOS = "203";
	
	/**
	 * Each input error code is followed by its matching _DESC text. 310 to 330 are required in the
	 * SALUD scope, and 340 to 355 in the SOCIAL scope.
	 */
	public static final String ERR_ENTRADA_UNIDAD_ASISTENCIAL = "310";
	
	public static final String ERR_ENTRADA_UNIDAD_ASISTENCIAL_DESC = "La 'unidadAsistencial' es obligatoria si el ambito es SALUD";
	
	public static final String ERR_ENTRADA_MUNICIPIO_UNIDAD = "320";
	
	public static final String ERR_ENTRADA_MUNICIPIO_UNIDAD_DESC = "El 'municipioUnidad' es obligatorio si el ambito es SALUD";
	
	public static final String ERR_ENTRADA_PERSONA_SANITARIA = "330";
	
	public static final String ERR_ENTRADA_PERSONA_SANITARIA_DESC = "La 'personaSanitaria' es obligatoria si el ambito es SALUD";
	
	public static final String ERR_ENTRADA_SERVICIO_SOCIAL = "340";
	
	public static final String ERR_ENTRADA_SERVICIO_SOCIAL_DESC = "El 'servicioSocial' es obligatorio si el ambito es SOCIAL";
	
	/**
	 * Numbered 441 and 442 although grouped with the social-service checks, so search by constant
	 * name rather than by range.
	 */
	public static final String ERR_ENTRADA_SERVICIO_SOCIAL_ID = "441";
	
	public static final String ERR_ENTRADA_SERVICIO_SOCIAL_ID_DESC = "El'idServicioSocialBase' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_SERVICIO_SOCIAL_DESCRIPCION = "442";
	
	public static final String ERR_ENTRADA_SERVICIO_SOCIAL_DESCRIPCION_DESC = "El'descServicioSocialBase' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL = "350";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_DESC = "El 'trabajadorSocial' es obligatorio si el ambito es SOCIAL";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT = "351";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT_DESC = "El 'tipoIdentificacionTrabajadorSocial' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT_NO_VALIDO = "352";
	
	/**
	 * This message lists the same values as VALID_TIPOS_IDENTIFICACION, so the two must be changed
	 * together.
	 */
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_TIPO_IDENT_NO_VALIDO_DESC = "El 'tipoIdentificacionTrabajadorSocial' no es un tipo válido. Tipos válidos: DNI(1), NIE(2), PASAPORTE(3)";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT = "353";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT_DESC = "El 'numeroIdentificacionTrabajadorSocial' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT_NO_VALIDO = "354";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_NUM_IDENT_NO_VALIDO_DESC = "El 'numeroIdentificacionTrabajadorSocial' no es un número de documento válido";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_NOMBRE = "355";
	
	public static final String ERR_ENTRADA_TRABAJADOR_SOCIAL_NOMBRE_DESC = "El 'nombreTrabajadorSocial' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_CATEGORIZACION_CONSULTA = "301";
	
	public static final String ERR_ENTRADA_CATEGORIZACION_CONSULTA_DESC = "La lista 'categorizacionConsulta' no puede ser vacía o nula";
	
	public static final String ERR_ENTRADA_CONSULTA = "302";
	
	public static final String ERR_ENTRADA_CONSULTA_DESC = "La 'consulta' no puede ser vacía o nula";
	
	public static final String ERR_ENTRADA_CATEGORIZACION_CONSULTA_AMBITO = "303";
	
	public static final String ERR_ENTRADA_CATEGORIZACION_CONSULTA_AMBITO_DESC = "Todas las categorias de de la lista 'categorizacionConsulta' deben pertenecer al mismo ámbito";
	
	public static final String ERR_ENTRADA_CATEGORIZACION_CONSULTA_NO_EXISTE = "304";
	
	/**
	 * The {0} placeholder is replaced by the subcategory that failed the check.
	 */
	public static final String ERR_ENTRADA_CATEGORIZACION_CONSULTA_NO_EXISTE_DESC = "Todas las subCategorias de de la lista 'categorizacionConsulta' deben existir. La subcategoría '{0}' no existe o está de baja.";
	
	public static final String ERR_ENTRADA_IDCASO_IDENTIFICACION = "401";
	
	public static final String ERR_ENTRADA_IDCASO_IDENTIFICACION_DESC = "El'idCaso' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_IDCASO_IDENTIFICACION_NO_EXISTE = "402";
	
	/**
	 * The {0} placeholder is replaced by the case identifier that was not found.
	 */
	public static final String ERR_ENTRADA_IDCASO_IDENTIFICACION_NO_EXISTE_DESC = "El caso '{0}' no existe en el sistema";

	public static final String ERR_ENTRADA_ESTADO_IDENTIFICACION = "403";
	
	public static final String ERR_ENTRADA_ESTADO_IDENTIFICACION_DESC = "El'estado' no puede ser vacío o nulo";
	
	public static final String ERR_ENTRADA_ESTADO_IDENTIFICACION_NO_VALIDO = "404";
	
	public static final String ERR_ENTRADA_ESTADO_IDENTIFICACION_NO_VALIDO_DESC = "El'estado' no puede ser vacío o nulo";
	
	/**
	 * "000" is shared with COD_RESPUESTA_OK.
	 */
	public static final String ESTADO_IDENTIFICACION_OK = "000";
	
	public static final String ESTADO_IDENTIFICACION_NO_IDENTIFICADO = "101";
	
	/**
	 * The accepted identification states are "000" and "101".
	 */
	public static final String[] VALID_ESTADOS_IDENTIFICACION = { ESTADO_IDENTIFICACION_OK, ESTADO_IDENTIFICACION_NO_IDENTIFICADO }; 
	
	public static final String TIPO_IDENTIFICACION_DNI = "1";
	
	public static final String TIPO_IDENTIFICACION_NIE = "2";
	
	public static final String TIPO_IDENTIFICACION_PASAPORTE = "3";
	
	/**
	 * Accepted identity-document types: "1", "2" and "3".
	 */
	public static final String[] VALID_TIPOS_IDENTIFICACION = { TIPO_IDENTIFICACION_DNI, TIPO_IDENTIFICACION_NIE, TIPO_IDENTIFICACION_PASAPORTE };

	public static final String COD_RESPUESTA_OK = "000";

	/**
	 * Application code string for this system.
	 */
	public static final String APLICACION = "af20a";

}
