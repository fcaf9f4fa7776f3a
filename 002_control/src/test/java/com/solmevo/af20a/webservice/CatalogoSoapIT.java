/*
 * Runs the catalog SOAP service against the running application, checking responses with XPath
 * rather than against fixed data. Each test first creates its own categories and subcategories
 * through the client helpers, then sends SOAP requests built by porId or as literal request
 * elements. It reads the returned DOM through the shared XPATH via texto for single values and
 * lista for sorted lists. Any list comparison sorts both sides, because the queries do not fix the
 * order. The last test only fetches and parses both services' WSDL documents.
 */
package com.solmevo.af20a.webservice;

import static com.solmevo.af20a.Af20aCliente.categoria;
import static com.solmevo.af20a.Af20aCliente.json;
import static com.solmevo.af20a.Af20aCliente.peticion;
import static com.solmevo.af20a.Af20aCliente.soap;
import static com.solmevo.af20a.Af20aCliente.subcategoria;
import static com.solmevo.af20a.Af20aCliente.valores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Servicio SOAP categorizacionesInterconsultaWebService (consultas del catalogo) contra la aplicacion
 * arrancada: peticiones SOAP por HTTP con los elementos y el espacio de nombres de su WSDL/XSD.
 */
public class CatalogoSoapIT {

	/**
	 * Service name used both for the SOAP calls and for the URL of the WSDL request.
	 */
	private static final String SERVICIO = "categorizacionesInterconsultaWebService";

	/**
	 * One XPath instance shared by texto and lista for every expression in the class.
	 */
	private static final XPath XPATH = XPathFactory.newInstance().newXPath();

	@Test
	public void consultasPorIdDevuelvenCategoriaCategorizacionSubcategoriaYRespuesta() throws Exception {
		// The tests expect a category created with a third argument of 0 to report isRespuesta
		// false and one created with 1 to report true, so vivienda and salud are categories and
		// aceptacion is a categorizacion.
		int vivienda = categoria("Soap vivienda", 0, 0);
		int alquiler = subcategoria(vivienda, "Soap alquiler");
		int compra = subcategoria(vivienda, "Soap compra");
		int salud = categoria("Soap salud", 1, 0);
		int cita = subcategoria(salud, "Soap cita");
		int aceptacion = categoria("Soap aceptacion", 1, 1);
		int si = subcategoria(aceptacion, "Soap si");
		int no = subcategoria(aceptacion, "Soap no");

		// The header argument is null in every call of this class; no token is sent to the catalog
		// service.
		Document respuesta = soap(SERVICIO, null, porId("findCategoriaById", "idCategoria", vivienda));
		// Wrapper elements are matched by local-name() so their namespace prefix does not matter,
		// while their children are matched by plain name, which only finds elements with no
		// namespace.
		assertEquals("" + vivienda, texto(respuesta, "//*[local-name()='categoria']/idCategoria"));
		assertEquals("Soap vivienda", texto(respuesta, "//*[local-name()='categoria']/desCas"));
		// The expected Basque description is the Spanish name followed by " eus".
		assertEquals("Soap vivienda eus", texto(respuesta, "//*[local-name()='categoria']/desEus"));
		assertEquals("false", texto(respuesta, "//*[local-name()='categoria']/isRespuesta"));
		// Ids are compared as sorted strings on both sides, so the lexical order ("10" before "9")
		// does not matter as long as both lists are sorted the same way.
		assertEquals(ordenados("" + alquiler, "" + compra), lista(respuesta, "//subCategorias/idSubCategoria"));
		assertEquals(ordenados("Soap alquiler", "Soap compra"), lista(respuesta, "//subCategorias/desCas"));

		// The categorizacion lookup takes its id in an element named idRespuesta, not
		// idCategorizacionRespuesta.
		respuesta = soap(SERVICIO, null, porId("findCategorizacionRespuestasById", "idRespuesta", aceptacion));
		assertEquals("" + aceptacion, texto(respuesta, "//*[local-name()='categorizacionRespuestas']/idCategorizacionRespuesta"));
		assertEquals("Soap aceptacion", texto(respuesta, "//*[local-name()='categorizacionRespuestas']/desCas"));
		assertEquals("true", texto(respuesta, "//*[local-name()='categorizacionRespuestas']/isRespuesta"));
		// A categorizacion's subcategories come back as respuestas elements, not as subCategorias.
		assertEquals(ordenados("" + si, "" + no), lista(respuesta, "//respuestas/idRespuesta"));
		assertEquals(ordenados("Soap si", "Soap no"), lista(respuesta, "//respuestas/desCas"));

		respuesta = soap(SERVICIO, null, porId("findSubCategoriaById", "idSubCategoria", cita));
		assertEquals("Soap cita", texto(respuesta, "//*[local-name()='subCategoria']/desCas"));
		// A subcategory's idCategoria is its parent, here salud.
		assertEquals("" + salud, texto(respuesta, "//*[local-name()='subCategoria']/idCategoria"));

		respuesta = soap(SERVICIO, null, porId("findRespuestaById", "idRespuesta", no));
		assertEquals("" + no, texto(respuesta, "//*[local-name()='respuestas']/idRespuesta"));
		assertEquals("Soap no eus", texto(respuesta, "//*[local-name()='respuestas']/desEus"));

		// Un id desconocido responde la operacion sin resultado
		sinResultado("findCategoriaById", "idCategoria", 987654321);
	}

