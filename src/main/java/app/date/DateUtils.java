package app.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * Formats date with pattern. Kotlin default-argument form: mask bit 2 takes the default
     * locale.
     */
    public static String format(Date date, String pattern, Locale locale, int mask) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
        }
        return new SimpleDateFormat(pattern, locale).format(date);
    }
}
