/*
 * Supplies the closed page of the pull request pager as a stateless zero-argument function; the
 * shared INSTANCE holds no fields, so one object serves every caller.
 */
package me.majiajie.mygithub.activities.other.repo.pullrequests;

import kotlin.jvm.functions.Function0;

import app.issues2.ClosedIssues2Fragment;
import app.issues2.IssueListViewModel;

import app.ui.base.BaseViewModelFragment;

import kotlin.jvm.internal.Lambda;

public final class ClosedPullRequestsPage extends Lambda<BaseViewModelFragment<IssueListViewModel>> implements Function0<BaseViewModelFragment<IssueListViewModel>> {
    public static final ClosedPullRequestsPage INSTANCE = new ClosedPullRequestsPage();

    public ClosedPullRequestsPage() {
        super(0);
    }

    @Override
    public final BaseViewModelFragment<IssueListViewModel> invoke() {
        // A new fragment is built on every call, so the pager never receives an instance it
        // already holds.
        return new ClosedIssues2Fragment();
    }
}
