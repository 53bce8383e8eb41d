package me.majiajie.mygithub.activities.collections.info;

import androidx.recyclerview.widget.DiffUtil;

import data.collection.CollectionRepoSimpleInfo;

import java.util.Objects;

/**
 * The id alone decides whether two entries are the same row. Content counts as unchanged only when
 * both halves of the pair are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    // Both entries hold equal data
    @Override
    public boolean a(Object oldObject, Object newObject) {
        t8.f_2 oldItem = (t8.f_2) oldObject;
        t8.f_2 newItem = (t8.f_2) newObject;
        return Objects.equals(oldItem.getFirst(), newItem.getFirst())
                && Objects.equals(oldItem.getSecond(), newItem.getSecond());
    }

    // Both entries refer to the same saved repository
    @Override
    public boolean b(Object oldObject, Object newObject) {
        t8.f_2 oldItem = (t8.f_2) oldObject;
        t8.f_2 newItem = (t8.f_2) newObject;
        return ((CollectionRepoSimpleInfo) oldItem.getFirst())
                .getId() == ((CollectionRepoSimpleInfo) newItem.getFirst()).getId();
    }
}
