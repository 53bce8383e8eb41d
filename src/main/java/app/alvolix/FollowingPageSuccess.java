/*
 * Load-more success callback for the following list. It turns a page's nodes into their people
 * fragments and hands them, with the end cursor and hasNextPage, to the view model's PagingHelper
 * through onLoadMoreLoaded. Unlike the followers callbacks, it does not merge with the existing
 * items itself; the pager receives only the new page.
 */
package app.alvolix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.graphql.ListFollowingQuery;
import app.issue.timeline.PeopleItem;
import app.paging.PagingHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FollowingPageSuccess extends Lambda implements Function1 {

    public FollowingPageSuccess(FollowingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object repo) {
        invoke((ListFollowingQuery.Following) repo);
        return Unit.INSTANCE;
    }

    public final FollowingViewModel viewModel;

    public final void invoke(ListFollowingQuery.Following following) {
        Intrinsics.checkNotNullParameter(following, "it");
        List<ListFollowingQuery.Node> nodes = following.nodes;

        List<PeopleItem> list;
        if(nodes == null) {
            list = null;
        } else {
            Object item;
            // For a List the initial capacity is its size; the default of 10 applies only to
            // iterables that are not collections.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (ListFollowingQuery.Node node: nodes) {
                item = node.fragments.peopleItem;
                items.add(item);
            }
            list = items;
        }
        // A null nodes list becomes an empty list, so the pager always receives a non-null list.
        if (list == null) {
            list = Collections.emptyList();
        }
        PagingHelper pagingHelper = this.viewModel.pager;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        boolean hasNextPage = following.pageInfo.hasNextPage;
        pagingHelper.onLoadMoreLoaded(list, following.pageInfo.endCursor, hasNextPage);

    }


}
