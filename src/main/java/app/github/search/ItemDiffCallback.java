/*
 * Tells DiffUtil how to compare repository list items: two items are the same entry when their ids
 * match, and their contents are unchanged when the whole items are equal.
 */
package app.github.search;

import androidx.recyclerview.widget.DiffUtil;

import app.issue.timeline.RepoItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<RepoItem> {
    @Override
    public boolean areContentsTheSame(RepoItem oldItem, RepoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(RepoItem oldItem, RepoItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual accepts nulls, so two items whose ids are both null count as the
        // same entry.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
