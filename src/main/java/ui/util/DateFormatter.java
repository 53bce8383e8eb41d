/*
 * Turns dates into short English labels. formatRelativeTime measures the gap from now in
 * milliseconds and picks the coarsest fitting unit, rounding to the nearest minute, hour or day.
 * Once the rounded gap reaches 30 days it switches to a calendar date. The fixed-pattern helpers
 * build a new SimpleDateFormat with the English locale on each call.
 */
package ui.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    static {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static String formatOnDate(Date date) {
        return "on " + new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date);
    }

    public static String formatUpdatedAgo(Date date) {
        return (date == null) ? "never push" : "Updated " + formatRelativeTime(date);
    }

    public static String formatMonthDayYear(Date date) {
        return new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(date);
    }

    public static String formatRelativeTime(Date date) {
        Date now = new Date();
        long difference = now.getTime() - date.getTime();

        // Covers gaps under one minute and also any date in the future, since a negative
        // difference is below 60000 as well.
        if (difference < 60000L) {
            return "on just";
        } else if (difference < 3600000L) {
            // Adding half a minute before integer division rounds to the nearest minute: 89,999 ms
            // gives 1, "a minute ago", while 90,000 ms gives 2, "2 minutes ago".
            long minutes = (difference + 30000L) / 60000L;
            if (minutes == 1) {
                return "a minute ago";
            }
            return minutes + " minutes ago";
        } else if (difference < 86400000L) {
            // Rounding reaches 24 for gaps from 23.5 hours up to one day, which is why the 24 case
            // reports a day.
            long hours = (difference + 1800000L) / 3600000L;
            if (hours == 1) {
                return "an hour ago";
            } else if (hours < 24) {
                return hours + " hours ago";
            } else {
                return "a day ago";
            }
        } else {
            // Rounded to the nearest day: 1.5 days gives 2, and gaps from 29.5 days on round to 30
            // and fall through to the date format below.
            long days = (difference + 43200000L) / 86400000L;

            if (days < 30L) {
                if (days == 1) {
                    return "a day ago";
                }
                return days + " days ago";
            }

            Calendar joinDateCal = Calendar.getInstance();
            joinDateCal.setTime(date);

            Calendar nowCal = Calendar.getInstance();
            nowCal.setTime(now);

            if (joinDateCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
                return "on " + new SimpleDateFormat("d MMM", Locale.ENGLISH).format(date);
            } else {
                return "on " + new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date);
            }
        }
    }
}
