/*
 * Each test creates rows under a description prefix unique to it. It then posts JSON that carries
 * a filter, paging (rows, page), sorting (sidx, sord), a search or a multiselection. Replies are
 * flattened into comma-joined strings: campos keeps their order, conjunto keeps distinct values
 * sorted, and lugar and clave format a single row. Subcategory rows are keyed "id~categoryId", and
 * core.pkToken tells the server which separator the selected ids use.
 */
package com.solmevo.af20a.control;

import static com.solmevo.af20a.Af20aCliente.categoria;
import static com.solmevo.af20a.Af20aCliente.json;
import static com.solmevo.af20a.Af20aCliente.subcategoria;
import static com.solmevo.af20a.Af20aCliente.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.TreeSet;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Operaciones de tabla de categorias y subcategorias (filter, search, deleteAll, clipboardReport)
 * contra la aplicacion arrancada, y las reglas SQL en que se apoyan: paginacion, seleccionar todo
 * y claves compuestas.
 */
public class TablaIT {

	@Test
	public void filtrarDevuelveUnaPaginaOrdenadaPorLaColumnaPedida() throws Exception {
		for (String letra : new String[] { "A", "B", "C", "D", "E" }) {
			categoria("TablaIT filtrar " + letra, 0, 0);
		}
		// El filtro de texto busca por contenido sin distinguir mayusculas
		JsonNode pagina = json("POST", "/categoria/filter",
				"{\"filter\":{\"desCasTm00\":\"ablait FILTRAR\"},\"rows\":2,\"page\":2,\"sidx\":\"DESCASTM00\",\"sord\":\"desc\"}");
		// Five records at two per page give total 3. In descending order E, D, C, B, A, page 2
		// holds C then B.
		assertEquals(5, pagina.get("records").asInt());
		assertEquals(3, pagina.get("total").asInt());
		assertEquals(2, pagina.get("page").asInt());
		assertEquals("TablaIT filtrar C,TablaIT filtrar B", campos(pagina.get("rows"), "desCasTm00"));
	}

	@Test
	public void buscarDevuelveElLugarDeLasFilasEnLaListaFiltradaYOrdenada() throws Exception {
		categoria("TablaIT buscar Sur", 0, 0);
		int norte = categoria("TablaIT buscar Norte", 0, 0);
		categoria("TablaIT buscar Este", 0, 0);
		int noreste = categoria("TablaIT buscar Noreste", 0, 0);
		categoria("TablaIT buscar Oeste", 0, 0);
		// Orden descendente: Sur, Oeste, Norte, Noreste, Este
		JsonNode filas = json("POST", "/categoria/search", "{\"filter\":{\"desCasTm00\":\"TablaIT buscar\"},\"search\":{\"desCasTm00\":\"nor\"},"
				+ "\"rows\":2,\"page\":1,\"sidx\":\"DESCASTM00\",\"sord\":\"desc\"}");
		assertEquals(2, filas.size());
		assertEquals("2,1,3," + norte, lugar(filas.get(0)));
		assertEquals("2,2,4," + noreste, lugar(filas.get(1)));
	}

	@Test
	public void portapapelesDevuelveCompletasLasFilasSeleccionadas() throws Exception {
		int primera = categoria("TablaIT portapapeles 1", 1, 0);
		categoria("TablaIT portapapeles 2", 1, 0);
		int tercera = categoria("TablaIT portapapeles 3", 1, 0);
		// Only the two selected ids come back, even though three rows match the filter.
		JsonNode filas = json("POST", "/categoria/clipboardReport", "{\"filter\":{\"desCasTm00\":\"TablaIT portapapeles\"},"
				+ "\"multiselection\":{\"selectedAll\":false,\"selectedIds\":[\"" + primera + "\",\"" + tercera + "\"]}}");
		assertEquals("TablaIT portapapeles 1,TablaIT portapapeles 3", conjunto(filas, "desCasTm00"));
		assertEquals("TablaIT portapapeles 1 eus,TablaIT portapapeles 3 eus", conjunto(filas, "desEusTm00"));
		// Both rows have ambito 1, so the distinct set collapses to "1".
		assertEquals("1", conjunto(filas, "ambitoTm00"));
		assertEquals("A", conjunto(filas, "estadoTm00"));
	}

