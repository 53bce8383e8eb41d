/*
 * Renders a reopened-issue timeline row as one line: the actor's login in bold, then " reopened
 * this " and a relative time. bind reads info, which must be set before binding, and writes the
 * text into a view. The holder resolves that view lazily from the item view that Epoxy passes to
 * bindView.
 */
package app.issue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.collections.SpannableUtils;
import app.issue.timeline.IssueReopenedItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import ui.util.DateFormatter;
import me.majiajie.mygithub.R;

public abstract class IssueReopenedBaseModel
        extends com.airbnb.epoxy.EpoxyModelWithHolder<IssueReopenedBaseModel.ReopenedHolder> {
    public IssueReopenedItem info;

    @Override
    public void bind(ReopenedHolder holder) {
        TextView tv = (TextView) holder.tvInfo.getValue();

        SpannableStringBuilder text = new SpannableStringBuilder();

        StyleSpan nameSpan = new StyleSpan(Typeface.BOLD);
        int nameStart = text.length();
        // A missing actor, or a missing login, becomes an empty name, so the line then starts
        // directly with " reopened this ".
        String actorLogin = info.actor != null ? info.actor.login : null;
        if (actorLogin == null) {
            actorLogin = "";
        }
        SpannableUtils.appendStyledSpan(text, actorLogin, nameSpan, nameStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The bold span ends at the login's end, and the span is exclusive at its end, so this
        // appended text stays plain.
        text.append(" reopened this ");
        text.append(DateFormatter.formatRelativeTime(info.createdAt));

        // A SpannedString copy is set, so the builder's later state cannot change the view.
        tv.setText(new SpannedString(text));
    }

    public static final class ReopenedHolder extends com.airbnb.epoxy.EpoxyHolder {
        /**
         * The lookup runs once, on first access, and the result is cached. bindView must have set
         * itemView before this is read.
         */
        public final Lazy tvInfo = LazyKt.lazy(new Function0<TextView>() {
                @Override
                public final TextView invoke() {
                    return (TextView) itemView.findViewById(2131231566);
                }
            });

        public View itemView;

        @Override
        public void bindView(View itemView) {
            this.itemView = itemView;
        }
    }
}
