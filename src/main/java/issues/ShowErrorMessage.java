package issues;

import app.function.l_2;

import f9.k_2;

import me.majiajie.mygithub.activities.other.repo.issue.IssueActivity;

import t8.m_2;

/**
 * Adapts a String callback from the list loader into IssueActivity.showToast.
 */
public final class ShowErrorMessage extends k_2 implements l_2 {
    public final IssueActivity activity;

    public ShowErrorMessage(IssueActivity issueActivity) {
        super(1);
        this.activity = issueActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments that are not Strings fail this cast. Every call returns the same m_2.a.
        invoke((String) obj);
        return m_2.a;
    }

    public final void invoke(String str) {
        activity.showToast(str);
    }
}
