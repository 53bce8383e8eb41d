package pullrequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.activities.other.repo.pullrequest.PullRequestActivity;

import kotlin.Unit;

/**
 * Adapts a String callback from the list loader into PullRequestActivity.showToast.
 */
public final class ShowPullRequestMessage extends Lambda implements Function1 {
    public final PullRequestActivity activity;

    public ShowPullRequestMessage(PullRequestActivity pullRequestActivity) {
        super(1);
        this.activity = pullRequestActivity;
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
