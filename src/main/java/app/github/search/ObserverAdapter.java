package app.github.search;

import android.view.View;
import app.ui.loading.LoadDataBean;

/**
 * One observer class serves two sources, chosen by kind. Kind 0 handles search results and any
 * other value handles the query text.
 */
public final class ObserverAdapter implements androidx.lifecycle.r_2 {
    public final int kind;
    public final SearchFragment fragment;

    public ObserverAdapter(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0: {
                // 搜索结果变化
                LoadDataBean loadData = (LoadDataBean) obj;
                // A null result is what the query branch sets before a new search. It shows the
                // content area with the list hidden.
                if (loadData == null) {
                    fragment.getLoadView().showContent();
                    fragment.getRecycler().setVisibility(View.GONE);
                }
                if (loadData != null) {
                    LoadDataBean.render(loadData, fragment.getLoadView(), fragment.getRecycler(), fragment.adapter, null, 0, new SearchQueryHandler(fragment), 16);
                }
                return;
            }
            default: {
                // 搜索关键词变化
                String query = (String) obj;
                UserSearchViewModel viewModel = fragment.getUserSearchViewModel();
                // Results are cleared before loadFirstPage so that a leftover FIRST_LOAD state
                // cannot make its guard skip the new query.
                if (query != null && !m9.m_2.K(query) && !b3.a_2.b(viewModel.query, query)) {
                    viewModel.query = query;
                    viewModel.results.m(null);
                    viewModel.loadFirstPage();
                }
                return;
            }
        }
    }
}
