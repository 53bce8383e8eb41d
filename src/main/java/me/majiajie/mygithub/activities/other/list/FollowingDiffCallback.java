/*
 * Tells DiffUtil how to compare following rows: the same id means the same row, and full equality
 * means the row needs no rebind.
 */
package me.majiajie.mygithub.activities.other.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.issue.timeline.PeopleItem;

public final class FollowingDiffCallback extends DiffUtil.ItemCallback<PeopleItem> {
    @Override
    public boolean areContentsTheSame(PeopleItem oldItem, PeopleItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(PeopleItem oldItem, PeopleItem newItem) {
        // Reads id from both items, so neither item may be null.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
