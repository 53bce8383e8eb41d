package app.paging;

import app.function.l_2;

import app.graphql.ListRepoTagsQuery;

import java.util.ArrayList;
import java.util.List;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import t8.m_2;

public final class TagsLoadSuccessHandler extends f9.k_2 implements l_2 {
    public final LoadMoreViewModel viewModel;

    public TagsLoadSuccessHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(ListRepoTagsQuery.ResultData tags) {
        b3.a_2.g(tags, "tags");
        // The end cursor is stored before the new state is published.
        this.viewModel.tagsEndCursor = tags.pageInfo.endCursor;
        // Appends the new page to the tags loaded so far.
        ArrayList allData = new ArrayList();
        LoadDataBean current = this.viewModel.tagsData.d();
        List list = current == null ? null : current.data;
        if (list != null) {
            allData.addAll(list);
        }
        // A page with null nodes republishes the earlier tags unchanged, with this page's
        // hasNextPage flag.
        List<ListRepoTagsQuery.Node> entries = tags.nodes;
        if (entries != null) {
            allData.addAll(entries);
        }
        // Published state carries hasNextPage from this response, no error, and the combined list.
        this.viewModel.tagsData.m(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, allData, tags.pageInfo.hasNextPage, false, 16));
    }

    @Override
    public Object invoke(Object o) {
        invoke((ListRepoTagsQuery.ResultData) o);
        return m_2.a;
    }
}
