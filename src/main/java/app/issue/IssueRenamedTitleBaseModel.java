/*
 * Renders a title-rename timeline row as one styled line. The actor's login is bold, followed by "
 * changed the title ", the previous title struck through, the new title bold, then a relative
 * time. bind reads info, which must be set before binding, and writes the result into a text view.
 * The holder finds that view lazily, after Epoxy has passed it the item view.
 */
package app.issue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import activities.main.SpanUtils;
import activities.main.TextSpanUtils;
import app.collections.SpannableUtils;
import app.issue.timeline.IssueRenameTitleItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import ui.util.DateFormatter;
import ui.util.ThemeAttrs;
import me.majiajie.mygithub.R;

public abstract class IssueRenamedTitleBaseModel
        extends com.airbnb.epoxy.EpoxyModelWithHolder<IssueRenamedTitleBaseModel.RenamedTitleHolder> {
    public IssueRenameTitleItem info;

    public final IssueRenameTitleItem getInfo() {
        return info;
    }

    @Override
    public void bind(RenamedTitleHolder holder) {
        View itemView = holder.itemView;
        // The accent colour is resolved from the current theme on every bind, so it follows the
        // context's theme.
        int color = ThemeAttrs.resolveAttribute2(itemView.getContext(), R.attr.colorAccent);

        TextView textView = (TextView) holder.tvInfo.getValue();
        SpannableStringBuilder text = new SpannableStringBuilder();

        StyleSpan nameSpan = new StyleSpan(Typeface.BOLD);
        int nameStart = text.length();
        // A missing actor, or a missing login, becomes an empty name. The text then starts
        // directly with " changed the title ".
        String actorLogin = getInfo().actor != null ? getInfo().actor.login : null;
        if (actorLogin == null) {
            actorLogin = "";
        }
        SpannableUtils.appendStyledSpan(text, actorLogin, nameSpan, nameStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span returned here is reused below, where setSpan gives it a new range.
        ForegroundColorSpan colorSpan =
                TextSpanUtils.appendColored(text, " changed the title ", color);

        // the accent colour and the bold style span both titles
        int colorStart = text.length();
        StyleSpan titleSpan = new StyleSpan(Typeface.BOLD);
        int titleStart = text.length();
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The strikethrough covers only the previous title; it ends before the separating space.
        int previousStart = text.length();
        text.append(getInfo().previousTitle);
        text.setSpan(strikethroughSpan, previousStart, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append(" ");
        // setSpan on a span that is already attached moves its range. The appendSpan result is
        // used as the end of the colour range. Worked example: with login "a", " changed the title
        // " is 19 characters, so the previous title "Old" starts at 20. The space falls at 23,
        // "New" occupies 24–27, and the colour runs from 20 to 27.
        text.setSpan(colorSpan, colorStart,
                     SpanUtils.appendSpan(text, getInfo().currentTitle, titleSpan, titleStart,
                                              Spanned.SPAN_INCLUSIVE_EXCLUSIVE),
                     Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append(" ");
        text.append(DateFormatter.formatRelativeTime(getInfo().createdAt));

        // A SpannedString copy is set, so later changes to the builder do not reach the view.
        textView.setText(new SpannedString(text));
    }

    public static final class RenamedTitleHolder extends com.airbnb.epoxy.EpoxyHolder {
        /**
         * The lookup runs on first access and is then cached for the life of the holder. It must
         * not be read before bindView sets itemView.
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
