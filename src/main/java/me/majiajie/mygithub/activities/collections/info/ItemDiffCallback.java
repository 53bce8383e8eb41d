/*
 * Tells DiffUtil how to compare list entries, each a pair of a saved-entry record and its
 * repository data: identity by the record id, contents by equality of both halves.
 */
package me.majiajie.mygithub.activities.collections.info;

import androidx.recyclerview.widget.DiffUtil;

import data.collection.CollectionRepoSimpleInfo;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    // Both entries hold equal data
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        kotlin.Pair oldItem = (kotlin.Pair) oldObject;
        kotlin.Pair newItem = (kotlin.Pair) newObject;
        return Objects.equals(oldItem.getFirst(), newItem.getFirst())
                && Objects.equals(oldItem.getSecond(), newItem.getSecond());
    }

    // Both entries refer to the same saved repository
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        kotlin.Pair oldItem = (kotlin.Pair) oldObject;
        kotlin.Pair newItem = (kotlin.Pair) newObject;
        // Entries with the same id count as one row even if the alias or repository data changed,
        // so the row is rebound in place rather than removed and added.
        return ((CollectionRepoSimpleInfo) oldItem.getFirst())
                .getId() == ((CollectionRepoSimpleInfo) newItem.getFirst()).getId();
    }
}
