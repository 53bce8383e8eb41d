/*
 * Renders a milestone added or removed event as one line: the bold actor login, a verb phrase, the
 * milestone title in bold and the theme's accent colour, then a relative time. The accent colour
 * is resolved from the row view's context on each bind. If both milestoned and demilestoned are
 * set, the second branch runs last and its text is what the view keeps. The holder keeps the row
 * view from bindView, and both bind and the lazy TextView lookup reach it through getItemView.
 */
package app.issue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import app.collections.SpannableUtils;
import app.issue.timeline.IssueDemilestonedItem;
import app.issue.timeline.IssueMilestonedItem;
import ui.util.DateFormatter;
import ui.util.ThemeAttrs;
import me.majiajie.mygithub.R;

/**
 * An epoxy model for showing an issue being added to or removed from a milestone.
 */
public abstract class IssueMilestonedModelBase extends EpoxyModelWithHolder<IssueMilestonedModelBase.MilestonedHolder> {
  public IssueMilestonedItem milestoned;

  public IssueDemilestonedItem demilestoned;

  @Override
  public void bind(IssueMilestonedModelBase.MilestonedHolder holder) {
    if (milestoned != null) {
      // Resolved from the theme of the row's context at bind time, so the title colour follows the
      // theme the row is shown in.
      int themeColor = ThemeAttrs.resolveAttribute2(
          holder.getItemView().getContext(),
          R.attr.colorAccent);

      TextView view = (TextView) holder.tvInfo.getValue();

      SpannableStringBuilder builder = new SpannableStringBuilder();
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      SpannableUtils.appendStyledSpan(
          builder,
          milestoned.actor != null && milestoned.actor.login != null ? milestoned.actor.login : "",
          boldSpan,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" added this to the ");

      StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
      // Both spans start at the same offset, taken before the title is appended, and end after it,
      // so the title alone is bold and accent-coloured; with login "alice" the start is 24, that
      // is 5 plus 19 for " added this to the ".
      int milestoneSpanStart = builder.length();
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(themeColor);
      int foregroundColorSpanStart = builder.length();
      builder.append(milestoned.milestoneTitle);
      builder.setSpan(
          foregroundColorSpan,
          foregroundColorSpanStart,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      builder.setSpan(
          styleSpan,
          milestoneSpanStart,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" milestone ");
      builder.append(DateFormatter.formatRelativeTime(milestoned.createdAt));

      view.setText(new SpannedString(builder));
    }

    // Mirrors the milestoned branch with the removal phrase and the demilestoned item's title and
    // time.
    if (demilestoned != null) {
      int themeColor = ThemeAttrs.resolveAttribute2(
          holder.getItemView().getContext(),
          R.attr.colorAccent);

      TextView view = (TextView) holder.tvInfo.getValue();

      SpannableStringBuilder builder = new SpannableStringBuilder();
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      SpannableUtils.appendStyledSpan(
          builder,
          demilestoned.actor != null && demilestoned.actor.login != null ? demilestoned.actor.login : "",
          boldSpan,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" removed this from the ");

      StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
      // With login "alice" both spans start at 28, that is 5 plus 23 for " removed this from the
      // ", and end after the title.
      int milestoneSpanStart = builder.length();
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(themeColor);
      int foregroundColorSpanStart = builder.length();
      builder.append(demilestoned.milestoneTitle);
      builder.setSpan(
          foregroundColorSpan,
          foregroundColorSpanStart,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      builder.setSpan(
          styleSpan,
          milestoneSpanStart,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      builder.append(" milestone ");
      builder.append(DateFormatter.formatRelativeTime(demilestoned.createdAt));

      view.setText(new SpannedString(builder));
    }
  }

  public static final class MilestonedHolder extends EpoxyHolder {
    /**
     * Found on the first getValue and cached, through getItemView, which returns null until
     * bindView has run.
     */
    public final Lazy tvInfo;
    public View itemView;

    public MilestonedHolder() {
      this.tvInfo = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          View itemView = MilestonedHolder.this.getItemView();
          return (TextView) itemView.findViewById(R.id.tv_info);
        }
      });
    }

    @Override
    public void bindView(View itemView) {
      this.itemView = itemView;
    }

    /**
     * Shared by bind, which reads the context for the theme colour, and by the lazy tvInfo lookup.
     */
    public final View getItemView() {
      return itemView;
    }
  }
}
