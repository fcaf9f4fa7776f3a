package com.solmevo.af20a.utils;

import java.io.StringWriter;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Utilidades para el tratamiento de documentos XML.
 */
public final class UtilXML {

	/**
	 * Convierte un documento XML en su texto.
	 * @param documento documento a convertir
	 * @return el documento como cadena XML
	 * @throws TransformerException error al transformar el documento
	 */
	public static String document2String(Document documento) throws TransformerException {
		StringWriter escritor = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(documento), new StreamResult(escritor));
		return escritor.toString();
	}
}
