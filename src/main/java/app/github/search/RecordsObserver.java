/*
 * LiveData observer for the search-history fragment that shows or hides one list section from an
 * incoming List, picked by kind: 0 handles the words section and any other value the records
 * section. A null or empty list hides both the section title and its RecyclerView; otherwise both
 * are shown and a new adapter built from the list is set on the RecyclerView.
 */
package app.github.search;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import me.majiajie.mygithub.activities.explore.search.SearchHistoryFragment;

public final class RecordsObserver implements Observer {
    public final int kind;

    public final SearchHistoryFragment fragment;

    public RecordsObserver(SearchHistoryFragment fragment, int value) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object w) {
        switch (this.kind) {
            case 0 -> {
                SearchHistoryFragment fragment = this.fragment;
                List list = (List) w;
                int DEFAULT_VALUE = SearchHistoryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hiding uses View.GONE (8), so the section takes no space; showing uses
                // View.VISIBLE (0).
                if (list == null || list.isEmpty()) {
                    fragment.getLayoutTitleWords().setVisibility(8);
                    fragment.getRecyclerWords().setVisibility(8);
                } else {
                    fragment.getLayoutTitleWords().setVisibility(0);
                    fragment.getRecyclerWords().setVisibility(0);
                    // The adapter is an inner class of the fragment, hence the fragment.new
                    // syntax, and a new one is set on each non-empty emission.
                    fragment.getRecyclerWords().setAdapter(fragment.new WordsAdapter(list));
                }
            }
            default -> {
                SearchHistoryFragment fragment = this.fragment;
                List list = (List) w;
                int DEFAULT_VALUE2 = SearchHistoryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (list == null || list.isEmpty()) {
                    // layoutTitleRecords is read through getValue and must be non-null, or the
                    // check throws.
                    Object value = fragment.layoutTitleRecords.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-mLayoutTitleRecords>(...)");
                    ((LinearLayout) value).setVisibility(8);
                    fragment.getRecyclerRecords().setVisibility(8);
                } else {
                    Object value = fragment.layoutTitleRecords.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-mLayoutTitleRecords>(...)");
                    ((LinearLayout) value).setVisibility(0);
                    fragment.getRecyclerRecords().setVisibility(0);
                    RecyclerView recycler = fragment.getRecyclerRecords();
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    recycler.setAdapter(fragment.new RecordsAdapter(list));
                }
            }

        }

    }
}
