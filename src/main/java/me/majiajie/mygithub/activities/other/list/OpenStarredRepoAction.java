/*
 * Callback for a row in the starred-repository list. invoke runs openRepo and returns Unit.
 * openRepo looks up the adapter item at the holder's position when the callback fires, not when it
 * is built. It then passes the activity, the item's name, its owner's login and null to
 * RepoArgs.start.
 */
package me.majiajie.mygithub.activities.other.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import listitems.RepoViewHolder;

import app.issue.timeline.RepoItem;

import app.repo.RepoArgs;

public final class OpenStarredRepoAction extends Lambda implements Function0 {
    public final ListStarredRepoActivity.StarredRepoAdapter adapter;
    public final RepoViewHolder holder;
    public final ListStarredRepoActivity activity;

    public OpenStarredRepoAction(ListStarredRepoActivity.StarredRepoAdapter adapter, RepoViewHolder holder, ListStarredRepoActivity activity) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        openRepo();
        return Unit.INSTANCE;
    }

    public final void openRepo() {
        ListStarredRepoActivity.StarredRepoAdapter starredRepoAdapter = this.adapter;
        RepoViewHolder repoViewHolder = this.holder;
        ListStarredRepoActivity activity = this.activity;
        // The cast throws ClassCastException if the adapter holds anything other than a RepoItem
        // at that position.
        RepoItem item = (RepoItem) starredRepoAdapter.getItem(repoViewHolder.getPosition());
        RepoArgs.start(activity, item.name, item.owner.login, null);
    }
}
