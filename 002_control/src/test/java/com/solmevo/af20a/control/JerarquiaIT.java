/*
 * Each test creates its rows through the add endpoints, then sets NOMBRE, and ID_PADRE where there
 * is a parent, by SQL. It then queries the hierarchy endpoints, filtered by a description prefix
 * unique to that test. arbol returns ids in creation order, which differs from tree order, so the
 * assertions can tell the two apart. nodo and clave flatten a returned row into a string that can
 * be compared.
 */
package com.solmevo.af20a.control;

import static com.solmevo.af20a.Af20aCliente.categoria;
import static com.solmevo.af20a.Af20aCliente.json;
import static com.solmevo.af20a.Af20aCliente.sql;
import static com.solmevo.af20a.Af20aCliente.subcategoria;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Vistas de jerarquia de categorias y subcategorias (jerarquia/filter y jerarquiaChildren) contra la
 * aplicacion arrancada. El padre (ID_PADRE) y el nombre (NOMBRE) no los pone ninguna llamada: se
 * ponen por SQL.
 */
public class JerarquiaIT {

	@Test
	public void jerarquiaDeCategoriasDaLaPaginaEnOrdenDeArbol() throws Exception {
		// The filter on the shared prefix matches all four nodes of the tree.
		int raiz = arbol("JerarquiaIT arbol")[0];
		JsonNode pagina = json("POST", "/categoria/jerarquia/filter", "{\"filter\":{\"desCasTm00\":\"JerarquiaIT arbol\"},\"rows\":3,\"page\":1}");
		assertEquals(4, pagina.get("records").asInt());
		// Four records at three rows per page give ceil(4/3) = 2 pages.
		assertEquals(2, pagina.get("total").asInt());
		assertEquals(raiz, pagina.get("rows").get(0).get("model").get("idTm00").asInt());
		// level counts depth from 1 at the root, and parentNodes is the path of NOMBRE values down
		// to the node.
		assertEquals("1 raiz hoja=false filtro=true", nodo(pagina.get("rows").get(0)));
		assertEquals("2 raiz/hijoA hoja=false filtro=true", nodo(pagina.get("rows").get(1)));
		assertEquals("3 raiz/hijoA/nieto hoja=true filtro=true", nodo(pagina.get("rows").get(2)));
		JsonNode segunda = json("POST", "/categoria/jerarquia/filter", "{\"filter\":{\"desCasTm00\":\"JerarquiaIT arbol\"},\"rows\":3,\"page\":2}");
		assertEquals(1, segunda.get("rows").size());
		// Page 2 holds only hijoB: in tree order nieto comes right after hijoA, even though nieto
		// has the highest id.
		assertEquals("2 raiz/hijoB hoja=true filtro=true", nodo(segunda.get("rows").get(0)));
		// Una fila filtrada sola conserva su lugar en el arbol
		JsonNode nieto = json("POST", "/categoria/jerarquia/filter", "{\"filter\":{\"desCasTm00\":\"JerarquiaIT arbol nieto\"},\"rows\":3,\"page\":1}");
		// Only nieto matches, so records is 1, yet the row still reports level 3 and the full path
		// from the root.
		assertEquals(1, nieto.get("records").asInt());
		assertEquals("3 raiz/hijoA/nieto hoja=true filtro=true", nodo(nieto.get("rows").get(0)));
	}

	@Test
	public void hijosDeLaRaizSonTodosSusDescendientesEnOrdenDeArbol() throws Exception {
		int[] arbol = arbol("JerarquiaIT hijos");
		// Filtering by the root's id returns all of its descendants, not only its direct children.
		// They come in tree order: hijoA, nieto, hijoB, that is arbol[1], arbol[3], arbol[2].
		JsonNode hijos = json("POST", "/categoria/jerarquiaChildren", "{\"filter\":{\"idTm00\":" + arbol[0] + "}}").get("rows");
		assertEquals(3, hijos.size());
		assertEquals(arbol[1], hijos.get(0).get("model").get("idTm00").asInt());
		assertEquals(arbol[3], hijos.get(1).get("model").get("idTm00").asInt());
		assertEquals(arbol[2], hijos.get(2).get("model").get("idTm00").asInt());
	}

