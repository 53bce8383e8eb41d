package common;

import java.util.Locale;

/**
 * Short count text for stars and the like: 999 stays "999", 1234 gives "1.2k", 2500000 gives "2.5m".
 */
public final class NumberFormatter {

    public static String format(int count) {
        if (count >= 1000000) {
            return String.format(Locale.US, "%.1fm", count / 1000000f);
        }
        if (count >= 1000) {
            return String.format(Locale.US, "%.1fk", count / 1000f);
        }
        return String.valueOf(count);
    }
}
