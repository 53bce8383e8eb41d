/*
 * Turns one page of mentioned, closed issues into viewerIssuesItem fragments and reports them,
 * with pageInfo's endCursor and hasNextPage, to mentionedClosedLoader.onLoadMoreLoaded. The
 * untyped invoke(Object) casts to ViewerMentionedIssuesQuery.Issues, so any other argument throws
 * ClassCastException.
 */
package app.sync;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.graphql.ViewerMentionedIssuesQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MentionedClosedSuccessHandler extends Lambda implements Function1 {
    public final void invoke(ViewerMentionedIssuesQuery.Issues it) {
        Iterable nodes = it.nodes;
        Collection collection;
        // A null node list still produces a call with an empty page, keeping the cursor and flag
        // flowing; otherwise each node adds one fragment in order, so five nodes give five items.
        if (nodes == null) {
            collection = null;
        } else {
            List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (ViewerMentionedIssuesQuery.Node node : (Iterable<ViewerMentionedIssuesQuery.Node>) nodes) {
                list.add(node.fragments.viewerIssuesItem);
            }
            collection = list;
        }
        final Collection listData = collection == null ? Collections.emptyList() : collection;
        this.viewModel.mentionedClosedLoader.onLoadMoreLoaded(new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
    }

    public MentionedClosedSuccessHandler(IssuesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ViewerMentionedIssuesQuery.Issues) o);
        return Unit.INSTANCE;
    }

    public final IssuesViewModel viewModel;
}
