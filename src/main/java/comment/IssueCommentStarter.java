package comment;

import android.app.Activity;
import android.content.Intent;

/**
 * Extras of EditCommentActivity: the node id of the issue (or pull request) to comment on.
 */
public final class IssueCommentStarter {
    public final String issueId;

    public IssueCommentStarter(Activity activity) {
        this.issueId = activity.getIntent().getStringExtra("ARG_ISSUE_ID");
    }

    public static Intent createIntent(Activity activity, Class<?> editor, String issueId) {
        Intent intent = new Intent(activity, editor);
        intent.putExtra("ARG_ISSUE_ID", issueId);
        return intent;
    }
}
