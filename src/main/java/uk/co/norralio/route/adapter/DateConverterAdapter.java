/*
 * Reads a date-time string into epoch milliseconds and writes milliseconds back through the shared
 * DateFormats.DATE_FORMAT; JSON null maps to a null Long in both directions.
 */
package uk.co.norralio.route.adapter;

import timber.log.Timber;

import com.google.gson.JsonParseException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.route.xml.DateFormats;

/**
 * Converts ISO-8601 date strings (read as GMT) to milliseconds since the epoch and back.
 */
public final class DateConverterAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String initialDate = reader.nextString();
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared;
            // the GMT zone makes the result independent of the device time zone.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            // parse reads only as much text as the pattern needs, so trailing text such as
            // fractional seconds is ignored; text that does not match throws ParseException.
            return format.parse(initialDate).getTime();
        } catch (ParseException exception) {
            String message = "Cannot parse date! reason = " + exception.getMessage() + ", json = " + initialDate;
            Timber.i(message, new Object[0]);
            // The raw string is logged, then the failure is rethrown as Gson's JsonParseException
            // with the string as its message.
            throw new JsonParseException(initialDate, exception);
        }
    }

    @Override
    public void write(JsonWriter writer, Long value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(DateFormats.DATE_FORMAT.format(new Date(value)));
        }
    }
}
