/*
 * Opens the repository shown in one row of ListRepoActivity when invoked. The repo name comes from
 * the RepoItem at the holder's current adapter position; the owner is the login the list was
 * opened for, read from the activity's starter arguments.
 */
package me.majiajie.mygithub.activities.other.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listitems.RepoViewHolder;
import app.alvolix.ListRepoArgs;
import app.issue.timeline.RepoItem;
import app.repo.RepoArgs;

public final class OpenRepoOwnerAction extends Lambda implements Function0 {
    public final ListRepoActivity activity;
    public final ListRepoActivity.RepoAdapter adapter;
    public final RepoViewHolder holder;

    public final void open() {
        // The owner login comes from the list's arguments, not from any field of the item.
        String oldLogin = ((ListRepoArgs)activity.starter.getValue()).login;
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        String repoName = ((RepoItem)adapter.getItem(holder.getAdapterPosition())).name;
        // For example, the list for login L with row name N opens repository N under owner L; the
        // last argument is passed as null.
        RepoArgs.start(activity, repoName, oldLogin, null);
    }

    public OpenRepoOwnerAction(ListRepoActivity activity, ListRepoActivity.RepoAdapter adapter, RepoViewHolder holder) {
        super(0);
        this.activity = activity;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }
}
