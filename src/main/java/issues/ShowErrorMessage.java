package issues;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.issue.IssueActivity;

import kotlin.Unit;

/**
 * Adapts a String callback from the list loader into IssueActivity.showToast.
 */
public final class ShowErrorMessage extends Lambda implements Function1 {
    public final IssueActivity activity;

    public ShowErrorMessage(IssueActivity issueActivity) {
        super(1);
        this.activity = issueActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments that are not Strings fail this cast. Every call returns the same Unit.INSTANCE.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        activity.showToast(str);
    }
}
