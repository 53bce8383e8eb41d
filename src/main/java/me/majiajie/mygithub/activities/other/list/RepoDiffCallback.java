package me.majiajie.mygithub.activities.other.list;

import androidx.recyclerview.widget.r_2;

import app.issue.timeline.RepoItem;

import java.util.Objects;

public final class RepoDiffCallback extends r_2.e_2 {
    @Override
    public boolean a(Object oldObj, Object newObj) {
        RepoItem oldItem = (RepoItem)oldObj;
        RepoItem newItem = (RepoItem)newObj;

        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldObj, Object newObj) {
        RepoItem oldItem = (RepoItem)oldObj;
        RepoItem newItem = (RepoItem)newObj;

        return Objects.equals(oldItem.id, newItem.id);
    }
}
