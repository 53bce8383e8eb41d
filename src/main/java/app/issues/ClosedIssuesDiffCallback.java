/*
 * Tells DiffUtil how to compare closed-issue nodes. An issue whose fields changed but whose id
 * stayed the same is treated as the same row and is rebound in place, not removed and reinserted.
 */
package app.issues;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.graphql.RepoIssuesQuery;

public final class ClosedIssuesDiffCallback extends DiffUtil.ItemCallback {

    public ClosedIssuesDiffCallback() {
    }

    // same contents: whole items are equal
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
		return Intrinsics.areEqual(obj, obj2);
	}

    // same item: ids are equal
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
		// Both arguments are cast to RepoIssuesQuery.Node, so the adapter must hold only nodes of
		// that type.
		RepoIssuesQuery.Node oldItem = (RepoIssuesQuery.Node) obj;
		RepoIssuesQuery.Node newItem = (RepoIssuesQuery.Node) obj2;
		return Intrinsics.areEqual(oldItem.id, newItem.id);
	}

}
