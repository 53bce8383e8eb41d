/*
 * Handles a click on a row of the code-style list by reading the CodeTheme at the row's current
 * position and comparing it with the activity's current selection. When they differ, the theme
 * becomes the activity's selection. Its path is stored under the night key or the day key,
 * depending on the activity's dark-theme state. The whole list is then redrawn and the preview
 * reloaded. Clicking the style that is already selected changes nothing. The typed invoke does the
 * work, and the Object overload adapts it to Function1.
 */
package me.majiajie.mygithub.activities.settings;

import android.view.View;

import app.core2.CodeTheme;
import app.core2.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 点击列表中的CSS样式，显示相关预览效果
 */
public final class HighlightStyleClickListener extends Lambda implements Function1 {

    public final HighlightingStyleActivity.CssAdapter adapter;
    public final HighlightingStyleActivity.CssViewHolder holder;
    public final HighlightingStyleActivity activity;

    public HighlightStyleClickListener(HighlightingStyleActivity.CssAdapter adapter, HighlightingStyleActivity.CssViewHolder holder, HighlightingStyleActivity activity) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.activity = activity;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The position is read when the click happens, not when the row was bound, so a recycled
        // holder indexes the row it currently shows.
        CodeTheme content = adapter.styles[holder.getLayoutPosition()];
        // This compares references, so only the very same array element counts as the current
        // selection.
        if (content != activity.mSelected) {
            activity.mSelected = content;
            SettingsStore settings = SettingsStore.instance;
            boolean night = activity.isDarkTheme();
            // day and night themes keep separate code styles
            if (night) {
                settings.store.putString("VALUE_CODE_FILE_STYLE_NIGHT", content.getPath());
            } else {
                settings.store.putString("VALUE_CODE_FILE_STYLE", content.getPath());
            }
            // The row of the previous selection is not tracked here, so every row is rebound to
            // reflect the new selection.
            adapter.notifyDataSetChanged();
            activity.loadPreview();
        }
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for anything that is not a View, and the Unit
        // return satisfies Function1.
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
