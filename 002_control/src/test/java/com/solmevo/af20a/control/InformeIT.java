/*
 * Each report test first creates three rows named after the running test and selects the first and
 * third. It then posts a report request for the id and description columns and checks the
 * attachment name. The returned bytes are read back with the matching library and turned into
 * "id|description" strings, which comprobar checks against the header and the two expected rows.
 * tresFilas must run before informe and comprobar, because it fills seleccion and esperadas.
 */
package com.solmevo.af20a.control;

import static com.solmevo.af20a.Af20aCliente.categoria;
import static com.solmevo.af20a.Af20aCliente.peticion;
import static com.solmevo.af20a.Af20aCliente.subcategoria;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import com.github.miachm.sods.Sheet;
import com.github.miachm.sods.SpreadSheet;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Informes xls, xlsx, ods, pdf y csv de las filas seleccionadas, leidos de vuelta con la misma libreria,
 * contra la aplicacion arrancada. Cada fila leida se compara como "columna1|columna2".
 */
public class InformeIT {

	/**
	 * Sent as sheetTitle in every request, then checked as the sheet name and as the first PDF
	 * line. Its accented letter also checks that the encoding survives the round trip.
	 */
	private static final String TITULO = "Categorías";

	/**
	 * Supplies the running method's name, which tresFilas uses as the description prefix so that
	 * rows from different tests never match one another's expectations.
	 */
	@Rule
	public TestName prueba = new TestName();

	/** Ids seleccionados (la primera y la tercera fila dadas de alta) en JSON. */
	private String seleccion;

	/** Filas que el informe debe traer, sin la cabecera. */
	private Set<String> esperadas;

	@Test
	public void informeXlsConCabeceraFilasSeleccionadasYHoja() throws Exception {
		tresFilas(false);
		try (Workbook libro = new HSSFWorkbook(new ByteArrayInputStream(informe("/categoria/xlsReport", "categorias", "categorias.xls")))) {
			comprobar(filasExcel(libro));
		}
	}

	@Test
	public void informeXlsxConCabeceraFilasSeleccionadasYHoja() throws Exception {
		tresFilas(false);
		try (Workbook libro = new XSSFWorkbook(new ByteArrayInputStream(informe("/categoria/xlsxReport", "categorias", "categorias.xlsx")))) {
			comprobar(filasExcel(libro));
		}
	}

	@Test
	public void informeOdsConCabeceraFilasSeleccionadasYHoja() throws Exception {
		tresFilas(false);
		// Only the first sheet is read.
		Sheet hoja = new SpreadSheet(new ByteArrayInputStream(informe("/categoria/odsReport", "categorias", "categorias.ods"))).getSheet(0);
		assertEquals(TITULO, hoja.getName());
		List<String> filas = new ArrayList<>();
		for (Object[] fila : hoja.getDataRange().getValues()) {
			// The ODS reader returns numeric cells as a Number, so intValue turns an id read as
			// 42.0 into 42 to match the "42|..." form; the header cell stays text.
			filas.add((fila[0] instanceof Number ? ((Number) fila[0]).intValue() : fila[0]) + "|" + fila[1]);
		}
		comprobar(filas);
	}

	@Test
	public void informePdfConTituloCabeceraYFilasSeleccionadas() throws Exception {
		tresFilas(false);
		PdfReader lector = new PdfReader(informe("/categoria/pdfReport", "categorias", "categorias.pdf"));
		// The title, the header and two rows must fit on a single page.
		assertEquals(1, lector.getNumberOfPages());
		List<String> lineas = new ArrayList<>();
		for (String linea : new PdfTextExtractor(lector).getTextFromPage(1).split("\n")) {
			// cada fila de la tabla sale en una linea, con sus celdas separadas por un espacio
			lineas.add(linea.trim().replaceFirst(" ", "|"));
		}
		// The title is the first extracted line; the header and the rows follow it.
		assertEquals(TITULO, lineas.get(0));
		comprobar(lineas.subList(1, lineas.size()));
	}

	@Test
	public void informeCsvYSinNombreDeFicheroUsaInforme() throws Exception {
		tresFilas(false);
		comprobar(filasCsv(informe("/categoria/csvReport", "categorias", "categorias.csv")));
		// Without fileName the attachment is named informe.csv, and the same selection must still
		// give the same rows.
		comprobar(filasCsv(informe("/categoria/csvReport", null, "informe.csv")));
	}

	@Test
	public void informeDeSubcategoriasPorSuClaveCompuesta() throws Exception {
		tresFilas(true);
		// Subcategory rows are selected by "id~parent" keys, with pkToken "~" telling the server
		// how to split them.
		comprobar(filasCsv(informe("/subcategoria/csvReport", "subcategorias", "subcategorias.csv")));
	}

