/* Stand-in for the web framework's JSON date deserializer: reads a date in the current locale's date and time format. */
package com.solmevo.x38.serialization;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.context.i18n.LocaleContextHolder;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.solmevo.x38.util.DateTimeManager;

/**
 * Reads the locale's date and time format, or its date part alone ("dd/MM/yyyy"); a number is
 * taken as milliseconds since the epoch and an empty text as null.
 */
public class JsonDateDeserializer extends JsonDeserializer<Date> {

	@Override
	public Date deserialize(JsonParser parser, DeserializationContext context) throws IOException {
		if (parser.currentToken() == JsonToken.VALUE_NUMBER_INT) {
			return new Date(parser.getLongValue());
		}
		String text = parser.getValueAsString();
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		text = text.trim();
		DateFormat format = DateTimeManager.getDateTimeFormat(LocaleContextHolder.getLocale());
		try {
			return format.parse(text);
		} catch (ParseException e) {
			String pattern = format instanceof SimpleDateFormat ? ((SimpleDateFormat) format).toPattern() : "";
			if (pattern.indexOf(' ') > 0) {
				SimpleDateFormat dateOnly = new SimpleDateFormat(pattern.substring(0, pattern.indexOf(' ')), LocaleContextHolder.getLocale());
				dateOnly.setLenient(false);
				try {
					return dateOnly.parse(text);
				} catch (ParseException ignored) {
					// reported below
				}
			}
			return (Date) context.handleWeirdStringValue(Date.class, text, "expected the format %s", pattern);
		}
	}
}
