/*
 * Shows one timeline line in an Epoxy list row saying who pinned or unpinned an issue and how long
 * ago, with the actor's login in bold. bind builds the text from whichever of the two event fields
 * is set, and the holder finds its single text view lazily from the item view stored by bindView.
 */
package app.issue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.collections.SpannableUtils;
import app.issue.timeline.IssuePinnedItem;
import app.issue.timeline.IssueUnpinnedItem;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import ui.util.DateFormatter;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import me.majiajie.mygithub.R;

public abstract class PinnedEventModel extends EpoxyModelWithHolder<PinnedEventModel.PinnedEventHolder> {
    /**
     * If both events are set, the unpinned text is written second and replaces the pinned one; if
     * neither is set, the text view keeps its previous content.
     */
    @Override
    public void bind(PinnedEventHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (pinned != null) {
            TextView view = holder.getTvInfo();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // The builder is new, so the bold span starts at 0, and being inclusive-exclusive it
            // does not spread over the text appended after the login.
            int start = sb.length();
            // A missing actor or login gives an empty name, so the line then begins with a space,
            // as in " pinned this issue " followed by the time.
            String login = pinned.actor != null && pinned.actor.login != null ? pinned.actor.login : "";
            SpannableUtils.appendStyledSpan(sb, login, span, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(" pinned this issue ");
            sb.append(DateFormatter.formatRelativeTime(pinned.createdAt));
            view.setText(new SpannedString(sb));
        }
        if (unpinned != null) {
            TextView view = holder.getTvInfo();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            int start = sb.length();
            String login = unpinned.actor != null && unpinned.actor.login != null ? unpinned.actor.login : "";
            SpannableUtils.appendStyledSpan(sb, login, span, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(" unpinned this issue ");
            sb.append(DateFormatter.formatRelativeTime(unpinned.createdAt));
            view.setText(new SpannedString(sb));
        }
    }

    public IssuePinnedItem pinned;

    public IssueUnpinnedItem unpinned;

    /**
     * Same lazy pattern as the comment holder: bindView must store the view before getTvInfo is
     * called, and the found view is kept afterwards.
     */
    public static final class PinnedEventHolder extends EpoxyHolder {
        public View itemView;

        protected final TextView getTvInfo() {

            Object value = this.tvInfo$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvInfo>(...)");
            return ((TextView) value);
        }

        public final Lazy tvInfo$delegate;

        public final View getItemView() {
            View view = itemView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemView");
                throw null;
            }
            return view;
        }

        @Override
        public void bindView(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.itemView = view;
        }

        public PinnedEventHolder() {

            this.tvInfo$delegate = LazyKt.lazy(
                    new Function0<TextView>() {
                        @Override
                        public final TextView invoke() {
                            return (TextView) getItemView().findViewById(R.id.issue_detail_tv_info);
                        }
                    });
        }
    }
}
