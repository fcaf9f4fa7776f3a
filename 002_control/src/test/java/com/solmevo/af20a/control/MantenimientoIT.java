/*
 * Each test creates its own categories and subcategories with the Af20aCliente helpers and checks
 * them through the get, list, edit and delete endpoints. A missing row is expected as status 200
 * with an empty body, which texto accepts and returns as "". Subcategories are addressed as
 * /subcategoria/{id}/{categoryId}, because their key is made of both ids.
 */
package com.solmevo.af20a.control;

import static com.solmevo.af20a.Af20aCliente.categoria;
import static com.solmevo.af20a.Af20aCliente.json;
import static com.solmevo.af20a.Af20aCliente.peticion;
import static com.solmevo.af20a.Af20aCliente.subcategoria;
import static com.solmevo.af20a.Af20aCliente.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Obtener, listar, anadir, editar y borrar categorias y subcategorias, y las paginas de mantenimiento,
 * contra la aplicacion arrancada.
 */
public class MantenimientoIT {

	@Test
	public void anadirCategoriaSinIdLaNumeraLaSecuenciaYSeObtiene() throws Exception {
		int id = categoria("Mant alta", 1, 0);
		JsonNode leida = json("GET", "/categoria/" + id, null);
		assertEquals("Mant alta", leida.get("desCasTm00").asText());
		assertEquals(1, leida.get("ambitoTm00").asInt());
		assertEquals("A", leida.get("estadoTm00").asText());
		// The next add without an id is expected to get exactly id + 1, so this test relies on no
		// other insert drawing a number in between.
		assertEquals(id + 1, categoria("Mant alta siguiente", 0, 0));
	}

	@Test
	public void anadirConIdGuardaEseId() throws Exception {
		// An explicit idTm00 is stored as given; the request sets no Basque description and no
		// state.
		JsonNode alta = json("POST", "/categoria/add", "{\"idTm00\":900001,\"desCasTm00\":\"Mant con id\",\"ambitoTm00\":0,\"isRespuestaTm00\":0}");
		assertEquals(900001, alta.get("idTm00").asInt());
		assertEquals("Mant con id", json("GET", "/categoria/900001", null).get("desCasTm00").asText());
	}

	@Test
	public void obtenerIdInexistenteDevuelveCuerpoVacio() throws Exception {
		// Both a missing category and a missing subcategory key must answer 200 with an empty
		// body; texto would throw on any other status.
		assertEquals("", texto("GET", "/categoria/987654", null));
		assertEquals("", texto("GET", "/subcategoria/987654/1", null));
	}

	@Test
	public void listarDevuelveLasFilasIgualesAlFiltro() throws Exception {
		int salud = categoria("Mant lista", 1, 0);
		int social = categoria("Mant lista", 0, 0);
		JsonNode todas = json("GET", "/categoria", null);
		// Only a lower bound is checked, because rows created by other tests share the database.
		assertTrue(todas.size() >= 2);
		JsonNode filtradas = json("GET", "/categoria?desCasTm00=Mant%20lista&ambitoTm00=0", null);
		// The list filter takes the query parameters as exact values: "Mant lista" with ambito 0
		// matches only social.
		assertEquals(1, filtradas.size());
		assertEquals(social, filtradas.get(0).get("idTm00").asInt());
		// A partial description matches nothing here, unlike the POST filter endpoint, which
		// matches by content.
		assertEquals(0, json("GET", "/categoria?desCasTm00=Mant%20lis", null).size());
		subcategoria(salud, "Mant lista sub 1");
		subcategoria(salud, "Mant lista sub 2");
		subcategoria(social, "Mant lista sub 3");
		// The filter parameter is a nested property path; only the two subcategories of salud
		// match.
		assertEquals(2, json("GET", "/subcategoria?tm00Categoria.idTm00=" + salud, null).size());
	}