	@Test
	public void listadosTraenCadaCategoriaConSusSubcategoriasYCadaCategorizacionConSusRespuestas() throws Exception {
		// The listing tests cannot count whole lists, since other tests add rows too; each check
		// narrows to its own id through hijo.
		int empleo = categoria("Soap lista empleo", 0, 0);
		int paro = subcategoria(empleo, "Soap lista paro");
		int dependencia = categoria("Soap lista dependencia", 1, 0);
		int grado1 = subcategoria(dependencia, "Soap lista grado 1");
		int grado2 = subcategoria(dependencia, "Soap lista grado 2");
		int valoracion = categoria("Soap lista valoracion", 0, 1);
		int apta = subcategoria(valoracion, "Soap lista apta");
		int noApta = subcategoria(valoracion, "Soap lista no apta");

		Document categorias = soap(SERVICIO, null, "<ws:findAllCategoriasRequest/>");
		// Each listed category carries its own subCategorias, so a path below the chosen category
		// only sees that category's children.
		assertEquals("Soap lista empleo", texto(categorias, hijo("categorias", "idCategoria", empleo) + "/desCas"));
		assertEquals(ordenados("" + paro), lista(categorias, hijo("categorias", "idCategoria", empleo) + "/subCategorias/idSubCategoria"));
		assertEquals(ordenados("" + grado1, "" + grado2), lista(categorias, hijo("categorias", "idCategoria", dependencia) + "/subCategorias/idSubCategoria"));

		Document categorizaciones = soap(SERVICIO, null, "<ws:findAllCategorizacionRespuestasRequest/>");
		assertEquals("Soap lista valoracion", texto(categorizaciones, hijo("categorizacionRespuestas", "idCategorizacionRespuesta", valoracion) + "/desCas"));
		assertEquals(ordenados("" + apta, "" + noApta), lista(categorizaciones, hijo("categorizacionRespuestas", "idCategorizacionRespuesta", valoracion) + "/respuestas/idRespuesta"));
	}

