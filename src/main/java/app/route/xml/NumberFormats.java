/*
 * Formats doubles with at most six fraction digits and a UK decimal point, dropping trailing
 * zeros.
 */
package app.route.xml;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormats {

    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.######", new DecimalFormatSymbols(Locale.UK));

    /**
     * For example, 51.50000012 becomes "51.5" and 2.0 becomes "2".
     */
    public static String format(double number) {
        return DECIMAL_FORMAT.format(number);
    }
}
