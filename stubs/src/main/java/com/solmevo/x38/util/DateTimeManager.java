/* Stand-in for the web framework's date helper: the date and time format of a locale. */
package com.solmevo.x38.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateTimeManager {

	private DateTimeManager() {
	}

	/**
	 * "dd/MM/yyyy HH:mm:ss" for Spanish and Basque, "MM/dd/yyyy HH:mm:ss" for any other locale.
	 * A new, strict (not lenient) format on each call: SimpleDateFormat is not thread-safe.
	 */
	public static DateFormat getDateTimeFormat(Locale locale) {
		Locale target = locale != null ? locale : Locale.getDefault();
		String language = target.getLanguage();
		String pattern = ("es".equals(language) || "eu".equals(language)) ? "dd/MM/yyyy HH:mm:ss" : "MM/dd/yyyy HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(pattern, target);
		format.setLenient(false);
		return format;
	}
}
