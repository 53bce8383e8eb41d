/*
 * Acts as a one-argument click callback for an organization row. When the clicked View arrives, it
 * looks up the ListOrganizationsQuery.Node at the holder's current adapter position and opens that
 * organization by its login. The View argument itself is not used.
 */
package me.majiajie.mygithub.activities.other.list;

import android.view.View;

import app.graphql.ListOrganizationsQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.nav.OrganizationLauncher;

public final class OpenOrganizationAction extends Lambda implements Function1 {
    public final ListOrganizationsActivity.OrganizationsAdapter adapter;
    public final ListOrganizationsActivity.OrganizationViewHolder holder;
    public final ListOrganizationsActivity activity;

    public final void invoke(View it) {
        // The node is looked up through holder.getAdapterPosition() at click time.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        String login = ((ListOrganizationsQuery.Node)adapter.getItem(holder.getAdapterPosition())).login;
        OrganizationLauncher.start(activity, login);
    }

    public OpenOrganizationAction(ListOrganizationsActivity.OrganizationsAdapter adapter, ListOrganizationsActivity.OrganizationViewHolder holder, ListOrganizationsActivity activity) {
        // Arity 1 matches Function1, whose single argument is the clicked View.
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
