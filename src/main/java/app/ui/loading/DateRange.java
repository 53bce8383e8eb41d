package app.ui.loading;

import me.majiajie.mygithub.R;

/**
 * Trending date range ("since" daily / weekly / monthly) with its label.
 */
public enum DateRange {
    DAILY(R.string.trending_filter_daily),
    WEEKLY(R.string.trending_filter_weekly),
    MONTHLY(R.string.trending_filter_monthly);

    private final int res;

    DateRange(int res) {
        this.res = res;
    }

    public final int getRes() {
        return this.res;
    }
}
