/*
 * Turns a lock or unlock timeline event into an icon plus one styled sentence with the bold actor
 * login and a relative time. A lock shows its reason in bold when one is present, otherwise just
 * "locked"; both forms end with the collaborators phrase. If both locked and unlocked are set, the
 * unlocked branch runs second and overwrites the icon and the text. The holder finds its TextView
 * and ImageView lazily from the view stored by bindView.
 */
package app.issue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import app.collections.SpannableUtils;
import app.issue.timeline.IssueLockedItem;
import app.issue.timeline.IssueUnlockedItem;
import ui.util.DateFormatter;
import me.majiajie.mygithub.R;

/**
 * An epoxy model for showing an issue conversation being locked or unlocked.
 */
public abstract class IssueLockedModelBase extends EpoxyModelWithHolder<IssueLockedModelBase.LockedHolder> {
  public IssueLockedItem locked;

  public IssueUnlockedItem unlocked;

  @Override
  public void bind(IssueLockedModelBase.LockedHolder holder) {
    if (locked != null) {
      // Each branch sets its own icon resource, replacing whatever the recycled view showed
      // before.
      ImageView imgTagView = (ImageView) holder.imgTag.getValue();
      imgTagView.setImageResource(2131165352);

      TextView view = (TextView) holder.tvInfo.getValue();

      SpannableStringBuilder builder = new SpannableStringBuilder();
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      SpannableUtils.appendStyledSpan(
          builder,
          locked.actor != null && locked.actor.login != null ? locked.actor.login : "",
          boldSpan,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      // With a reason the sentence reads like "alice locked as off topic and limited conversation
      // to collaborators" followed by the relative time.
      if (locked.lockReason != null) {
        builder.append(" locked as ");
        StyleSpan boldLockReason = new StyleSpan(Typeface.BOLD);
        // rawValue is lowercased and underscores become spaces, so a raw value like OFF_TOPIC is
        // shown as "off topic".
        String lockReason = locked.lockReason != null ? locked.lockReason.rawValue() : null;
        SpannableUtils.appendStyledSpan(
            builder,
            lockReason != null
                ? lockReason.toLowerCase().replaceAll("_", " ")
                : "",
            boldLockReason,
            builder.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      } else {
        // Without a reason the plain verb is used, and the shared collaborators suffix below still
        // follows.
        builder.append(" locked");
      }

      builder.append(" and limited conversation to collaborators ");
      builder.append(DateFormatter.formatRelativeTime(locked.createdAt));

      view.setText(new SpannedString(builder));
    }

    if (this.unlocked != null) {
      ImageView imgTagView = (ImageView) holder.imgTag.getValue();
      imgTagView.setImageResource(2131165358);

      TextView view = (TextView) holder.tvInfo.getValue();

      SpannableStringBuilder builder = new SpannableStringBuilder();
      StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
      SpannableUtils.appendStyledSpan(
          builder,
          unlocked.actor != null && unlocked.actor.login != null ? unlocked.actor.login : "",
          boldSpan,
          builder.length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      // Unlocking has no reason and no collaborators suffix, only the verb phrase and the time.
      builder.append(" unlocked this conversation ");
      builder.append(DateFormatter.formatRelativeTime(unlocked.createdAt));

      view.setText(new SpannedString(builder));
    }
  }

  public static final class LockedHolder extends EpoxyHolder {
    public final Lazy tvInfo;
    /**
     * Looked up on the first getValue and cached; like tvInfo, it needs itemView set by bindView
     * first.
     */
    public final Lazy imgTag;
    public View itemView;

    public LockedHolder() {
      this.tvInfo = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
          View itemView = LockedHolder.this.itemView;
          return (TextView) itemView.findViewById(R.id.tv_info);
        }
      });
      this.imgTag = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
          View itemView = LockedHolder.this.itemView;
          return (ImageView) itemView.findViewById(R.id.img_tag);
        }
      });
    }

    @Override
    public void bindView(View itemView) {
      // Only stores the view; both child lookups are deferred to the lazy fields.
      this.itemView = itemView;
    }
  }
}
