/*
 * Switches one inflated layout among four states: loading with a progress view, error with a hint
 * and retry button, empty with a message, and content with all three panels hidden. Each child
 * view comes from a Lazy and is read through a private getter that casts its value, so the lookups
 * run only after the constructor has inflated the layout. Every show method sets all three panels,
 * so they can be called in any order and leave at most one panel visible.
 */
package me.majiajie.mygithub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import animation.FrameLayoutLookup;
import animation.HexagonProgressLookup;
import animation.ImageViewLookup;
import animation.LinearLayoutLookup;
import animation.MessageTextViewLookup;
import animation.RetryClickListener;
import animation.TitleTextViewLookup;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import me.majiajie.mygithub.R;

import app.ui.ToolbarUtils;

/**
 * 加载数据状态视图
 */
public class LoadDataView extends FrameLayout {

    /**
     * 重新加载回调
     */
    public OnReloadListener reloadListener;

    /**
     * Held in reloadListener; setListener fills it by wrapping a Kotlin function in a
     * ReloadListener.
     */
    public interface OnReloadListener {
        void onReload();
    }

    public final void showContent() {
        getMProgressBar().setVisibility(GONE);
        getMLayoutReload().setVisibility(GONE);
        getMTvNodata().setVisibility(GONE);
    }

    /**
     * A null msg falls back to the default retry hint string resource; any non-null text, even an
     * empty one, is shown as given.
     */
    public final void showError(@Nullable String msg) {
        getMProgressBar().setVisibility(GONE);
        getMLayoutReload().setVisibility(VISIBLE);
        getMTvNodata().setVisibility(GONE);
        if (msg == null) {
            getMTvHint().setText(R.string.loaddataview_tv_realoddata);
        } else {
            getMTvHint().setText(msg);
        }
    }

    /**
     * stringId must be a valid string resource, since TextView.setText(int) looks it up and throws
     * Resources.NotFoundException otherwise.
     */
    public final void showNoData(@StringRes int stringId) {
        getMProgressBar().setVisibility(GONE);
        getMLayoutReload().setVisibility(GONE);
        getMTvNodata().setVisibility(VISIBLE);
        getMTvNodata().setText(stringId);
    }

    public final void showLoading() {
        getMProgressBar().setVisibility(VISIBLE);
        getMLayoutReload().setVisibility(GONE);
        getMTvNodata().setVisibility(GONE);
    }

    /**
     * 加载数据时的动画视图
     */
    public final Lazy progressBarLazy = LazyKt.lazy(new HexagonProgressLookup(this));

    /**
     * 加载失败时的视图容器
     */
    public final Lazy layoutReloadLazy = LazyKt.lazy(new FrameLayoutLookup(this));

    /**
     * 重新加载按钮
     */
    public final Lazy btnReloadLazy = LazyKt.lazy(new LinearLayoutLookup(this));

    /**
     * 加载失败时的状态图
     */
    public final Lazy imgErrorIconLazy = LazyKt.lazy(new ImageViewLookup(this));

    /**
     * 加载失败时的提示
     */
    public final Lazy tvHintLazy = LazyKt.lazy(new TitleTextViewLookup(this));

    /**
     * 无数据时的提示
     */
    public final Lazy tvNodataLazy = LazyKt.lazy(new MessageTextViewLookup(this));

    /**
     * Each getter calls getValue on its Lazy, which runs the lookup on the first call and returns
     * the cached view afterwards; the cast throws if that view is of another type.
     */
    @NonNull
    private LinearLayout getMBtnReload() {
        Object value = btnReloadLazy.getValue();
        return (LinearLayout) value;
    }

    @NonNull
    private ImageView getMImgErrorIcon() {
        Object value = imgErrorIconLazy.getValue();
        return (ImageView) value;
    }

    @NonNull
    private FrameLayout getMLayoutReload() {
        Object value = layoutReloadLazy.getValue();
        return (FrameLayout) value;
    }

    @NonNull
    private HexagonProgressViewNew getMProgressBar() {
        Object value = progressBarLazy.getValue();
        return (HexagonProgressViewNew) value;
    }

    @NonNull
    private TextView getMTvHint() {
        Object value = tvHintLazy.getValue();
        return (TextView) value;
    }

    @NonNull
    private TextView getMTvNodata() {
        Object value = tvNodataLazy.getValue();
        return (TextView) value;
    }

    /**
     * Inflating with attachToRoot true must come before any getter runs, because the lazy lookups
     * need the inflated children; the starting visibility is the same as showLoading.
     */
    public LoadDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context)
                .inflate(R.layout.layout_load_data, this, true);

        getMProgressBar().setVisibility(VISIBLE);
        getMLayoutReload().setVisibility(GONE);
        getMTvNodata().setVisibility(GONE);

        // The retry button gets a RetryClickListener bound to this view, installed through
        // ToolbarUtils.
        ToolbarUtils.setClickListener(getMBtnReload(), 0, new RetryClickListener(this), 1);
    }

    /**
     * Static accessors hand the private lazy getters to code that holds only a LoadDataView
     * reference.
     */
    public static HexagonProgressViewNew getProgressBarView(LoadDataView view) {
        return view.getMProgressBar();
    }

    public static FrameLayout getLayoutReloadView(LoadDataView view) {
        return view.getMLayoutReload();
    }

    public final void setErrorIcon(@DrawableRes int icon) {
        getMImgErrorIcon().setImageResource(icon);
    }

    /**
     * Replaces any earlier reloadListener, making a new ReloadListener on each call.
     */
    public final void setListener(@NonNull Function0<Unit> listener) {
        reloadListener = new ReloadListener(listener);
    }
}
