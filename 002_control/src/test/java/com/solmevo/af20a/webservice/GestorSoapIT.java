/*
 * Runs the interconsulta management SOAP service against the running application. The token header
 * and the EN00 and SE03 rows that back it are checked by temporarily changing those rows with SQL
 * and restoring them in finally blocks. Each operation's validators are then checked by the error
 * codes they return. Requests are built from string pieces: realizar, identificacion and consulta
 * wrap the content, and categorias, trabajador, persona and the constants fill it. The expected
 * codes appear in the order the service returns them, and a valid request returns estado 000.
 */
package com.solmevo.af20a.webservice;

import static com.solmevo.af20a.Af20aCliente.categoria;
import static com.solmevo.af20a.Af20aCliente.soap;
import static com.solmevo.af20a.Af20aCliente.sql;
import static com.solmevo.af20a.Af20aCliente.subcategoria;
import static com.solmevo.af20a.Af20aCliente.valores;
import static org.junit.Assert.assertEquals;

import javax.xml.namespace.QName;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Servicio SOAP gestorInterconsultaWebService contra la aplicacion arrancada: el handler del token y los
 * permisos de la entidad PRU_OSK, y los validadores de sus tres operaciones.
 */
public class GestorSoapIT {

	private static final String SERVICIO = "gestorInterconsultaWebService";

	/**
	 * The header the handler accepts as long as entity 1 is named PRU_OSK and permission row 1
	 * exists, as the handler test shows by changing those rows.
	 */
	private static final String TOKEN = "<ws:n38>token-de-prueba</ws:n38>";

	/**
	 * A request for case 1 with estado 000 that passes validation and is used to probe the
	 * handler.
	 */
	private static final String IDENTIFICACION_CASO_1 = "<ws:respuestaIdentificacionRequest><idCaso>1</idCaso><estado>000</estado></ws:respuestaIdentificacionRequest>";

	/**
	 * The three health data blocks whose absence gives 310, 320 and 330; persona() is static, so
	 * it can be called in this initializer.
	 */
	private static final String SALUD = "<unidadAsistencial><idUnidadAsistecial>U1</idUnidadAsistecial><descUnidadAsistencial>Unidad</descUnidadAsistencial></unidadAsistencial>"
			+ "<municipioUnidad><idMunicipio>M1</idMunicipio><descMunicipio>Municipio</descMunicipio></municipioUnidad>" + persona();

	private static final String SERVICIO_SOCIAL = "<servicioSocial><idServicioSocialBase>S1</idServicioSocialBase><descServicioSocialBase>Base</descServicioSocialBase></servicioSocial>";

	@Test
	public void realizarInterconsultaDeSaludAceptadaDevuelveCasoYEstado() throws Exception {
		int sub = subcategoria(categoria("Gestor salud aceptada", 1, 0), "Gestor sub salud aceptada");
		Document respuesta = realizar(categorias(sub) + "<consulta>Consulta de prueba</consulta>" + SALUD);
		// The case id comes back as seven digits with leading zeros.
		assertEquals("0000001", valores(respuesta, "idCaso"));
		assertEquals("000", valores(respuesta, "estado"));
	}

	@Test
	public void handlerSinTokenEntidadOPermisoDevuelveSuCodigoYLiteral() throws Exception {
		// A null header means no token, which gives 201.
		assertFaultHandler("201", "No se ha recibido el token de seguridad en la cabecera SOAP", soap(SERVICIO, null, IDENTIFICACION_CASO_1));
		assertFaultHandler("202", "El token no es válido o la entidad no existe", soap(SERVICIO, "<ws:n38>token-no-emitido</ws:n38>", IDENTIFICACION_CASO_1));
		try {
			// Renaming the entity makes the valid token fail as 202; the finally block restores
			// the name so later requests still authenticate.
			sql("UPDATE EN00_ENTIDADES SET NOMBRE_ENTIDAD_EN00 = 'PRU_OSK_RETIRADA' WHERE ID_EN00 = 1");
			assertFaultHandler("202", "El token no es válido o la entidad no existe", soap(SERVICIO, TOKEN, IDENTIFICACION_CASO_1));
		} finally {
			sql("UPDATE EN00_ENTIDADES SET NOMBRE_ENTIDAD_EN00 = 'PRU_OSK' WHERE ID_EN00 = 1");
		}
		try {
			// With permission row 1 deleted the entity is known but not authorised, which gives
			// 203.
			sql("DELETE FROM SE03_PERMISOS_SERVICIOS WHERE ID_SE03 = 1");
			assertFaultHandler("203", "La entidad no tiene permisos para utilizar el servicio", soap(SERVICIO, TOKEN, IDENTIFICACION_CASO_1));
		} finally {
			// MERGE with KEY inserts or updates row 1, so the restore works whether or not the
			// delete took effect.
			sql("MERGE INTO SE03_PERMISOS_SERVICIOS (ID_SE03, ID_EN00, ID_SE02, ID_SE00) KEY (ID_SE03) VALUES (1, 1, NULL, 1)");
		}
		// Un segundo permiso igual hace fallar la busqueda del permiso unico: error inesperado
		try {
			// A second permission row for the same entity and service gives 200.
			sql("INSERT INTO SE03_PERMISOS_SERVICIOS (ID_SE03, ID_EN00, ID_SE02, ID_SE00) VALUES (987001, 1, NULL, 1)");
			assertFaultHandler("200", "Error inesperado al validar la seguridad de la invocación al servicio", soap(SERVICIO, TOKEN, IDENTIFICACION_CASO_1));
		} finally {
			sql("DELETE FROM SE03_PERMISOS_SERVICIOS WHERE ID_SE03 = 987001");
		}
		// After every restore the same request is accepted again, confirming the state was put
		// back.
		assertEquals("000", valores(soap(SERVICIO, TOKEN, IDENTIFICACION_CASO_1), "estado"));
	}

