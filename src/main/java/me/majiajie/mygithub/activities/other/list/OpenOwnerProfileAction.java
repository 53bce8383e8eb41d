/*
 * When invoked, opens the profile behind one row of the followers list. It finds the PeopleItem at
 * the holder's current adapter position and starts UserLauncher or OrganizationLauncher for its
 * login, chosen by typename.
 */
package me.majiajie.mygithub.activities.other.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listitems.PeopleViewHolder;
import app.issue.timeline.PeopleItem;
import app.nav.OrganizationLauncher;
import app.nav.user.UserLauncher;

public final class OpenOwnerProfileAction extends Lambda implements Function0 {
    public final ListFollowersActivity.FollowersAdapter adapter;
    public final PeopleViewHolder holder;
    public final ListFollowersActivity activity;

    public final void open() {
        // The item is read through holder.getAdapterPosition() when the action runs, not from a position saved at
        // bind time.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        PeopleItem item = (PeopleItem)adapter.getItem(holder.getAdapterPosition());

        // A typename other than User or Organization matches no case, so no screen opens.
        switch (item.typename) {
            case "User": {
                UserLauncher.start(activity, item.login);
                break;
            }
            case "Organization": {
                OrganizationLauncher.start(activity, item.login);
                break;
            }
        }
    }

    public OpenOwnerProfileAction(ListFollowersActivity.FollowersAdapter adapter, PeopleViewHolder holder, ListFollowersActivity activity) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }
}
