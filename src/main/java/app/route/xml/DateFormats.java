/*
 * Shared date-time pattern with a literal T, seconds precision and no zone field, so parsing reads
 * times in the default time zone.
 */
package app.route.xml;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
}