	@Test
	public void editarCambiaDescripcionesAmbitoIndicadorYEstado() throws Exception {
		int id = categoria("Mant editar", 1, 0);
		// The edit sends every field; its reply is parsed only to check that the call succeeds.
		json("PUT", "/categoria/edit", "{\"idTm00\":" + id + ",\"desCasTm00\":\"Mant editada\",\"desEusTm00\":\"Editatua\",\"ambitoTm00\":0,\"isRespuestaTm00\":1,\"estadoTm00\":\"B\"}");
		JsonNode leida = json("GET", "/categoria/" + id, null);
		assertEquals("Mant editada", leida.get("desCasTm00").asText());
		assertEquals("Editatua", leida.get("desEusTm00").asText());
		assertEquals(0, leida.get("ambitoTm00").asInt());
		assertEquals(1, leida.get("isRespuestaTm00").asInt());
		assertEquals("B", leida.get("estadoTm00").asText());

		int sub = subcategoria(id, "Mant sub editar");
		// A subcategory edit sends both parts of its key, and the parent category is expected to
		// stay the same.
		json("PUT", "/subcategoria/edit", "{\"idTm01\":" + sub + ",\"tm00Categoria\":{\"idTm00\":" + id + "},\"desCasTm01\":\"Sub editada\",\"desEusTm01\":\"Azpi\",\"estadoTm01\":\"B\"}");
		JsonNode subLeida = json("GET", "/subcategoria/" + sub + "/" + id, null);
		assertEquals("Sub editada", subLeida.get("desCasTm01").asText());
		assertEquals("B", subLeida.get("estadoTm01").asText());
		assertEquals(id, subLeida.get("tm00Categoria").get("idTm00").asInt());
	}

	@Test
	public void borrarCategoriaBorraAntesSusSubcategorias() throws Exception {
		int id = categoria("Mant borrar", 0, 0);
		int sub1 = subcategoria(id, "Mant borrar sub 1");
		subcategoria(id, "Mant borrar sub 2");
		// DELETE is expected to return the deleted category as JSON.
		JsonNode borrada = json("DELETE", "/categoria/" + id, null);
		assertEquals(id, borrada.get("idTm00").asInt());
		assertEquals("", texto("GET", "/categoria/" + id, null));
		// The category's subcategories are gone too, both by key lookup and in the filtered list.
		assertEquals("", texto("GET", "/subcategoria/" + sub1 + "/" + id, null));
		assertEquals(0, json("GET", "/subcategoria?tm00Categoria.idTm00=" + id, null).size());
	}

	@Test
	public void borrarSubcategoriaPorSuClaveCompuesta() throws Exception {
		int id = categoria("Mant borrar sub", 0, 0);
		int sub1 = subcategoria(id, "Mant queda");
		int sub2 = subcategoria(id, "Mant se borra");
		// Only the addressed subcategory is removed; its sibling under the same category must
		// remain readable.
		JsonNode borrada = json("DELETE", "/subcategoria/" + sub2 + "/" + id, null);
		assertEquals(sub2, borrada.get("idTm01").asInt());
		assertEquals("", texto("GET", "/subcategoria/" + sub2 + "/" + id, null));
		assertEquals("Mant queda", json("GET", "/subcategoria/" + sub1 + "/" + id, null).get("desCasTm01").asText());
	}

	@Test
	public void paginasDeMantenimientoMuestranSusFormularios() throws Exception {
		String categorias = texto("GET", "/categoria/maint", null);
		// The category page also has to contain a field named tm00Categoria.idTm00.
		assertTrue(categorias.contains("id=\"tm00categoria\""));
		assertTrue(categorias.contains("name=\"desCasTm00\""));
		assertTrue(categorias.contains("name=\"tm00Categoria.idTm00\""));
		String subcategorias = texto("GET", "/subcategoria/maint", null);
		assertTrue(subcategorias.contains("id=\"tm01subcategoria\""));
		assertTrue(subcategorias.contains("name=\"desCasTm01\""));
		// The static script the pages load must be served with status 200.
		assertEquals(200, peticion("GET", "/static/formulario.js", null, null).statusCode());
	}
}
