package com.solmevo.af20a.utils;

/**
 * Utilidades comunes a los Dao.
 */
public final class DaoUtils {

	/**
	 * Obtiene la consulta que lee el siguiente valor de una secuencia.
	 * @param secuencia secuencia con su pseudocolumna (p. ej. AF20TMQ00.nextval)
	 * @return la consulta SQL sobre DUAL
	 */
	public static String obtenerNextValSecuencia(String secuencia) {
		return "SELECT " + secuencia + " FROM DUAL";
	}
}
