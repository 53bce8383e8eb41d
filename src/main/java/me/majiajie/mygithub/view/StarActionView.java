/*
 * Menu action view that shows one of three children from an inflated layout: a star image, an
 * unstar image, or a progress spinner. The four child views come from Finder lambdas held in Lazy
 * fields and are read through private getters, so they resolve only after the constructor has
 * inflated the layout. setStar and showLoading choose which child is visible. A click on the menu
 * button goes to whatever listener is set at that moment.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import me.majiajie.mygithub.R;

import app.ui.ToolbarUtils;

@Keep
public final class StarActionView extends FrameLayout {
    /**
     * Each shorter constructor passes null attrs and zero style values down the chain to the
     * four-argument one, which inflates the layout.
     */
    public StarActionView(@NonNull Context context) {
        this(context, null);
    }

    public StarActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StarActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.star_action_view, this, true);

        // The click handler is an inner class that reads listener at click time, so a listener set
        // after construction still takes effect.
        ToolbarUtils.setClickListener(getMMenuBtn(), 0, new MenuBtnClickListener(), 1);
    }

    private final ImageView getMMenuImgStar() {
        Object value = mMenuImgStar$delegate.getValue();
        return (ImageView) value;
    }

    private final ImageView getMMenuImgUnstar() {
        Object value = mMenuImgUnstar$delegate.getValue();
        return (ImageView) value;
    }

    private final FrameLayout getMMenuBtn() {
        Object value = mMenuBtn$delegate.getValue();
        return (FrameLayout) value;
    }

    private final ProgressBar getMMenuProgress() {
        Object value = mMenuProgress$delegate.getValue();
        return (ProgressBar) value;
    }

    /**
     * While null, clicks on the menu button do nothing.
     */
    @Nullable
    private Function0<Unit> listener;
    
    private final Lazy mMenuBtn$delegate = LazyKt.lazy(new MenuBtnFinder(this));

    private final Lazy mMenuImgStar$delegate = LazyKt.lazy(new MenuImgStarFinder(this));

    private final Lazy mMenuProgress$delegate = LazyKt.lazy(new MenuProgressFinder(this));

    private final Lazy mMenuImgUnstar$delegate = LazyKt.lazy(new MenuImgUnstarFinder(this));

    /**
     * Always hides the spinner; isStar true shows the unstar image and hides the star image, and
     * false does the reverse, so exactly one image is visible.
     */
    public final void setStar(boolean isStar) {
        getMMenuProgress().setVisibility(View.GONE);
        if (isStar) {
            getMMenuImgStar().setVisibility(View.GONE);
            getMMenuImgUnstar().setVisibility(View.VISIBLE);
        } else {
            getMMenuImgStar().setVisibility(View.VISIBLE);
            getMMenuImgUnstar().setVisibility(View.GONE);
        }
    }

    /**
     * Hides both images so that only the spinner shows until setStar is called again.
     */
    public final void showLoading() {
        getMMenuImgStar().setVisibility(View.GONE);
        getMMenuImgUnstar().setVisibility(View.GONE);
        getMMenuProgress().setVisibility(View.VISIBLE);
    }

    private void showNext() {
        if (getMMenuImgStar().getVisibility() == View.VISIBLE) {
            getMMenuImgStar().setVisibility(View.GONE);
            getMMenuProgress().setVisibility(View.VISIBLE);
        } else if (getMMenuProgress().getVisibility() == View.VISIBLE) {
            getMMenuProgress().setVisibility(View.GONE);
            getMMenuImgUnstar().setVisibility(View.VISIBLE);
        } else if (getMMenuImgUnstar().getVisibility() == View.VISIBLE) {
            getMMenuImgUnstar().setVisibility(View.GONE);
            getMMenuImgStar().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 菜单点击事件监听
     */
    @Nullable
    public final Function0<Unit> getListener() {
        return listener;
    }

    /**
     * 菜单点击事件监听
     */
    public final void setListener(@Nullable Function0<Unit> value) {
        listener = value;
    }

    /**
     * Kotlin Lambda of arity 1; the generic invoke casts its argument to View, delegates, and
     * returns Unit.INSTANCE because Function1 needs a return value.
     */
    final class MenuBtnClickListener extends Lambda implements Function1 {
        MenuBtnClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(final Object view) {
            this.invoke((View) view);
            return Unit.INSTANCE;
        }

        public final void invoke(@NonNull View it) {
            // The listener is copied to a local before the null check, so the same reference is
            // both checked and invoked.
            Function0<Unit> listener = getListener();
            if (listener != null) {
                listener.invoke();
            }
        }
    }
}
