/*
 * Handles a tap on one open-issue row. The adapter creates one per bind; when invoked it takes the
 * holder's current item and opens that issue with the repository and owner names from the
 * fragment's view model.
 */
package app.issues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import issues.IssueIntentArgs;

public final class OpenIssueClickHandler extends Lambda implements Function0 {

    public final OpenIssuesFragment fragment;

    public final OpenIssuesFragment.OpenIssuesAdapter adapter;

    public final IssueViewHolder holder;

    public OpenIssueClickHandler(OpenIssuesFragment fragment, OpenIssuesFragment.OpenIssuesAdapter adapter, IssueViewHolder holder) {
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
        // A negative position means the holder is detached from any adapter item, so the click is
        // ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        // Reading the position at click time keeps the opened item correct after rows have shifted
        // since binding.
        IssueIntentArgs.openIssue(fragment, fragment.viewModel.getRepoName(), fragment.viewModel.getOwnerName(), adapter.getItem(holder.getAdapterPosition()).number);
    }

}