	@Test
	public void realizarInterconsultaReuneErroresDeListaConsultaSubcategoriasYAmbito() throws Exception {
		// Only the empty ciudadano element is sent, so both the category list (301) and the
		// consulta (302) are missing.
		assertEquals("301,302", valores(realizar(""), "codError"));

		Document desconocidas = realizar(categorias(987654, 987655) + "<consulta>Consulta</consulta>");
		// Each unknown subcategory gives its own 304, in the order of the list.
		assertEquals("304,304", valores(desconocidas, "codError"));
		assertEquals("Todas las subCategorias de de la lista 'categorizacionConsulta' deben existir. La subcategoría '987654' no existe o está de baja.,"
				+ "Todas las subCategorias de de la lista 'categorizacionConsulta' deben existir. La subcategoría '987655' no existe o está de baja.",
				valores(desconocidas, "desc"));

		// Ambitos mezclados: el de la primera subcategoria decide que datos se exigen
		int salud = subcategoria(categoria("Gestor salud mezcla", 1, 0), "Gestor sub salud mezcla");
		int social = subcategoria(categoria("Gestor social mezcla", 0, 0), "Gestor sub social mezcla");
		// Health first gives 303 for the mixed scopes plus the health data errors 310, 320 and
		// 330.
		assertEquals("303,310,320,330", valores(realizar(categorias(salud, social) + "<consulta>Consulta</consulta>"), "codError"));
		// Social first gives 303 plus the social errors 340 and 350.
		assertEquals("303,340,350", valores(realizar(categorias(social, salud) + "<consulta>Consulta</consulta>"), "codError"));
	}

	@Test
	public void realizarInterconsultaDeSaludExigeUnidadMunicipioYPersona() throws Exception {
		int sub = subcategoria(categoria("Gestor salud datos", 1, 0), "Gestor sub salud datos");
		// With a consulta but no health data, all three health codes are returned.
		assertEquals("310,320,330", valores(realizar(categorias(sub) + "<consulta>Consulta</consulta>"), "codError"));
		// Consulta vacia con los datos de salud completos: solo falta la consulta
		assertEquals("302", valores(realizar(categorias(sub) + "<consulta></consulta>" + SALUD), "codError"));
	}

	@Test
	public void realizarInterconsultaDeSocialValidaServicioTrabajadorYDocumento() throws Exception {
		String social = categorias(subcategoria(categoria("Gestor social datos", 0, 0), "Gestor sub social datos")) + "<consulta>Consulta</consulta>";
		assertEquals("340,350", valores(realizar(social), "codError"));
		// Empty service fields give 441 and 442, and an empty worker gives 351 and 355.
		assertEquals("441,442,351,355", valores(realizar(social + "<servicioSocial><idServicioSocialBase/><descServicioSocialBase/></servicioSocial>"
				+ trabajador("", "", "")), "codError"));
		// Identification type 9 is rejected with 352.
		assertEquals("352", valores(realizar(social + SERVICIO_SOCIAL + trabajador("9", "12345678Z", "Ane")), "codError"));
		// A type 1 identification with an empty number gives 353.
		assertEquals("353", valores(realizar(social + SERVICIO_SOCIAL + trabajador("1", "", "Ane")), "codError"));
		// DNI, NIE y pasaporte: letra de control o formato erroneos dan 354; los validos se aceptan
		assertEquals("354", valores(realizar(social + SERVICIO_SOCIAL + trabajador("1", "12345678A", "Ane")), "codError"));
		assertEquals("354", valores(realizar(social + SERVICIO_SOCIAL + trabajador("2", "X1234567A", "Ane")), "codError"));
		assertEquals("354", valores(realizar(social + SERVICIO_SOCIAL + trabajador("3", "A1234567", "Ane")), "codError"));
		// Consistent with the DNI check letter: 12345678 mod 23 = 14, letter Z; with the A of the
		// 354 case the number is rejected.
		assertEquals("000", valores(realizar(social + SERVICIO_SOCIAL + trabajador("1", "12345678Z", "Ane")), "estado"));
		// For the NIE, X counts as 0: 01234567 mod 23 = 19, letter L.
		assertEquals("000", valores(realizar(social + SERVICIO_SOCIAL + trabajador("2", "X1234567L", "Ane")), "estado"));
		assertEquals("000", valores(realizar(social + SERVICIO_SOCIAL + trabajador("3", "AB123456", "Ane")), "estado"));
	}

