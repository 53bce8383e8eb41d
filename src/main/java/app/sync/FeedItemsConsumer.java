/*
 * Turns one page of mentioned issues into list items. It hands them, with the page's end cursor
 * and next-page flag, to the view model's mentionedOpenLoader.
 */
package app.sync;

import app.graphql.ViewerMentionedIssuesQuery;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class FeedItemsConsumer extends Lambda implements Function1 {
    public final IssuesViewModel this$0;

    public FeedItemsConsumer(IssuesViewModel issuesViewModel) {
        super(1);
        this.this$0 = issuesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((ViewerMentionedIssuesQuery.Issues) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ViewerMentionedIssuesQuery.Issues it) {
        Collection emptyList;
        Intrinsics.checkNotNullParameter(it, "it");
        List<ViewerMentionedIssuesQuery.Node> list = it.nodes;
        // A null nodes list is treated as an empty page, so the loader still receives the cursor
        // and paging flag.
        if (list == null) {
            emptyList = null;
        } else {
            // Capacity is set to the node count.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ViewerMentionedIssuesQuery.Node node : list) {
                // Each node contributes its viewerIssuesItem fragment, in query order.
                arrayList.add(node.fragments.viewerIssuesItem);
            }
            emptyList = arrayList;
        }
        if (emptyList == null) {
            emptyList = Collections.emptyList();
        }
        // The new ArrayList gives the loader a mutable list even when the value above is the
        // immutable Collections.emptyList().
        this.this$0.mentionedOpenLoader.onLoadMoreLoaded(new ArrayList(emptyList), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
    }
}
