package me.majiajie.mygithub.activities.other.list;

import androidx.recyclerview.widget.DiffUtil;

import app.graphql.ListOrganizationsQuery;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells DiffUtil how to compare organization rows: nodes with the same id are the same row, and
 * fully equal nodes need no rebind.
 */
public final class OrganizationsDiffCallback extends DiffUtil.ItemCallback<ListOrganizationsQuery.Node> {
    @Override
    public boolean areContentsTheSame(ListOrganizationsQuery.Node oldItem, ListOrganizationsQuery.Node newItem) {
        // Relies on Node equality; areEqual is true when both sides are null or equals holds.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ListOrganizationsQuery.Node oldItem, ListOrganizationsQuery.Node newItem) {
        // Reads id from both nodes, so neither node may be null.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }
}