	@Test
	public void informeSinColumnasTraeLasPropiedadesDeValorSimple() throws Exception {
		int id = categoria("sin columnas", 0, 0);
		String cuerpo = "{\"filter\":{},\"multiselection\":{\"selectedAll\":false,\"selectedIds\":[\"" + id + "\"]}}";
		// With no columns in the request, the expected header lists every simple property of the
		// category in alphabetical order.
		assertEquals(List.of("ambitoTm00|desCasTm00|desEusTm00|estadoTm00|idTm00|isRespuestaTm00", "0|sin columnas|sin columnas eus|A|" + id + "|0"),
				filasCsv(peticion("POST", "/categoria/csvReport", "application/json", cuerpo).body()));
	}

	/** Da de alta tres categorias (o tres subcategorias de una categoria nueva) y selecciona la primera y la tercera. */
	private void tresFilas(boolean subcategorias) throws Exception {
		String nombre = prueba.getMethodName();
		// For subcategories a new parent category is created first; for categories padre stays 0
		// and is never used.
		int padre = subcategorias ? categoria(nombre, 0, 0) : 0;
		List<String> ids = new ArrayList<>();
		this.esperadas = new HashSet<>();
		for (String orden : new String[] { "uno", "dos", "tres" }) {
			int id = subcategorias ? subcategoria(padre, nombre + " " + orden) : categoria(nombre + " " + orden, 0, 0);
			// The middle row "dos" is created but kept out of both the selection and the expected
			// set, so a report that ignored the selection would have four lines and fail
			// comprobar.
			if (!"dos".equals(orden)) {
				// Ids go out as quoted JSON strings. For example, subcategory 15 under category 7
				// becomes "15~7".
				ids.add("\"" + id + (subcategorias ? "~" + padre : "") + "\"");
				this.esperadas.add(id + "|" + nombre + " " + orden);
			}
		}
		this.seleccion = String.join(",", ids);
	}

	/** Pide el informe de las filas seleccionadas (id y descripcion) y comprueba el nombre del adjunto. */
	private byte[] informe(String ruta, String fichero, String adjunto) throws Exception {
		// The route picks the column suffix: "/subcategoria" does not start with "/categoria", so
		// subcategory routes get Tm01.
		String tabla = ruta.startsWith("/categoria") ? "Tm00" : "Tm01";
		// fileName is left out when fichero is null, which is the case that gives the default
		// attachment name.
		String cuerpo = "{\"filter\":{},\"columns\":[\"id" + tabla + "\",\"desCas" + tabla + "\"],\"columnsName\":[\"Id\",\"Descripción\"],"
				+ (fichero == null ? "" : "\"fileName\":\"" + fichero + "\",") + "\"sheetTitle\":\"" + TITULO + "\",\"core\":{\"pkToken\":\"~\"},"
				+ "\"multiselection\":{\"selectedAll\":false,\"selectedIds\":[" + this.seleccion + "]}}";
		HttpResponse<byte[]> respuesta = peticion("POST", ruta, "application/json", cuerpo);
		assertEquals(200, respuesta.statusCode());
		// A missing Content-Disposition header compares as "", so it fails the check like a wrong
		// name would.
		assertEquals("attachment; filename=\"" + adjunto + "\"", respuesta.headers().firstValue("Content-Disposition").orElse(""));
		return respuesta.body();
	}

	/** La cabecera y, en cualquier orden, solo las dos filas seleccionadas. */
	private void comprobar(List<String> filas) {
		assertEquals("Id|Descripción", filas.get(0));
		// Rows are compared as a set so their order doesn't matter. The size check then catches a
		// duplicated row, which the set would otherwise hide.
		assertEquals(this.esperadas, new HashSet<>(filas.subList(1, filas.size())));
		assertEquals(3, filas.size());
	}

	private List<String> filasExcel(Workbook libro) {
		assertEquals(TITULO, libro.getSheetName(0));
		DataFormatter formato = new DataFormatter();
		List<String> filas = new ArrayList<>();
		for (Row fila : libro.getSheetAt(0)) {
			// Only the first two cells of each row are read. DataFormatter gives the displayed
			// text, so a numeric id reads as "42" and not "42.0".
			filas.add(formato.formatCellValue(fila.getCell(0)) + "|" + formato.formatCellValue(fila.getCell(1)));
		}
		return filas;
	}

	private List<String> filasCsv(byte[] csv) {
		List<String> filas = new ArrayList<>();
		// For example, the line "42","Cat uno" becomes 42|Cat uno. A final CRLF leaves no empty
		// last row, because String.split drops trailing empty strings.
		for (String linea : new String(csv, StandardCharsets.UTF_8).split("\r\n")) {
			filas.add(linea.replace("\",\"", "|").replace("\"", ""));
		}
		return filas;
	}
}
