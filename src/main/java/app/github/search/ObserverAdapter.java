/*
 * One LiveData observer class serves two roles, chosen by kind. Kind 0 renders search result
 * states into the fragment's load view and list. Any other value reacts to keyword changes by
 * starting a fresh user search.
 */
package app.github.search;

import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.ui.loading.LoadDataBean;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final SearchFragment fragment;

    public ObserverAdapter(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // 搜索结果变化
                LoadDataBean loadData = (LoadDataBean) obj;
                // A null result, which is set when a new keyword arrives, shows plain content and
                // hides the list.
                if (loadData == null) {
                    fragment.getLoadView().showContent();
                    fragment.getRecycler().setVisibility(View.GONE);
                }
                if (loadData != null) {
                    // Failure messages go to SearchQueryHandler, which shows them as a toast on
                    // the fragment.
                    LoadDataBean.updateAdapter(loadData, fragment.getLoadView(), fragment.getRecycler(), fragment.adapter, null, 0, new SearchQueryHandler(fragment), 16);
                }
                return;
            }
            default: {
                // 搜索关键词变化
                String query = (String) obj;
                UserSearchViewModel viewModel = fragment.getUserSearchViewModel();
                // Blank keywords and a repeat of the current keyword are ignored, so the latest
                // value redelivered when onResume observes again does not restart the search.
                if (query != null && !StringsKt.isBlank(query) && !Intrinsics.areEqual(viewModel.query, query)) {
                    viewModel.query = query;
                    viewModel.results.setValue(null);
                    viewModel.loadFirstPage();
                }
                return;
            }
        }
    }
}
