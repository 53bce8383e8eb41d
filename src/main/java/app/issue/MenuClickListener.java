/*
 * A single menu-click handler serves two comment model types. Each constructor records the owner's
 * type in kind, and a click casts the owner back by that tag and passes the reaction's type to the
 * owner's reaction callback.
 */
package app.issue;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    // 0: owner is an IssueCommentModelBase, 1: owner is an IssueCommentModel2
    public final int kind;
    public final Object owner;
    public final IssueReactionBean bean;

    public MenuClickListener(IssueCommentModel2 issueCommentModel2, IssueReactionBean issueReactionBean) {
        this.kind = 1;
        this.owner = issueCommentModel2;
        this.bean = issueReactionBean;
    }

    public MenuClickListener(IssueCommentModelBase issueCommentModelBase, IssueReactionBean issueReactionBean) {
        this.kind = 0;
        this.owner = issueCommentModelBase;
        this.bean = issueReactionBean;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Any value other than 0 takes the IssueCommentModel2 path, and only the constructors set
        // kind, to 0 or 1.
        switch (this.kind) {
            case 0:
                ((IssueCommentModelBase) this.owner).getClickReactionListener().invoke(this.bean.type);
                // Returning true marks the click as handled.
                return true;
            default:
                ((IssueCommentModel2) this.owner).getReactionListener().invoke(this.bean.type);
                return true;
        }
    }
}
