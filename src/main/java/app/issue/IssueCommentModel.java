/*
 * Concrete Epoxy model for one issue comment row, supplying the pieces the abstract base leaves
 * open. Equality and hashing decide when Epoxy treats two models as the same content: info is
 * compared by value, while the four listeners count only by whether each is set. The holder is a
 * plain IssueCommentHolder, whose views are found lazily once Epoxy binds it to the inflated
 * item_issue_comment layout.
 */
package app.issue;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.majiajie.mygithub.R;

public class IssueCommentModel extends IssueCommentModelBase implements GeneratedModel<IssueCommentModelBase.IssueCommentHolder> {

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IssueCommentModel)) return false;
        if (!super.equals(o)) return false;
        IssueCommentModel other = (IssueCommentModel) o;
        if ((this.info == null) ? (other.info != null) : !this.info.equals(other.info)) return false;
        // Listeners are compared only by null-ness, so building a new lambda for each model does
        // not by itself make two models differ.
        if ((this.clickUserListener == null) != (other.clickUserListener == null)) return false;
        if ((this.clickReactionListener == null) != (other.clickReactionListener == null)) return false;
        if ((this.clickShareListener == null) != (other.clickShareListener == null)) return false;
        if ((this.openUrlListener == null) != (other.openUrlListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        // Matches equals: a set listener adds 1 and an unset one adds 0, so the hash never depends
        // on listener identity.
        result = 31 * result + (clickUserListener != null ? 1 : 0);
        result = 31 * result + (clickReactionListener != null ? 1 : 0);
        result = 31 * result + (clickShareListener != null ? 1 : 0);
        result = 31 * result + (openUrlListener != null ? 1 : 0);
        return result;
    }

    /**
     * Delegates to the base id setter and returns this same model so calls can be chained.
     */
    @java.lang.Override
    public EpoxyModel<IssueCommentHolder> id(long id) {
        super.id(id);
        return this;
    }

    @java.lang.Override
    public IssueCommentHolder createNewHolder(ViewParent arg) {
        return new IssueCommentHolder();
    }

    @java.lang.Override
    public void handlePostBind(IssueCommentHolder object, int i) {
    }

    @java.lang.Override
    public void handlePreBind(EpoxyViewHolder holderWrapper, IssueCommentHolder object, int i) {
    }

    @java.lang.Override
    public int getDefaultLayout() {
        return R.layout.item_issue_comment;
    }

    @Override
    public void unbind(IssueCommentHolder object) {
        super.unbind(object);
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "IssueCommentModel_{"
                + "info=" + info
                + "}"
                + super.toString();
    }
}