	@Test
	public void jerarquiaDeSubcategoriasSinPadreEsUnaListaPlana() throws Exception {
		int uno = categoria("JerarquiaIT plana uno", 0, 0);
		int dos = categoria("JerarquiaIT plana dos", 0, 0);
		int sub1 = subcategoria(uno, "JerarquiaIT plana sub 1");
		int sub2 = subcategoria(dos, "JerarquiaIT plana sub 2");
		// Only NOMBRE is set, so every subcategory is a level-1 leaf; with SQL "||", id 15 gets
		// the name "sub15".
		sql("UPDATE TM01_SUBCATEGORIA SET NOMBRE = 'sub' || ID_TM01 WHERE DES_CAS_TM01 LIKE 'JerarquiaIT plana sub %'");
		String filtro = "{\"filter\":{\"desCasTm01\":\"JerarquiaIT plana sub\"},\"rows\":5,\"page\":1}";
		JsonNode pagina = json("POST", "/subcategoria/jerarquia/filter", filtro);
		assertEquals(2, pagina.get("records").asInt());
		// Keys are compared as id~categoria, with sub1 expected before sub2.
		assertEquals(sub1 + "~" + uno, clave(pagina.get("rows").get(0).get("model")));
		assertEquals("1 sub" + sub1 + " hoja=true filtro=true", nodo(pagina.get("rows").get(0)));
		assertEquals(sub2 + "~" + dos, clave(pagina.get("rows").get(1).get("model")));
		assertEquals("1 sub" + sub2 + " hoja=true filtro=true", nodo(pagina.get("rows").get(1)));
		// The same filter sent to jerarquiaChildren is expected to return no rows for this flat
		// list.
		assertEquals(0, json("POST", "/subcategoria/jerarquiaChildren", filtro).get("rows").size());
	}

	@Test
	public void filtroSinCoincidenciasDaUnaPaginaVacia() throws Exception {
		// The tree exists but the filter below matches none of it, so the empty result comes from
		// the filter and not from an empty table.
		arbol("JerarquiaIT vacia");
		String filtro = "{\"filter\":{\"desCasTm00\":\"JerarquiaIT vacia ninguna\"},\"rows\":3,\"page\":1}";
		JsonNode pagina = json("POST", "/categoria/jerarquia/filter", filtro);
		assertEquals(0, pagina.get("records").asInt());
		// No matches give 0 pages, not 1.
		assertEquals(0, pagina.get("total").asInt());
		assertEquals(0, pagina.get("rows").size());
		assertEquals(0, json("POST", "/categoria/jerarquiaChildren", filtro).get("rows").size());
	}

	/**
	 * Arbol de tres niveles: raiz, hijoA e hijoB bajo ella, y nieto bajo hijoA, dado de alta el
	 * ultimo para que el orden de arbol no sea el de los ids. Devuelve los ids en ese orden de alta.
	 */
	private static int[] arbol(String prefijo) throws Exception {
		int raiz = categoria(prefijo + " raiz", 0, 0);
		int hijoA = categoria(prefijo + " hijo A", 0, 0);
		int hijoB = categoria(prefijo + " hijo B", 0, 0);
		int nieto = categoria(prefijo + " nieto", 0, 0);
		// All four updates run in one sql call; raiz gets no ID_PADRE, which is what makes it the
		// root.
		sql("UPDATE TM00_CATEGORIA SET NOMBRE = 'raiz' WHERE ID_TM00 = " + raiz,
				"UPDATE TM00_CATEGORIA SET NOMBRE = 'hijoA', ID_PADRE = " + raiz + " WHERE ID_TM00 = " + hijoA,
				"UPDATE TM00_CATEGORIA SET NOMBRE = 'hijoB', ID_PADRE = " + raiz + " WHERE ID_TM00 = " + hijoB,
				"UPDATE TM00_CATEGORIA SET NOMBRE = 'nieto', ID_PADRE = " + hijoA + " WHERE ID_TM00 = " + nieto);
		return new int[] { raiz, hijoA, hijoB, nieto };
	}

	/** level, parentNodes, isLeaf y filter de una fila de la jerarquia. */
	private static String nodo(JsonNode fila) {
		// For example: "2 raiz/hijoA hoja=false filtro=true".
		return fila.get("level").asInt() + " " + fila.get("parentNodes").asText() + " hoja=" + fila.get("isLeaf").asBoolean() + " filtro="
				+ fila.get("filter").asBoolean();
	}

	private static String clave(JsonNode subcategoria) {
		// For example, subcategory 15 under category 7 gives "15~7".
		return subcategoria.get("idTm01").asText() + "~" + subcategoria.get("tm00Categoria").get("idTm00").asText();
	}
}
