package util;

import java.util.Date;

/**
 * Defensive copies of dates (the GitHub event model keeps its own Date instances).
 */
public final class DateUtils {

    public static Date copy(Date date) {
        return date != null ? new Date(date.getTime()) : null;
    }
}
