/*
 * Epoxy model that renders a pull-request commit entry as one text line: the author in bold, the
 * word "commit", the bold headline, then a relative commit time. info must be set before bind,
 * because getInfo throws while it is null. The holder's bindView must run before tvInfo is first
 * read, because the lazy lookup searches the stored itemView.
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
import app.issue.timeline.PullRequestCommitItem;
import app.collections.SpannableUtils;
import ui.util.DateFormatter;

public abstract class PullRequestCommitModel extends EpoxyModelWithHolder<PullRequestCommitModel.PullRequestCommitHolder> {

    public PullRequestCommitItem info;

    @Override
    public void bind(PullRequestCommitHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView tvInfo = (TextView) holder.tvInfo.getValue();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int start = builder.length();
        String userName = null;
        // The author's user login is preferred; if the author, its user or the login is null, the
        // author's plain name is used instead, and an empty string if that is also missing.
        // Example: author name "Lee" with no linked user gives "Lee commit <headline> <time>".
        if (getInfo().commit.author != null && getInfo().commit.author.user != null) {
            userName = getInfo().commit.author.user.login;
        }

        if (userName == null) {
            userName = getInfo().commit.author != null ? getInfo().commit.author.name : "";
            if (userName == null) {
                userName = "";
            }
        }
        SpannableUtils.appendStyledSpan(builder, userName, styleSpan, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" commit ");

        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        int start2 = builder.length();
        SpannableUtils.appendStyledSpan(builder, getInfo().commit.messageHeadline, styleSpan2, start2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append(DateFormatter.formatRelativeTime(getInfo().commit.committedDate));

        tvInfo.setText(new SpannedString(builder));
    }

    public final PullRequestCommitItem getInfo() {
        PullRequestCommitItem info = this.info;
        if (info == null) {
            // Reading info before it is assigned raises UninitializedPropertyAccessException
            // naming the property; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("info");
            throw null;
        }
        return info;
    }

    public static final class PullRequestCommitHolder extends EpoxyHolder {
        public View itemView;
        public final Lazy tvInfo;

        public PullRequestCommitHolder() {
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
            // Stores the view that the lazy tvInfo lookup searches; the first tvInfo read caches
            // what it finds.
            itemView = view;
        }
    }

}