	@Test
	public void borrarVariasSubcategoriasSeleccionadasPorSuClaveCompuesta() throws Exception {
		int uno = categoria("TablaIT borrar uno", 0, 0);
		int dos = categoria("TablaIT borrar dos", 0, 0);
		int sub1 = subcategoria(uno, "TablaIT borrar sub 1");
		int sub2 = subcategoria(uno, "TablaIT borrar sub 2");
		int sub3 = subcategoria(dos, "TablaIT borrar sub 3");
		int sub4 = subcategoria(dos, "TablaIT borrar sub 4");
		JsonNode ids = json("POST", "/subcategoria/deleteAll", "{\"filter\":{\"desCasTm01\":\"TablaIT borrar sub\"},"
				+ "\"multiselection\":{\"selectedAll\":false,\"selectedIds\":[\"" + sub2 + "~" + uno + "\",\"" + sub3 + "~" + dos + "\"]},"
				+ "\"core\":{\"pkToken\":\"~\"}}");
		// The reply is expected to list the deleted keys in the order they were selected.
		assertEquals(sub2 + "~" + uno + "," + sub3 + "~" + dos, campos(ids, null));
		// The unselected sub1 and sub4 remain, read back sorted by id.
		assertEquals(sub1 + "~" + uno + "," + sub4 + "~" + dos, subcategorias("TablaIT borrar sub"));
	}

	@Test
	public void ordenFueraDeLaListaBlancaNoOrdenaNiFalla() throws Exception {
		categoria("TablaIT orden A", 0, 0);
		categoria("TablaIT orden B", 0, 0);
		categoria("TablaIT orden C", 0, 0);
		String filtro = "{\"filter\":{\"desCasTm00\":\"TablaIT orden\"},\"rows\":2,\"page\":1";
		// DES_CAS_TM00 es la columna, no el alias de la lista blanca
		JsonNode pagina = json("POST", "/categoria/filter", filtro + ",\"sidx\":\"DES_CAS_TM00\",\"sord\":\"desc\"}");
		// The rows A, B and C are created in that order, and the test expects the first page
		// sorted by the alias in descending order to differ from the unsorted page. An ignored
		// sidx therefore shows up as a page equal to the unsorted one.
		JsonNode sinOrden = json("POST", "/categoria/filter", filtro + "}");
		JsonNode ordenada = json("POST", "/categoria/filter", filtro + ",\"sidx\":\"DESCASTM00\",\"sord\":\"desc\"}");
		assertEquals(3, pagina.get("records").asInt());
		assertEquals(campos(sinOrden.get("rows"), "idTm00"), campos(pagina.get("rows"), "idTm00"));
		assertNotEquals(campos(ordenada.get("rows"), "idTm00"), campos(pagina.get("rows"), "idTm00"));
	}

	@Test
	public void paginacionUltimaPaginaIncompletaFueraDeRangoYSinTamano() throws Exception {
		for (int i = 1; i <= 5; i++) {
			categoria("TablaIT paginar " + i, 0, 0);
		}
		String filtro = "{\"filter\":{\"desCasTm00\":\"TablaIT paginar\"},\"sidx\":\"DESCASTM00\",\"sord\":\"asc\"";
		JsonNode ultima = json("POST", "/categoria/filter", filtro + ",\"rows\":2,\"page\":3}");
		// Five rows at two per page give three pages, and the last page holds only "paginar 5".
		assertEquals(3, ultima.get("total").asInt());
		assertEquals("TablaIT paginar 5", campos(ultima.get("rows"), "desCasTm00"));
		// A page past the end still reports five records, with no rows and no error.
		JsonNode fuera = json("POST", "/categoria/filter", filtro + ",\"rows\":2,\"page\":4}");
		assertEquals(5, fuera.get("records").asInt());
		assertEquals(0, fuera.get("rows").size());
		// Sin tamano de pagina todo va en una pagina
		JsonNode todas = json("POST", "/categoria/filter", filtro + "}");
		// All five rows come back on a single page.
		assertEquals(1, todas.get("total").asInt());
		assertEquals(5, todas.get("rows").size());
	}

	@Test
	public void seleccionarTodoMenosLosDesmarcadosSoloDentroDelFiltro() throws Exception {
		int c1 = categoria("TablaIT todo 1", 0, 0);
		int c2 = categoria("TablaIT todo 2", 0, 0);
		int c3 = categoria("TablaIT todo 3", 0, 0);
		int fuera = categoria("TablaIT fuera del todo", 0, 0);
		String filtro = "{\"filter\":{\"desCasTm00\":\"TablaIT todo\"},\"multiselection\":";
		JsonNode copiadas = json("POST", "/categoria/clipboardReport", filtro + "{\"selectedAll\":true,\"selectedIds\":[\"" + c2 + "\"]}}");
		assertEquals("TablaIT todo 1,TablaIT todo 3", conjunto(copiadas, "desCasTm00"));

		json("POST", "/categoria/deleteAll", filtro + "{\"selectedAll\":true,\"selectedIds\":[\"" + c2 + "\"]}}");
		assertEquals("", texto("GET", "/categoria/" + c1, null));
		assertEquals("", texto("GET", "/categoria/" + c3, null));
		// Sin nada seleccionado no se borra nada
		json("POST", "/categoria/deleteAll", filtro + "{\"selectedAll\":false,\"selectedIds\":[]}}");
		// c2 survived the first deleteAll because it was excluded, and it survived the empty
		// selection.
		assertEquals(c2, json("GET", "/categoria/" + c2, null).get("idTm00").asInt());
		// Todo sin desmarcados: todas las filtradas
		json("POST", "/categoria/deleteAll", filtro + "{\"selectedAll\":true,\"selectedIds\":[]}}");
		// Only c2 was left inside the filter, so it goes now, while the row outside the filter
		// stays.
		assertEquals("", texto("GET", "/categoria/" + c2, null));
		assertEquals(fuera, json("GET", "/categoria/" + fuera, null).get("idTm00").asInt());
	}

