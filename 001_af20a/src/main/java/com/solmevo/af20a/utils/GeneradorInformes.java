package com.solmevo.af20a.utils;

import com.github.miachm.sods.Sheet;
import com.github.miachm.sods.SpreadSheet;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

/**
 * Genera los informes de las tablas (xls, xlsx, ods, pdf y csv) y los escribe en la respuesta
 * como fichero adjunto. El formato lo indica la ruta mapeada de la peticion.
 */
@Component
public class GeneradorInformes {

	/**
	 * Escribe en la respuesta el informe de los registros indicados.
	 * @param registros registros del informe, uno por fila
	 * @param columnas propiedades de los registros a mostrar (admite rutas anidadas); si faltan, las de valor simple
	 * @param nombresColumnas cabeceras de las columnas; si faltan se usan las propiedades
	 * @param nombreFichero nombre del fichero sin extension
	 * @param tituloHoja nombre de la hoja o titulo de la pagina
	 * @param request peticion cuya ruta (xlsReport, xlsxReport, odsReport, pdfReport, csvReport) da el formato
	 * @param response respuesta en la que se escribe el fichero
	 */
	public void generar(List<?> registros, String[] columnas, String[] nombresColumnas, String nombreFichero,
			String tituloHoja, HttpServletRequest request, HttpServletResponse response) {
		if (columnas == null) {
			columnas = registros.isEmpty() ? new String[0] : this.propiedadesSimples(registros.get(0).getClass());
		}
		List<Object[]> filas = new ArrayList<Object[]>();
		filas.add(nombresColumnas != null ? nombresColumnas : columnas);
		for (Object registro : registros) {
			BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(registro);
			Object[] fila = new Object[columnas.length];
			for (int i = 0; i < columnas.length; i++) {
				fila[i] = bean.isReadableProperty(columnas[i]) ? bean.getPropertyValue(columnas[i]) : null;
			}
			filas.add(fila);
		}
		String hoja = WorkbookUtil.createSafeSheetName(StringUtils.defaultIfBlank(tituloHoja, "Hoja1"));
		String formato = StringUtils.substringAfterLast(request.getRequestURI(), "/");
		try {
			switch (formato) {
			case "xlsReport":
				this.escribirExcel(new HSSFWorkbook(), filas, hoja, this.adjuntar(response, nombreFichero, "xls", "application/vnd.ms-excel"));
				break;
			case "xlsxReport":
				this.escribirExcel(new XSSFWorkbook(), filas, hoja, this.adjuntar(response, nombreFichero, "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
				break;
			case "odsReport":
				this.escribirOds(filas, hoja, this.adjuntar(response, nombreFichero, "ods", "application/vnd.oasis.opendocument.spreadsheet"));
				break;
			case "pdfReport":
				this.escribirPdf(filas, tituloHoja, this.adjuntar(response, nombreFichero, "pdf", "application/pdf"));
				break;
			case "csvReport":
				this.escribirCsv(filas, this.adjuntar(response, nombreFichero, "csv", "text/csv;charset=UTF-8"));
				break;
			default:
				throw new IllegalArgumentException("Formato de informe desconocido: " + formato);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Propiedades legibles de la clase que guardan un valor simple (numero, texto o fecha).
	 */
	private String[] propiedadesSimples(Class<?> clase) {
		List<String> propiedades = new ArrayList<String>();
		for (PropertyDescriptor propiedad : BeanUtils.getPropertyDescriptors(clase)) {
			Class<?> tipo = propiedad.getPropertyType() == null ? Object.class : ClassUtils.resolvePrimitiveIfNecessary(propiedad.getPropertyType());
			if (propiedad.getReadMethod() != null && (Number.class.isAssignableFrom(tipo) || CharSequence.class.isAssignableFrom(tipo) || Date.class.isAssignableFrom(tipo))) {
				propiedades.add(propiedad.getName());
			}
		}
		return propiedades.toArray(new String[propiedades.size()]);
	}

	/**
	 * Prepara la respuesta para enviar el fichero como adjunto.
	 * @return el flujo de salida de la respuesta
	 */
	private OutputStream adjuntar(HttpServletResponse response, String nombreFichero, String extension, String tipo) throws IOException {
		response.setContentType(tipo);
		response.setHeader("Content-Disposition", "attachment; filename=\"" + StringUtils.defaultIfBlank(nombreFichero, "informe") + "." + extension + "\"");
		return response.getOutputStream();
	}

	/**
	 * Escribe las filas en una hoja de calculo de POI (xls o xlsx).
	 */
	private void escribirExcel(Workbook libro, List<Object[]> filas, String hoja, OutputStream salida) throws IOException {
		org.apache.poi.ss.usermodel.Sheet hojaExcel = libro.createSheet(hoja);
		for (int i = 0; i < filas.size(); i++) {
			Row fila = hojaExcel.createRow(i);
			for (int j = 0; j < filas.get(i).length; j++) {
				Object valor = filas.get(i)[j];
				if (valor instanceof Number) {
					fila.createCell(j).setCellValue(((Number) valor).doubleValue());
				} else if (valor != null) {
					fila.createCell(j).setCellValue(valor.toString());
				}
			}
		}
		libro.write(salida);
		libro.close();
	}

	/**
	 * Escribe las filas en una hoja de calculo OpenDocument.
	 */
	private void escribirOds(List<Object[]> filas, String hoja, OutputStream salida) throws IOException {
		Sheet hojaOds = new Sheet(hoja, filas.size(), filas.get(0).length);
		for (int i = 0; i < filas.size(); i++) {
			for (int j = 0; j < filas.get(i).length; j++) {
				Object valor = filas.get(i)[j];
				hojaOds.getRange(i, j).setValue(valor == null || valor instanceof Number ? valor : valor.toString());
			}
		}
		SpreadSheet libro = new SpreadSheet();
		libro.appendSheet(hojaOds);
		libro.save(salida);
	}

	/**
	 * Escribe las filas como tabla de un documento PDF, con el titulo encima.
	 */
	private void escribirPdf(List<Object[]> filas, String titulo, OutputStream salida) {
		Document documento = new Document(PageSize.A4.rotate());
		PdfWriter escritor = PdfWriter.getInstance(documento, salida);
		documento.open();
		escritor.setPageEmpty(false);
		if (StringUtils.isNotBlank(titulo)) {
			documento.add(new Paragraph(titulo));
		}
		PdfPTable tabla = new PdfPTable(Math.max(filas.get(0).length, 1));
		tabla.setWidthPercentage(100);
		tabla.setHeaderRows(1);
		for (Object[] fila : filas) {
			for (Object valor : fila) {
				tabla.addCell(valor == null ? "" : valor.toString());
			}
		}
		documento.add(tabla);
		documento.close();
	}

	/**
	 * Escribe las filas como texto separado por comas (RFC 4180) en UTF-8.
	 */
	private void escribirCsv(List<Object[]> filas, OutputStream salida) throws IOException {
		Writer escritor = new OutputStreamWriter(salida, StandardCharsets.UTF_8);
		for (Object[] fila : filas) {
			for (int j = 0; j < fila.length; j++) {
				escritor.write((j > 0 ? ",\"" : "\"") + (fila[j] == null ? "" : fila[j].toString().replace("\"", "\"\"")) + "\"");
			}
			escritor.write("\r\n");
		}
		escritor.flush();
	}
}
