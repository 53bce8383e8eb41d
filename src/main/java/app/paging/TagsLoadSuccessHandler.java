/*
 * Success callback for a page of tags: it stores the page's end cursor in the view model and
 * publishes the old tags plus the new ones as one list.
 */
package app.paging;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.graphql.ListRepoTagsQuery;

import java.util.ArrayList;
import java.util.List;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.Unit;

public final class TagsLoadSuccessHandler extends Lambda implements Function1 {
    public final LoadMoreViewModel viewModel;

    public TagsLoadSuccessHandler(LoadMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(ListRepoTagsQuery.Refs tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Saved before publishing, so an observer that requests the next page on the new value
        // already sees this cursor.
        this.viewModel.tagsEndCursor = tags.pageInfo.endCursor;
        // Appends the new page to the tags loaded so far.
        ArrayList allData = new ArrayList();
        LoadDataBean current = this.viewModel.tagsData.getValue();
        List list = current == null ? null : current.data;
        if (list != null) {
            allData.addAll(list);
        }
        List<ListRepoTagsQuery.Node> entries = tags.nodes;
        if (entries != null) {
            allData.addAll(entries);
        }
        // A new list is built instead of adding to the current one; for example, 20 loaded tags
        // and a page of 10 give 30, and null data or null nodes count as empty.
        this.viewModel.tagsData.setValue(new LoadDataBean<>(LoadState.SUCCEED_LOAD_MORE, null, allData, tags.pageInfo.hasNextPage, true));
    }

    @Override
    public Object invoke(Object o) {
        invoke((ListRepoTagsQuery.Refs) o);
        return Unit.INSTANCE;
    }
}