	@Test
	public void ambitoYEstadoSalenComoDecidenLosMapeadores() throws Exception {
		// Ambito 1 es SALUD y cualquier otro valor SOCIAL; estado A solo para "A" exacto, si no B
		int salud = categoria("Soap mapeo salud", 1, 0);
		// alta posts the JSON directly so the test can send values the categoria helper does not
		// take, such as ambito 2 or an explicit estado.
		int otroAmbito = alta("{\"desCasTm00\":\"Soap mapeo otro\",\"ambitoTm00\":2,\"isRespuestaTm00\":0}");
		int social = alta("{\"desCasTm00\":\"Soap mapeo social\",\"ambitoTm00\":0,\"isRespuestaTm00\":1,\"estadoTm00\":\"B\"}");
		int minuscula = alta("{\"desCasTm00\":\"Soap mapeo minuscula\",\"ambitoTm00\":1,\"isRespuestaTm00\":1,\"estadoTm00\":\"a\"}");
		// A subcategory with estado B is created through the REST endpoint; its id comes from
		// idTm01 in the JSON response.
		int subBaja = json("POST", "/subcategoria/add", "{\"tm00Categoria\":{\"idTm00\":" + salud
				+ "},\"desCasTm01\":\"Soap mapeo baja\",\"estadoTm01\":\"B\"}").get("idTm01").asInt();

		Document categorias = soap(SERVICIO, null, "<ws:findAllCategoriasRequest/>");
		// The category built by the helper is expected to come out active, estado A.
		assertEquals("SALUD,A", ambitoYEstado(categorias, hijo("categorias", "idCategoria", salud)));
		// Ambito 2 maps to SOCIAL, and with no estadoTm00 sent the estado is expected to be B.
		assertEquals("SOCIAL,B", ambitoYEstado(categorias, hijo("categorias", "idCategoria", otroAmbito)));
		// The listing still includes a subcategory with estado B and reports that estado.
		assertEquals("B", texto(categorias, hijo("categorias", "idCategoria", salud) + "/subCategorias[idSubCategoria=" + subBaja + "]/estado"));

		Document categorizaciones = soap(SERVICIO, null, "<ws:findAllCategorizacionRespuestasRequest/>");
		assertEquals("SOCIAL,B", ambitoYEstado(categorizaciones, hijo("categorizacionRespuestas", "idCategorizacionRespuesta", social)));
		// Estado "a" in lower case gives B, because only an exact "A" maps to A.
		assertEquals("SALUD,B", ambitoYEstado(categorizaciones, hijo("categorizacionRespuestas", "idCategorizacionRespuesta", minuscula)));
	}

	@Test
	public void categoriaYCategorizacionNoSeConfunden() throws Exception {
		// One category and one categorizacion, each with a child, to check that no lookup returns
		// the other kind.
		int categoria = categoria("Soap cruce categoria", 0, 0);
		int subcategoria = subcategoria(categoria, "Soap cruce subcategoria");
		int categorizacion = categoria("Soap cruce categorizacion", 0, 1);
		int respuesta = subcategoria(categorizacion, "Soap cruce respuesta");

		sinResultado("findCategoriaById", "idCategoria", categorizacion);
		// Ids of the wrong kind give an empty response, not a fault.
		sinResultado("findCategorizacionRespuestasById", "idRespuesta", categoria);
		sinResultado("findSubCategoriaById", "idSubCategoria", respuesta);
		sinResultado("findRespuestaById", "idRespuesta", subcategoria);

		Document categorias = soap(SERVICIO, null, "<ws:findAllCategoriasRequest/>");
		// count() returns a number; XPath turns 1 into the string "1", not "1.0", so the
		// comparison works.
		assertEquals("1", texto(categorias, "count(" + hijo("categorias", "idCategoria", categoria) + ")"));
		assertEquals("0", texto(categorias, "count(" + hijo("categorias", "idCategoria", categorizacion) + ")"));
		Document categorizaciones = soap(SERVICIO, null, "<ws:findAllCategorizacionRespuestasRequest/>");
		assertEquals("1", texto(categorizaciones, "count(" + hijo("categorizacionRespuestas", "idCategorizacionRespuesta", categorizacion) + ")"));
		assertEquals("0", texto(categorizaciones, "count(" + hijo("categorizacionRespuestas", "idCategorizacionRespuesta", categoria) + ")"));
	}

	@Test
	public void idNoEnteroDevuelveFaultPorLaValidacionDelEsquema() throws Exception {
		// The id is written by hand because porId would give the same text; "uno" is not an
		// integer, so schema validation rejects the request.
		Document respuesta = soap(SERVICIO, null, "<ws:findCategoriaByIdRequest><idCategoria>uno</idCategoria></ws:findCategoriaByIdRequest>");
		// Only the local part is checked because the faultcode prefix is whatever the response
		// declares.
		assertTrue(valores(respuesta, "faultcode").endsWith(":Client"));
		assertTrue(valores(respuesta, "faultstring").contains("'uno'"));
	}

