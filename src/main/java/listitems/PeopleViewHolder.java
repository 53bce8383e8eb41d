/*
 * Fills a person row with an avatar image and a single name line. The line holds a display name
 * enlarged 1.1x, then a space and the login in the theme's primary text color. Views and that
 * color are looked up lazily on first use and kept for the holder's lifetime. bindUser and
 * bindBean do the same work from two data shapes, and each makes the whole row call the given
 * callback on click. create inflates the row layout for a parent.
 */
package listitems;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import me.majiajie.mygithub.R;
import app.issue.timeline.PeopleItem;
import ui.util.ThemeAttrs;
import app.ui.ToolbarUtils;

public final class PeopleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each Lazy field resolves on its first getValue and caches the result for this holder's
     * lifetime, so repeated binds of a recycled row do not repeat findViewById or theme lookups.
     */
    public final Lazy imgUser;
    public final Lazy tvName;
    public final Lazy nameColor;

    public PeopleViewHolder(final View view, DefaultConstructorMarker marker) {
        super(view);
        this.imgUser = LazyKt.lazy(new Function0<SimpleDraweeView>() {
            @Override
            public final SimpleDraweeView invoke() {
                return (SimpleDraweeView) view.findViewById(R.id.img_user);
            }
        });
        this.tvName = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) view.findViewById(R.id.tv_name);
            }
        });
        this.nameColor = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                // Resolves the theme's primary text color from the view's context; the bind
                // methods unbox it through Number.intValue.
                return ThemeAttrs.resolveAttribute2(view.getContext(), R.attr.text_color_primary);
            }
        });
    }

    /**
     * avatarUrl goes straight to the image view, and a null userName becomes an empty string, so
     * the line then starts with the space before the login. Example: userName "Ann" and login
     * "ann1" give "Ann ann1", with the size span on 0..3 and the color span on 3..8.
     */
    public final void bindUser(PeopleItem user, Function0<Unit> itemClickListener) {
        ((SimpleDraweeView) imgUser.getValue()).setImageURI(user.avatarUrl);

        TextView view = (TextView) tvName.getValue();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        int relativeStart = spannableString.length();
        String userName = user.userName;
        spannableString.append(userName == null ? "" : userName);
        // SPAN_INCLUSIVE_EXCLUSIVE covers text inserted at the span's start but not text appended
        // at its end, so the login appended next keeps normal size.
        spannableString.setSpan(relativeSizeSpan, relativeStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int colorValue = ((Number) nameColor.getValue()).intValue();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorValue);

        // The start is taken after the name, so the color span covers the leading space as well as
        // the login.
        int foregroundStart = spannableString.length();
        spannableString.append(Intrinsics.stringPlus(" ", user.login));
        spannableString.setSpan(foregroundColorSpan, foregroundStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Copying into an immutable SpannedString gives the view text that later builder changes
        // cannot alter.
        view.setText(new SpannedString(spannableString));

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The function handed to ToolbarUtils does nothing with the clicked view beyond a non-null
        // check and only runs this call's itemClickListener.
        ToolbarUtils.setClickListener(itemView, 0,
                new Function1() {
                    @Override
                    public Object invoke(Object v) {
                        invoke((View) v);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        itemClickListener.invoke();
                    }
                }, 1);
    }

    /**
     * Same rendering as bindUser but from a PeopleViewHolderBean, with bean.name as the enlarged
     * part and bean.login after a space.
     */
    public final void bindBean(PeopleViewHolderBean bean, Function0<Unit> itemClickListener) {
        ((SimpleDraweeView) imgUser.getValue()).setImageURI(bean.avatarUrl);

        TextView view = (TextView) tvName.getValue();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        int relativeStart = spannableString.length();
        String beanName = bean.name;
        spannableString.append(beanName == null ? "" : beanName);
        spannableString.setSpan(relativeSizeSpan, relativeStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int colorValue = ((Number) nameColor.getValue()).intValue();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorValue);

        int foregroundStart = spannableString.length();
        spannableString.append(Intrinsics.stringPlus(" ", bean.login));
        spannableString.setSpan(foregroundColorSpan, foregroundStart, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(new SpannedString(spannableString));

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ToolbarUtils.setClickListener(itemView, 0,
                new Function1() {
                    @Override
                    public Object invoke(Object v) {
                        invoke((View) v);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        itemClickListener.invoke();
                    }
                }, 1);
    }

    public static final PeopleViewHolder create(ViewGroup viewGroup) {
        // Inflating with attachToRoot false lets the parent supply layout params while leaving the
        // actual adding of the row to the RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427405, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PeopleViewHolder(inflate, null);
    }
}
