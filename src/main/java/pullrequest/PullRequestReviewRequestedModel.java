/*
 * Epoxy model for a timeline entry in which someone requested a review, shown as one line: the
 * actor login in bold, a fixed phrase, the reviewer in bold, then the relative creation time. The
 * reviewer can be an actor or a team, and bind picks the login or the team name by runtime type.
 * info must be assigned before bind, and bindView must run before tvInfo is first read.
 */
package pullrequest;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.R;
import app.issue.timeline.PullRequestReviewRequestedItem;
import app.collections.SpannableUtils;
import ui.util.DateFormatter;

public abstract class PullRequestReviewRequestedModel extends EpoxyModelWithHolder<PullRequestReviewRequestedModel.PullRequestReviewRequestedHolder> {

    public PullRequestReviewRequestedItem info;

    @Override
    public void bind(PullRequestReviewRequestedHolder holder) {
        // Stays empty when the requested reviewer is null or is neither an actor nor a team, since
        // instanceof is false for null.
        String requestedReviewerName = "";
        PullRequestReviewRequestedItem.RequestedReviewer requestedReviewer = getInfo().requestedReviewer;

        // Example: an actor reviewer with login "sam", requested by "kim", renders "kim requested
        // a review from sam" followed by the relative time.
        if (requestedReviewer instanceof PullRequestReviewRequestedItem.AsActor) {
            requestedReviewerName = ((PullRequestReviewRequestedItem.AsActor) requestedReviewer).login;
        } else if (requestedReviewer instanceof PullRequestReviewRequestedItem.AsTeam) {
            requestedReviewerName = ((PullRequestReviewRequestedItem.AsTeam) requestedReviewer).name;
        }

        TextView tvInfo = (TextView) holder.tvInfo.getValue();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int start = builder.length();
        String login = "";
        // A missing actor or actor login gives an empty bold run, so the line then begins with the
        // phrase's leading space.
        if (getInfo().actor != null && getInfo().actor.login != null) {
            login = getInfo().actor.login;
        }

        SpannableUtils.appendStyledSpan(builder, login, styleSpan, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" requested a review from ");
        {
            StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
            int start2 = builder.length();
            String reviewer = requestedReviewerName;
            SpannableUtils.appendStyledSpan(builder, reviewer, styleSpan2, start2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        builder.append(" ");
        builder.append(DateFormatter.formatRelativeTime(getInfo().createdAt));

        tvInfo.setText(new SpannedString(builder));
    }

    public final PullRequestReviewRequestedItem getInfo() {
        PullRequestReviewRequestedItem info = this.info;
        if (info == null) {
            // Throws UninitializedPropertyAccessException while info is unset; the following throw
            // null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("info");
            throw null;
        }
        return info;
    }

    public static final class PullRequestReviewRequestedHolder extends EpoxyHolder {
        public View itemView;
        public final Lazy tvInfo;

        public PullRequestReviewRequestedHolder() {
            this.tvInfo = LazyKt.lazy(new Function0<TextView>() {
                @Override
                public final TextView invoke() {
                    return (TextView) itemView.findViewById(R.id.tv_info);
                }
            });
        }

        @Override
        public void bindView(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Saves the root view for the lazy tvInfo lookup, which caches the first result it
            // finds.
            itemView = view;

        }
    }

}
