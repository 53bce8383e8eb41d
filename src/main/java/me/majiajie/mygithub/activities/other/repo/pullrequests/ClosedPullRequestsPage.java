package me.majiajie.mygithub.activities.other.repo.pullrequests;

import app.function.Function0;

import issues.ClosedCollectionItem;
import app.issues2.IssueListViewModel;

import app.ui.base.BaseViewModelFragment;

import internal.Lambda;

/**
 * Factory for the second tab. The single INSTANCE is shared, but each invoke builds a fresh
 * ClosedCollectionItem fragment.
 */
public final class ClosedPullRequestsPage extends Lambda<BaseViewModelFragment<IssueListViewModel>> implements Function0<BaseViewModelFragment<IssueListViewModel>> {
    public static final ClosedPullRequestsPage INSTANCE = new ClosedPullRequestsPage();

    public ClosedPullRequestsPage() {
        super(0);
    }

    @Override
    public final BaseViewModelFragment<IssueListViewModel> invoke() {
        return new ClosedCollectionItem();
    }
}
