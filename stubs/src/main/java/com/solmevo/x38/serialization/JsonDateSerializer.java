/* Stand-in for the web framework's JSON date serializer: writes a date in the current locale's date and time format. */
package com.solmevo.x38.serialization;

import java.io.IOException;
import java.util.Date;

import org.springframework.context.i18n.LocaleContextHolder;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.solmevo.x38.util.DateTimeManager;

public class JsonDateSerializer extends JsonSerializer<Date> {

	@Override
	public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeString(DateTimeManager.getDateTimeFormat(LocaleContextHolder.getLocale()).format(value));
	}
}
