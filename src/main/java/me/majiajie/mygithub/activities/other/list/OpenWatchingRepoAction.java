/*
 * Callback for a row in the watching list. invoke delegates to openRepo and returns Unit. openRepo
 * reads the adapter item at the holder's current position and passes the activity, the item's
 * name, its owner's login and null to RepoArgs.start.
 */
package me.majiajie.mygithub.activities.other.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import listitems.RepoViewHolder;

import app.issue.timeline.RepoItem;

import app.repo.RepoArgs;

public final class OpenWatchingRepoAction extends Lambda implements Function0 {
    public final ListWatchingActivity.WatchingAdapter adapter;
    public final RepoViewHolder holder;
    public final ListWatchingActivity activity;

    public OpenWatchingRepoAction(ListWatchingActivity.WatchingAdapter adapter, RepoViewHolder holder, ListWatchingActivity activity) {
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
        ListWatchingActivity.WatchingAdapter watchingAdapter = this.adapter;
        RepoViewHolder repoViewHolder = this.holder;
        ListWatchingActivity activity = this.activity;
        // The position is read at call time, so the callback follows whatever row the holder shows
        // when it fires.
        RepoItem item = (RepoItem) watchingAdapter.getItem(repoViewHolder.getPosition());
        RepoArgs.start(activity, item.name, item.owner.login, null);
    }
}
