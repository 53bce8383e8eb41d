/*
 * Holds one issue row and fills it from a query node. The three text views are found lazily on the
 * first bind and reused on later binds of the same holder. bind sets the title, a one-line summary
 * whose wording depends on whether the issue is closed, and the comment count, then routes a click
 * on the whole row to the action the adapter passes in.
 */
package app.issues;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.github.model.IssueState;
import app.graphql.RepoIssuesQuery;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.ToolbarUtils;
import kotlin.LazyKt;
import me.majiajie.mygithub.R;
import ui.util.DateFormatter;

public final class IssueViewHolder extends RecyclerView.ViewHolder {

    public final Lazy tvTitle;

    public final Lazy tvDescribe;

    public final Lazy tvCommentNumber;

    private IssueViewHolder(View view) {
        super(view);
        // Each Lazy keeps its first result, so findViewById runs at most once per text view per
        // holder.
        this.tvTitle = LazyKt.lazy(new TitleViewLookup(view));
        this.tvDescribe = LazyKt.lazy(new DescribeViewLookup(view));
        this.tvCommentNumber = LazyKt.lazy(new CommentNumberViewLookup(view));
    }

	public static final IssueViewHolder create(ViewGroup parent) {
		// The parent supplies the layout params but the view is not attached here; RecyclerView
		// attaches it when the row is shown.
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.issues_item, parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "view");
		return new IssueViewHolder(inflate);
	}

    public final void bind(RepoIssuesQuery.Node data, Function0<Unit> clickListener) {
        TextView tvTitle = (TextView) this.tvTitle.getValue();
        Intrinsics.checkNotNullExpressionValue(tvTitle, "<get-tvTitle>(...)");
        tvTitle.setText(data.title);
        TextView tvDescribe = (TextView) this.tvDescribe.getValue();
        Intrinsics.checkNotNullExpressionValue(tvDescribe, "<get-tvDescribe>(...)");
        IssueState issueState = data.state;
        IssueState issueState2 = IssueState.CLOSED;
        StringBuilder sb;
        // The closed wording needs both a CLOSED state and a close time; a CLOSED node with null
        // closedAt falls back to the opened wording. Example: issue 12 by login dev gives "#12 by
        // dev was closed " followed by the relative time of closedAt.
        if (issueState == issueState2 && data.closedAt != null) {
            sb = new StringBuilder("#");
            sb.append(data.number);
            sb.append(" by ");
            RepoIssuesQuery.Author author = data.author;
            sb.append(author == null ? null : author.login);
            sb.append(" was closed ");
            sb.append(DateFormatter.formatRelativeTime(data.closedAt));
        } else {
            // Example: issue 7 by login dev gives "#7 opened " plus the relative time of
            // createdAt, then " by dev".
            sb = new StringBuilder("#");
            sb.append(data.number);
            sb.append(" opened ");
            sb.append(DateFormatter.formatRelativeTime(data.createdAt));
            sb.append(" by ");
            RepoIssuesQuery.Author author = data.author;
            sb.append(author == null ? null : author.login);
        }

        tvDescribe.setText(sb.toString());
        TextView tvCommentNumber = (TextView) this.tvCommentNumber.getValue();
        Intrinsics.checkNotNullExpressionValue(tvCommentNumber, "<get-tvCommentNumber>(...)");
        // The count is turned into a String because setText with an int would be taken as a string
        // resource id.
        tvCommentNumber.setText(String.valueOf(data.comments.totalCount));
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The whole row is clickable; the wrapper passes each click on to the action from the
        // adapter.
        ToolbarUtils.setClickListener(itemView, 0, new IssueItemClickWrapper(clickListener), 1);
    }

}