	@Test
	public void clavesCompuestasDistinguenLaMismaSubcategoriaEnDosCategorias() throws Exception {
		int a = categoria("TablaIT gemelas a", 0, 0);
		int b = categoria("TablaIT gemelas b", 0, 0);
		for (int categoria : new int[] { a, b }) {
			// The same idTm01 770001 is added under two categories, so only the composite key
			// tells the two rows apart.
			json("POST", "/subcategoria/add", "{\"idTm01\":770001,\"tm00Categoria\":{\"idTm00\":" + categoria + "},\"desCasTm01\":\"TablaIT gemela "
					+ (categoria == a ? "a" : "b") + "\",\"desEusTm01\":\"Bikia\",\"estadoTm01\":\"A\"}");
		}
		int otra = subcategoria(b, "TablaIT gemela otra");
		String filtro = "{\"filter\":{\"desCasTm01\":\"TablaIT gemela\"},";

		JsonNode buscadas = json("POST", "/subcategoria/search", filtro + "\"search\":{\"desCasTm01\":\"gemela b\"},\"rows\":5,\"page\":1,\"sidx\":\"DESCASTM01\"}");
		assertEquals(1, buscadas.size());
		assertEquals(2, buscadas.get(0).get("tableLine").asInt());
		assertEquals(770001 + "~" + b, clave(buscadas.get(0).get("model")));

		// Un pkToken que es caracter especial de expresion regular se toma literal
		String seleccion = "\"multiselection\":{\"selectedIds\":[\"770001|" + a + "\"]},\"core\":{\"pkToken\":\"|\"}}";
		// Only the row under category a is selected, with "|" as the separator.
		JsonNode copiadas = json("POST", "/subcategoria/clipboardReport", filtro + seleccion);
		assertEquals("TablaIT gemela a", campos(copiadas, "desCasTm01"));
		json("POST", "/subcategoria/deleteAll", filtro + seleccion);
		// The expected order puts otra's generated id before 770001.
		assertEquals(otra + "~" + b + ",770001~" + b, subcategorias("TablaIT gemela"));

		// No core or pkToken is sent here, yet the "~" key is expected to exclude 770001 under b,
		// so only otra is deleted.
		json("POST", "/subcategoria/deleteAll", filtro + "\"multiselection\":{\"selectedAll\":true,\"selectedIds\":[\"770001~" + b + "\"]}}");
		assertEquals("770001~" + b, subcategorias("TablaIT gemela"));
	}

	/** Las claves id~categoria de las subcategorias filtradas, ordenadas por id. */
	private static String subcategorias(String descripcion) throws Exception {
		// The rows are sorted by the IDTM01 alias, so the result has a fixed order for the
		// assertions.
		JsonNode filas = json("POST", "/subcategoria/filter", "{\"filter\":{\"desCasTm01\":\"" + descripcion + "\"},\"sidx\":\"IDTM01\"}").get("rows");
		StringBuilder claves = new StringBuilder();
		for (JsonNode fila : filas) {
			claves.append(claves.length() == 0 ? "" : ",").append(clave(fila));
		}
		return claves.toString();
	}

	private static String clave(JsonNode subcategoria) {
		return subcategoria.get("idTm01").asText() + "~" + subcategoria.get("tm00Categoria").get("idTm00").asText();
	}

	/** page, pageLine, tableLine e id de una fila de busqueda. */
	private static String lugar(JsonNode fila) {
		return fila.get("page").asInt() + "," + fila.get("pageLine").asInt() + "," + fila.get("tableLine").asInt() + ","
				+ fila.get("model").get("idTm00").asInt();
	}

	/** Los valores del campo (o los elementos, sin campo) en su orden, separados por comas. */
	private static String campos(JsonNode filas, String campo) {
		StringBuilder valores = new StringBuilder();
		for (JsonNode fila : filas) {
			// With a null field each element's own text is used, as for the array of keys that
			// deleteAll returns.
			valores.append(valores.length() == 0 ? "" : ",").append(campo == null ? fila.asText() : fila.get(campo).asText());
		}
		return valores.toString();
	}

	/** Los valores distintos del campo, ordenados, separados por comas. */
	private static String conjunto(JsonNode filas, String campo) {
		// The TreeSet drops duplicates and sorts the values, so ambito values 1 and 1 give "1".
		TreeSet<String> valores = new TreeSet<String>();
		for (JsonNode fila : filas) {
			valores.add(fila.get(campo).asText());
		}
		return String.join(",", valores);
	}
}
