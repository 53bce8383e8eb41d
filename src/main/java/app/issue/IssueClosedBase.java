/*
 * Renders an issue-closed timeline entry as the actor's login in bold, followed by " closed this "
 * and a relative time. The holder keeps the item view from bindView and finds the text view lazily
 * on first use, so findViewById runs at most once per holder. bind relies on bindView having run
 * and on info being set.
 */
package app.issue;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.collections.SpannableUtils;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.issue.timeline.IssueClosedItem;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import ui.util.DateFormatter;
import me.majiajie.mygithub.R;

public abstract class IssueClosedBase extends com.airbnb.epoxy.EpoxyModelWithHolder<IssueClosedBase.IssueClosedHolder> {

  /**
   * It must be set before bind, which reads actor and createdAt from it without a null check.
   */
  public IssueClosedItem info;

  public static final class IssueClosedHolder extends com.airbnb.epoxy.EpoxyHolder {

    public View itemView;

    /**
     * The lookup runs on the first getValue and needs itemView, so it must not be touched before
     * bindView.
     */
    public final Lazy tvInfo = LazyKt.lazy(new TvInfoLookup());

    @Override
    public void bindView(View itemView) {
      this.itemView = itemView;
    }

    final class TvInfoLookup extends Lambda<TextView> implements Function0<TextView> {
      TvInfoLookup() {
        super(0);
      }

      @Override
      public TextView invoke() {
        return (TextView) itemView.findViewById(R.id.issue_closed_tv_info);
      }
    }

  }

  @Override
  public void bind(IssueClosedHolder holder) {
    TextView tvInfo = (TextView) holder.tvInfo.getValue();
    SpannableStringBuilder sb = new SpannableStringBuilder();
    StyleSpan span = new StyleSpan(Typeface.BOLD);
    // The builder is still empty here, so len is 0 and the bold span starts at the login's first
    // character.
    int len = sb.length();
    String login = info.actor != null ? info.actor.login : null;
    // A missing actor or login renders as empty text, so the line then starts with " closed this
    // ".
    if (login == null) {
      login = "";
    }
    SpannableUtils.appendStyledSpan(sb, login, span, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    sb.append(" closed this ");
    sb.append(DateFormatter.formatRelativeTime(info.createdAt));
    // The builder is copied into an immutable SpannedString before it is shown.
    tvInfo.setText(new SpannedString(sb));
  }
}
