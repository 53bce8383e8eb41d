/*
 * Handles a tap on one row of the closed-issue list. The adapter creates one per bound row, and
 * when invoked it looks up the row's current item and opens that issue using the repository and
 * owner names held by the fragment's shared view model.
 */
package app.issues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import issues.IssueIntentArgs;

public final class ClosedIssueClickHandler extends Lambda implements Function0 {

    public final ClosedIssuesFragment fragment;

    public final ClosedIssuesFragment.ClosedIssuesAdapter adapter;

    public final IssueViewHolder holder;

    public ClosedIssueClickHandler(ClosedIssuesFragment fragment, ClosedIssuesFragment.ClosedIssuesAdapter adapter, IssueViewHolder holder) {
        super(0);
        this.fragment = fragment;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
		onIssueClick();
		return Unit.INSTANCE;
	}

    public final void onIssueClick() {
        // A negative adapter position means the holder is no longer tied to an item in the
        // adapter, so there is nothing to open.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        // The position is read at click time, not at bind time, so the opened item is still the
        // right one after DiffUtil has moved rows.
        IssueIntentArgs.openIssue(fragment, fragment.viewModel.getRepoName(), fragment.viewModel.getOwnerName(), adapter.getItem(holder.getAdapterPosition()).number);
    }

}
