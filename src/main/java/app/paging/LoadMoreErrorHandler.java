package app.paging;

import androidx.lifecycle.q_2;

import app.function.l_2;

import app.graphql.ListRepoTagsQuery;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import t8.m_2;

/**
 * Records a failed tags load in the view model's tag data.
 */
public final class LoadMoreErrorHandler extends f9.k_2 implements l_2 {
    public final LoadMoreViewModel viewModel;

    public LoadMoreErrorHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable it) {
        b3.a_2.g(it, "it");
        q_2<LoadDataBean<ListRepoTagsQuery.Node>> tagsData = this.viewModel.tagsData;
        LoadDataBean current = tagsData.d();
        // Earlier tags stay visible beside the error. With no prior state the data is null, and
        // the has-next flag is cleared.
        tagsData.m(new LoadDataBean<>(LoadState.ERROR_LOAD_MORE, it, current == null ? null : current.data, false, false, 24));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return m_2.a;
    }
}
