package app.issues2;

import androidx.recyclerview.widget.DiffUtil;

import app.graphql.ListRepoPullRequestQuery;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same pull request when the node id matches; same row content when the nodes are equal.
 */
public final class PullRequestDiffCallback extends DiffUtil.ItemCallback<ListRepoPullRequestQuery.Node> {
    @Override
    public boolean areItemsTheSame(ListRepoPullRequestQuery.Node oldItem, ListRepoPullRequestQuery.Node newItem) {
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(ListRepoPullRequestQuery.Node oldItem, ListRepoPullRequestQuery.Node newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
