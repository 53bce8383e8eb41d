/*
 * Parses the HTML of a contributions page into one Day per calendar cell, each coloured by its
 * activity level.
 */
package app.model;

import android.graphics.Color;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's contribution calendar, read from the github.com contributions page: one Day per
 * calendar cell (rect with data-date), coloured by its data-level (0 none .. 4 most).
 */
public final class ContributionsData {
    /**
     * The index is the cell's data-level, so only levels 0 to 4 map to a colour.
     */
    private static final int[] LEVEL_COLORS = {
            Color.parseColor("#ebedf0"), Color.parseColor("#9be9a8"), Color.parseColor("#40c463"),
            Color.parseColor("#30a14e"), Color.parseColor("#216e39")};

    private final List<Day> dayList = new ArrayList<>();

    public ContributionsData(String html) {
        // Cells are kept in the order they appear in the document.
        for (Element rect : Jsoup.parse(html).select("rect[data-date]")) {
            // A non-numeric level throws NumberFormatException, and a level outside 0..4 throws
            // ArrayIndexOutOfBoundsException, so one bad cell fails the whole parse.
            int level = Integer.parseInt(rect.attr("data-level"));
            dayList.add(new Day(rect.attr("data-date"), LEVEL_COLORS[level]));
        }
    }

    public List<Day> getDayList() {
        // Returns the internal list itself, not a copy.
        return dayList;
    }

    public static final class Day {
        private final String date;
        private final int color;

        public Day(String date, int color) {
            this.date = date;
            this.color = color;
        }

        public String getDate() {
            return date;
        }

        public int getColor() {
            return color;
        }
    }
}