	@Test
	public void respuestaIdentificacionValidaCasoYEstado() throws Exception {
		assertEquals("0000001", valores(soap(SERVICIO, TOKEN, IDENTIFICACION_CASO_1), "idCaso"));
		// An empty case and an empty estado give 401 and 403.
		assertEquals("401,403", valores(identificacion("<idCaso></idCaso><estado></estado>"), "codError"));
		Document desconocido = identificacion("<idCaso>987654</idCaso><estado>999</estado>");
		assertEquals("402,404", valores(desconocido, "codError"));
		assertEquals("El caso '987654' no existe en el sistema,El'estado' no puede ser vacío o nulo", valores(desconocido, "desc"));
		// A non-numeric case id gives 402 like an unknown one, and estado 101 raises no error.
		assertEquals("402", valores(identificacion("<idCaso>12a</idCaso><estado>101</estado>"), "codError"));
	}

	@Test
	public void respuestaConsultaValidaCasoYPersonaSanitaria() throws Exception {
		assertEquals("000", valores(consulta("<idCaso>1</idCaso><idConsulta>7</idConsulta><respuesta>Respuesta</respuesta>" + persona()), "estado"));
		// A consulta response without personaSanitaria gives 330, as in realizarInterconsulta.
		assertEquals("330", valores(consulta("<idCaso>1</idCaso><idConsulta>7</idConsulta><respuesta>Respuesta</respuesta>"), "codError"));
		assertEquals("401", valores(consulta("<idCaso></idCaso>" + persona()), "codError"));
		assertEquals("402", valores(consulta("<idCaso>987654</idCaso>" + persona()), "codError"));
		assertEquals("402", valores(consulta("<idCaso>abc</idCaso>" + persona()), "codError"));
	}

	private static Document realizar(String contenido) throws Exception {
		// Every realizar request ends with an empty ciudadano element after the given content.
		return soap(SERVICIO, TOKEN, "<ws:realizarInterconsultaRequest>" + contenido + "<ciudadano/></ws:realizarInterconsultaRequest>");
	}

	private static Document identificacion(String contenido) throws Exception {
		return soap(SERVICIO, TOKEN, "<ws:respuestaIdentificacionRequest>" + contenido + "</ws:respuestaIdentificacionRequest>");
	}

	private static Document consulta(String contenido) throws Exception {
		return soap(SERVICIO, TOKEN, "<ws:respuestaConsultaRequest>" + contenido + "</ws:respuestaConsultaRequest>");
	}

	/**
	 * One categorizacionConsulta per id in the given order; no ids give an empty string, as in
	 * realizar("").
	 */
	private static String categorias(int... ids) {
		StringBuilder lista = new StringBuilder();
		for (int id : ids) {
			lista.append("<categorizacionConsulta><idCategoria>").append(id).append("</idCategoria></categorizacionConsulta>");
		}
		return lista.toString();
	}

	private static String trabajador(String tipo, String numero, String nombre) {
		return "<trabajadorSocial><tipoIdentificacionTrabajadorSocial>" + tipo + "</tipoIdentificacionTrabajadorSocial><numeroIdentificacionTrabajadorSocial>"
				+ numero + "</numeroIdentificacionTrabajadorSocial><nombreTrabajadorSocial>" + nombre + "</nombreTrabajadorSocial></trabajadorSocial>";
	}

	private static String persona() {
		return "<personaSanitaria><tipoIdentificacionPersonaSanitaria>1</tipoIdentificacionPersonaSanitaria><numeroIdentificacionPersonaSanitaria>12345678Z"
				+ "</numeroIdentificacionPersonaSanitaria><nombrePersonaSanitaria>Miren</nombrePersonaSanitaria></personaSanitaria>";
	}

	/** El fault del handler: el codigo de error como parte local del faultcode y el literal como faultstring. */
	private static void assertFaultHandler(String codigo, String literal, Document respuesta) {
		// The faultcode is found in any namespace and split as prefix:local; the prefix is
		// resolved on the element itself, so the QName comparison does not depend on the prefix
		// chosen.
		Element faultcode = (Element) respuesta.getElementsByTagNameNS("*", "faultcode").item(0);
		String[] nombre = faultcode.getTextContent().split(":");
		assertEquals(new QName("http://com.solmevo.af20a.integracion.webservice.error", codigo),
				new QName(faultcode.lookupNamespaceURI(nombre[0]), nombre[1]));
		assertEquals(literal, valores(respuesta, "faultstring"));
	}
}
