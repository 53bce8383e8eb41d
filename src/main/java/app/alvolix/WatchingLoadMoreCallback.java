/*
 * Success callback for a follow-on page of watched repositories. It appends each node's repoItem
 * fragment to the items already in the view model's listState and publishes the merged list as
 * SUCCEED_LOAD_MORE. It stores the end cursor on the view model before rebuilding the list.
 */
package app.alvolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.graphql.ListWatchingQuery;
import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class WatchingLoadMoreCallback extends Lambda implements Function1 {

    public WatchingLoadMoreCallback(WatchingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object repo) {
        invoke((ListWatchingQuery.Watching) repo);
        return Unit.INSTANCE;
    }

    public final WatchingViewModel viewModel;

    public final void invoke(ListWatchingQuery.Watching repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        viewModel.endCursor = repo.pageInfo.endCursor;

        // existing items first, then the new page
        ArrayList data = new ArrayList();
        LoadDataBean<RepoItem> value = viewModel.listState.getValue();
        if (value != null) {
            List<RepoItem> dataList = value.data;
            if (dataList != null) {
                data.addAll(dataList);
            }
        }

        List<ListWatchingQuery.Node> nodes = repo.nodes;

        // A null nodes list adds nothing, and the existing items are republished alone.
        if (nodes != null) {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (ListWatchingQuery.Node node: nodes) {
                // With 30 items held and a page of 12 nodes, the published list holds 42, the old
                // ones first.
                items.add(node.fragments.repoItem);
            }

            data.addAll(items);
        }

        viewModel.listState.setValue(new LoadDataBean<>(
                LoadState.SUCCEED_LOAD_MORE,
                null, data,
                repo.pageInfo.hasNextPage, true));

    }
}
