/*
 * Renders a label added to or removed from an issue as one styled line: the actor login in bold, a
 * verb phrase, the label name drawn by a LabelSpan in the label's own colour, then a relative
 * time. bind handles whichever of labeled and unlabeled is non-null. If both are set, both
 * branches run and the unlabeled text replaces the labeled text in the same TextView. The holder
 * stores the row view in bindView and finds the TextView lazily on first use, so bindView has to
 * run before bind.
 */
package app.issue;

import android.graphics.Color;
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
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import spans.LabelSpan;
import app.collections.SpannableUtils;
import app.issue.timeline.LabeledIssueItem;
import app.issue.timeline.UnlabeledIssueItem;
import ui.util.DateFormatter;
import app.util.AppUtilsKt;
import me.majiajie.mygithub.R;

/**
 * An epoxy model for showing a label being added to or removed from an issue.
 */
public abstract class IssueLabeledModelBase extends EpoxyModelWithHolder<IssueLabeledModelBase.LabeledHolder> {
  public LabeledIssueItem labeled;

  public UnlabeledIssueItem unlabeled;

  @Override
  public void bind(IssueLabeledModelBase.LabeledHolder holder) {
    if (labeled != null) {
      LabeledIssueItem labeled = this.labeled;

      // label.color is prefixed with # and parsed as a colour string; Color.parseColor throws
      // IllegalArgumentException if it is not a valid colour, and a null label throws
      // NullPointerException here.
      int backgroundColor = Color.parseColor("#" + labeled.label.color);
      int textColor = AppUtilsKt.contrastRatio(backgroundColor, Color.WHITE) <
        // if black text yields higher contrast
        AppUtilsKt.contrastRatio(backgroundColor, Color.BLACK)
        ?
        // then set label text color to black
        Color.BLACK
        :
        // else set it to white
        Color.WHITE;

      TextView view = (TextView) holder.tvInfo.getValue();

      SpannableStringBuilder builder = new SpannableStringBuilder();
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      // A missing actor or login becomes an empty string, so the line then starts directly with "
      // added the".
      SpannableUtils.appendStyledSpan(
          builder,
          labeled.actor != null && labeled.actor.login != null ? labeled.actor.login : "",
          boldSpan,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" added the ");

      LabelSpan labelSpan = new LabelSpan(backgroundColor, textColor, 0, 0, 12);

      // The start is taken before the name is appended so the LabelSpan covers exactly the name;
      // after "alice added the " it is 16, and the span ends at 16 plus the name's length.
      int labelSpanStart = builder.length();

      builder.append(labeled.label.name);
      builder.setSpan(labelSpan, labelSpanStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" label ");
      builder.append(DateFormatter.formatRelativeTime(labeled.createdAt));

      // SpannedString takes an immutable copy, so the view holds a snapshot rather than the
      // mutable builder.
      view.setText(new SpannedString(builder));
    }

    if (unlabeled != null) {
      UnlabeledIssueItem unlabeledIssueItem = this.unlabeled;

      // Same colour parsing and black-or-white contrast choice as the labeled branch, applied to
      // the removed label.
      int backgroundColor = Color.parseColor("#" + unlabeledIssueItem.label.color);
      int textColor = AppUtilsKt.contrastRatio(backgroundColor, Color.WHITE) <
        // if black text yields higher contrast
        AppUtilsKt.contrastRatio(backgroundColor, Color.BLACK)
        ?
        // then set label text color to black
        Color.BLACK
        :
        // else set it to white
        Color.WHITE;

      TextView view = (TextView) holder.tvInfo.getValue();

      SpannableStringBuilder builder = new SpannableStringBuilder();
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      SpannableUtils.appendStyledSpan(
          builder,
          unlabeledIssueItem.actor != null && unlabeledIssueItem.actor.login != null
              ? unlabeledIssueItem.actor.login
              : "",
          boldSpan,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" removed the ");

      LabelSpan labelSpan = new LabelSpan(backgroundColor, textColor, 0, 0, 12);

      int labelSpanStart = builder.length();

      builder.append(unlabeledIssueItem.label.name);
      builder.setSpan(labelSpan, labelSpanStart, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" label ");
      builder.append(DateFormatter.formatRelativeTime(unlabeledIssueItem.createdAt));

      view.setText(new SpannedString(builder));
    }
  }

  public static final class LabeledHolder extends EpoxyHolder {
    /**
     * Resolved on the first getValue call and cached after that, so findViewById runs once per
     * holder; it reads itemView, which is null until bindView has been called.
     */
    public final Lazy tvInfo;
    public View itemView;

    public LabeledHolder() {
      this.tvInfo = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          View itemView = LabeledHolder.this.itemView;
          return (TextView) itemView.findViewById(R.id.tv_info);
        }
      });
    }

    @Override
    public void bindView(View itemView) {
      // Only stores the view; the child lookup is deferred to tvInfo.
      this.itemView = itemView;
    }
  }
}
