/*
 * Static helpers that let the integration tests drive the running application over HTTP and reach
 * its database directly. peticion is the base call. texto builds on it and fails on any status
 * other than 200, and json parses what texto returns. categoria and subcategoria post JSON to the
 * add endpoints and read the new id from the reply. soap wraps a body in a SOAP 1.1 envelope and
 * parses whatever comes back, and valores pulls element texts out of the result. sql opens a
 * separate JDBC connection on each call, apart from the HTTP side.
 */
package com.solmevo.af20a;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Cliente de las pruebas de integracion: habla con la aplicacion arrancada por jetty:start
 * (URL en la propiedad af20a.url) y con su base de datos (propiedad jdbc.url).
 */
public final class Af20aCliente {

	/**
	 * Every route given to peticion is appended to this base URL, so routes must start with a
	 * slash.
	 */
	public static final String URL = System.getProperty("af20a.url", "http://localhost:8080/af20a");

	/**
	 * Bound to the ws prefix in every envelope that soap builds, so callers can write ws: elements
	 * in the header and body they pass.
	 */
	public static final String NS = "http://com.solmevo.af20a.integracion.webservice";

	/**
	 * One client is shared by every request made through peticion.
	 */
	private static final HttpClient CLIENTE = HttpClient.newHttpClient();

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private Af20aCliente() {
	}

	/**
	 * A Content-Type header is sent only when tipo is non-null, and a null cuerpo sends no body,
	 * which is how GET and DELETE calls go out. The reply is kept as raw bytes so binary reports
	 * such as xls or pdf can be read without decoding.
	 */
	public static HttpResponse<byte[]> peticion(String metodo, String ruta, String tipo, String cuerpo) throws Exception {
		HttpRequest.Builder peticion = HttpRequest.newBuilder(URI.create(URL + ruta));
		if (tipo != null) {
			peticion.header("Content-Type", tipo);
		}
		peticion.method(metodo, cuerpo == null ? HttpRequest.BodyPublishers.noBody()
				: HttpRequest.BodyPublishers.ofString(cuerpo, StandardCharsets.UTF_8));
		return CLIENTE.send(peticion.build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	public static String texto(String metodo, String ruta, String cuerpoJson) throws Exception {
		HttpResponse<byte[]> respuesta = peticion(metodo, ruta, cuerpoJson == null ? null : "application/json", cuerpoJson);
		// A status other than 200 becomes an AssertionError carrying the method, route, status and
		// body text, so a failing test shows the server's reply.
		if (respuesta.statusCode() != 200) {
			throw new AssertionError(metodo + " " + ruta + " -> " + respuesta.statusCode() + ": " + new String(respuesta.body(), StandardCharsets.UTF_8));
		}
		return new String(respuesta.body(), StandardCharsets.UTF_8);
	}

	public static JsonNode json(String metodo, String ruta, String cuerpoJson) throws Exception {
		// Callers that expect an empty body, such as a lookup of a missing id, use texto instead
		// of this method.
		return MAPPER.readTree(texto(metodo, ruta, cuerpoJson));
	}

	/** Da de alta una categoria y devuelve su id. */
	public static int categoria(String desCas, int ambito, int isRespuesta) throws Exception {
		// The Basque description is always the Spanish one plus " eus", and the state is always
		// "A". For example, categoria("X", 1, 0) stores desEusTm00 "X eus" with ambito 1.
		return json("POST", "/categoria/add", "{\"desCasTm00\":\"" + desCas + "\",\"desEusTm00\":\"" + desCas
				+ " eus\",\"ambitoTm00\":" + ambito + ",\"isRespuestaTm00\":" + isRespuesta + ",\"estadoTm00\":\"A\"}")
				.get("idTm00").asInt();
	}

	/** Da de alta una subcategoria de la categoria dada y devuelve su id. */
	public static int subcategoria(int idCategoria, String desCas) throws Exception {
		// The parent is sent as a nested tm00Categoria object that carries only its id.
		return json("POST", "/subcategoria/add", "{\"tm00Categoria\":{\"idTm00\":" + idCategoria + "},\"desCasTm01\":\""
				+ desCas + "\",\"desEusTm01\":\"" + desCas + " eus\",\"estadoTm01\":\"A\"}").get("idTm01").asInt();
	}

	/** Llamada SOAP 1.1; devuelve el sobre de la respuesta (o del fault). */
	public static Document soap(String servicio, String cabecera, String cuerpo) throws Exception {
		// The header element is always present and is left empty when cabecera is null.
		String sobre = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"" + NS + "\">"
				+ "<soapenv:Header>" + (cabecera == null ? "" : cabecera) + "</soapenv:Header>"
				+ "<soapenv:Body>" + cuerpo + "</soapenv:Body></soapenv:Envelope>";
		// The status code is not checked, so a fault reply is parsed and returned like any other
		// response.
		HttpResponse<byte[]> respuesta = peticion("POST", "/" + servicio, "text/xml; charset=utf-8", sobre);
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed so that getElementsByTagNameNS with "*" in valores matches
		// elements by local name.
		fabrica.setNamespaceAware(true);
		return fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(respuesta.body()));
	}

	/** Texto de los elementos con ese nombre local, separados por comas. */
	public static String valores(Document documento, String nombre) {
		StringBuilder valores = new StringBuilder();
		// The "*" namespace matches any namespace, and no match gives "". For example, two idCaso
		// elements holding 7 and 9 give "7,9".
		for (int i = 0; i < documento.getElementsByTagNameNS("*", nombre).getLength(); i++) {
			valores.append(i == 0 ? "" : ",").append(documento.getElementsByTagNameNS("*", nombre).item(i).getTextContent());
		}
		return valores.toString();
	}

	/** Ejecuta sentencias SQL en la base de datos de la aplicacion. */
	public static void sql(String... sentencias) throws Exception {
		// The connection goes to the URL in the jdbc.url property as user "sa", and the statements
		// run one after another, in the order given, on a single Statement.
		try (Connection conexion = DriverManager.getConnection(System.getProperty("jdbc.url"), "sa", "");
				Statement sentencia = conexion.createStatement()) {
			for (String sql : sentencias) {
				sentencia.execute(sql);
			}
		}
	}
}
