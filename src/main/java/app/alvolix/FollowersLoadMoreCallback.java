/*
 * Success callback for a follow-on page of followers. It appends the page's people to those
 * already held in the view model's listState and publishes the merged list as SUCCEED_LOAD_MORE.
 * It also stores the page's end cursor on the view model, so the next page request continues after
 * this one.
 */
package app.alvolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.graphql.ListFollowersQuery;
import app.issue.timeline.PeopleItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class FollowersLoadMoreCallback extends Lambda implements Function1 {

    public FollowersLoadMoreCallback(FollowersViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ListFollowersQuery.Followers) p1);
        return Unit.INSTANCE;
    }

    public final FollowersViewModel viewModel;

    public final void invoke(ListFollowersQuery.Followers followers) {
        Intrinsics.checkNotNullParameter(followers, "followers");

        // The cursor is saved before the list is rebuilt, so it always matches the newest page
        // received.
        viewModel.endCursor = followers.pageInfo.endCursor;
        // existing items first, then the new page
        ArrayList data = new ArrayList();

        LoadDataBean<PeopleItem> value = viewModel.listState.getValue();
        if (value != null) {
            List<PeopleItem> list = value.data;
            if (list != null) {
                data.addAll(list);
            }
        }

        List<ListFollowersQuery.Node> nodes = followers.nodes;

        // A null nodes list adds nothing, and the existing items are republished alone.
        if (nodes != null) {
            // Each node contributes its peopleItem fragment. With 30 items already shown and a
            // page of 30 nodes, the published list holds 60, the old ones first.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (ListFollowersQuery.Node item: nodes) {
                items.add(item.fragments.peopleItem);
            }

            data.addAll(items);
        }
        viewModel.listState.setValue(new LoadDataBean<>(
                LoadState.SUCCEED_LOAD_MORE,
                null, data,
                followers.pageInfo.hasNextPage, true));

    }
}
