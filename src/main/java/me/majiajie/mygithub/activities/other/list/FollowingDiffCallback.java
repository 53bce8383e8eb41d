package me.majiajie.mygithub.activities.other.list;

import androidx.recyclerview.widget.DiffUtil;

import intrinsics.Intrinsics;

import app.issue.timeline.PeopleItem;

public final class FollowingDiffCallback extends DiffUtil.ItemCallback<PeopleItem> {
    @Override
    public boolean a(PeopleItem oldItem, PeopleItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean b(PeopleItem oldItem, PeopleItem newItem) {
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
