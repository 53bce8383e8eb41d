/*
 * Completes IssueCommentModel2 as a concrete Epoxy model: it names the layout to inflate, creates
 * the CommentHolder, and defines equality for Epoxy's diffing of comment rows. Equality and
 * hashing cover the base model's state, the info bean and only whether each listener is present.
 */
package app.issue;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.majiajie.mygithub.R;

public class CommentModelGenerated extends IssueCommentModel2 implements GeneratedModel<IssueCommentModel2.CommentHolder> {
    /**
     * Models match when base state and info match and each listener is null in both or set in
     * both; replacing one listener with a different one is not seen as a change.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CommentModelGenerated)) {

            return false;
        }

        if (!super.equals(obj)) {

            return false;
        }

        CommentModelGenerated that = (CommentModelGenerated) obj;

        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if ((clickUserListener == null) != (that.clickUserListener == null)) {
            return false;
        }
        if ((clickReactionListener == null) != (that.clickReactionListener == null)) {
            return false;
        }
        if ((clickShareListener == null) != (that.clickShareListener == null)) {
            return false;
        }
        if ((openUrlListener == null) != (that.openUrlListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Agrees with equals by hashing info and only the presence of each listener, folding each of
     * nine terms in as result * 31 + term with int overflow wrapping. With info and every listener
     * null all terms are 0, so the result is the base hash times 31 to the ninth power.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (0 != 0 ? 1 : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (clickUserListener != null ? 1 : 0);
        result = 31 * result + (clickReactionListener != null ? 1 : 0);
        result = 31 * result + (clickShareListener != null ? 1 : 0);
        result = 31 * result + (openUrlListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IssueModel_{");
        builder.append("info=").append(info);

        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Every id that CommentHolder looks up must exist in this layout, or the first access to that
     * view throws.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.issue_detail_top_layout;
    }

    @Override
    public void handlePostBind(IssueCommentModel2.CommentHolder holder, int position) {

    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, IssueCommentModel2.CommentHolder holder, int position) {

    }

    @Override
    public IssueCommentModel2.CommentHolder createNewHolder(ViewParent parent) {
        return new IssueCommentModel2.CommentHolder();
    }

    @Override
    public void unbind(IssueCommentModel2.CommentHolder holder) {

    }

    /**
     * Sets the id on the base model and returns this same instance so calls can be chained.
     */
    @Override
    public EpoxyModel<IssueCommentModel2.CommentHolder> id(long id) {
        super.id(id);
        return this;
    }
}
