/*
 * Holds an optional OnSearchListener that receives a keyword to search; the constructor requires a
 * non-null history fragment but keeps no reference to it.
 */
package app.github.search;

import java.util.Objects;

import me.majiajie.mygithub.activities.explore.search.SearchHistoryFragment;

public final class SearchHistoryHolder {
    public OnSearchListener listener;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public SearchHistoryHolder(SearchHistoryFragment fragment) {
        Objects.requireNonNull(fragment);
    }
}
