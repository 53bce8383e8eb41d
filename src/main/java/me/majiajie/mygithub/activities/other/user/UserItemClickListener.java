/*
 * Opens the organization screen for the login of the list entry whose view was clicked, as a
 * one-argument Kotlin function that holds the activity, the adapter and the view holder.
 */
package me.majiajie.mygithub.activities.other.user;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.nav.OrganizationLauncher;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserItemClickListener extends Lambda implements Function1 {
    public final UserActivity activity;

    public final UserActivity.ItemAdapter adapter;

    public final UserActivity.ItemViewHolder holder;

    public final void invoke(View it) {
        // getAdapterPosition() is negative (NO_POSITION, -1) once the holder is unbound, for
        // example while its item is being removed, so the click is dropped instead of indexing
        // items with -1.
        if (this.holder.getAdapterPosition() < 0) {
            return;
        }
        OrganizationLauncher.start(this.activity, this.adapter.items.get(this.holder.getAdapterPosition()).login);
    }

    public UserItemClickListener(UserActivity activity, UserActivity.ItemAdapter adapter, UserActivity.ItemViewHolder holder) {
        super(1);
        this.activity = activity;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
