/*
 * Tells DiffUtil how to compare two RepoItem lists for the repositories list. Identity is decided
 * by id and contents by RepoItem.equals, so a row whose fields change but whose id stays the same
 * is updated in place rather than removed and inserted.
 */
package me.majiajie.mygithub.activities.other.list;

import androidx.recyclerview.widget.DiffUtil;

import app.issue.timeline.RepoItem;

import java.util.Objects;

public final class RepoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObj, Object newObj) {
        RepoItem oldItem = (RepoItem)oldObj;
        RepoItem newItem = (RepoItem)newObj;

        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObj, Object newObj) {
        RepoItem oldItem = (RepoItem)oldObj;
        RepoItem newItem = (RepoItem)newObj;

        // Objects.equals also counts two null ids as the same item.
        return Objects.equals(oldItem.id, newItem.id);
    }
}