	@Test
	public void ambosServiciosPublicanSuWsdl() throws Exception {
		for (String servicio : new String[] { SERVICIO, "gestorInterconsultaWebService" }) {
			// Plain HTTP GET with no header and no body; the WSDL is served at the service path
			// with ?wsdl.
			HttpResponse<byte[]> respuesta = peticion("GET", "/" + servicio + "?wsdl", null, null);
			assertEquals(200, respuesta.statusCode());
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			// Without namespace awareness getNamespaceURI and getLocalName return null for the
			// root element.
			fabrica.setNamespaceAware(true);
			Element raiz = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(respuesta.body())).getDocumentElement();
			assertEquals("http://schemas.xmlsoap.org/wsdl/", raiz.getNamespaceURI());
			assertEquals("definitions", raiz.getLocalName());
			assertEquals(servicio, raiz.getAttribute("name"));
		}
	}

	/** Cuerpo de una operacion que recibe un id. */
	private static String porId(String operacion, String parametro, Object id) {
		// Example: porId("findCategoriaById", "idCategoria", 5) gives
		// <ws:findCategoriaByIdRequest><idCategoria>5</idCategoria></ws:findCategoriaByIdRequest>;
		// the id is inserted without escaping.
		return "<ws:" + operacion + "Request><" + parametro + ">" + id + "</" + parametro + "></ws:" + operacion + "Request>";
	}

	/** La operacion responde sin resultado (y no con un fault). */
	private static void sinResultado(String operacion, String parametro, int id) throws Exception {
		Document respuesta = soap(SERVICIO, null, porId(operacion, parametro, id));
		// A fault would put a Fault element in the Body, so the name of the first Body child tells
		// an empty response from a fault.
		assertEquals(operacion + "Response", texto(respuesta, "local-name(//*[local-name()='Body']/*)"));
		// No grandchildren under the Body means the response element carries no result.
		assertEquals("0", texto(respuesta, "count(//*[local-name()='Body']/*/*)"));
	}

	/** Elemento del listado cuyo id es el dado. */
	private static String hijo(String elemento, String campoId, int id) {
		return "//*[local-name()='" + elemento + "'][" + campoId + "=" + id + "]";
	}

	private static int alta(String categoriaJson) throws Exception {
		// Returns the generated id read from idTm00 in the JSON that /categoria/add returns.
		return json("POST", "/categoria/add", categoriaJson).get("idTm00").asInt();
	}

	private static String ambitoYEstado(Document documento, String elemento) throws Exception {
		// Joins both values with a comma, for example "SALUD,A"; a missing element appears as an
		// empty part.
		return texto(documento, elemento + "/ambito") + "," + texto(documento, elemento + "/estado");
	}

	private static String texto(Document documento, String expresion) throws Exception {
		// evaluate returns the string value of the result, an empty string when nothing matches,
		// so a missing element fails the assertion rather than throwing.
		return XPATH.evaluate(expresion, documento);
	}

	/** Textos de los nodos de la expresion, ordenados (las consultas no fijan el orden). */
	private static List<String> lista(Document documento, String expresion) throws Exception {
		// Node texts are collected in document order and then sorted, so a missing path gives an
		// empty list.
		NodeList nodos = (NodeList) XPATH.evaluate(expresion, documento, XPathConstants.NODESET);
		List<String> valores = new ArrayList<>();
		for (int i = 0; i < nodos.getLength(); i++) {
			valores.add(nodos.item(i).getTextContent());
		}
		Collections.sort(valores);
		return valores;
	}

	private static List<String> ordenados(String... valores) {
		// Copies the values into a new list and sorts it the same way as lista, so equals compares
		// the two regardless of order.
		List<String> lista = new ArrayList<>(Arrays.asList(valores));
		Collections.sort(lista);
		return lista;
	}
}
