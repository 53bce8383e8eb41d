/*
 * Handles a click on a row of the language list. It fetches the Language at the row's position
 * and, if the row is not already selected, checks that row's radio button directly. It then
 * redraws the previously selected row through the adapter and records the clicked position as the
 * activity's selection. Clicking the selected row does nothing. The Object overload adapts the
 * typed invoke to Function1.
 */
package me.majiajie.mygithub.activities.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.core2.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 选择一个语言
 */
public final class LanguageItemClickListener extends Lambda implements Function1 {

    public final LanguageConfigActivity.LanguageViewHolder holder;

    public final LanguageConfigActivity activity;

    public final LanguageConfigActivity.LanguageAdapter adapter;

    public LanguageItemClickListener(LanguageConfigActivity.LanguageViewHolder holder, LanguageConfigActivity activity, LanguageConfigActivity.LanguageAdapter adapter) {
        super(1);
        this.holder = holder;
        this.activity = activity;
        this.adapter = adapter;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Language bean = LanguageConfigActivity.LANGUAGES.get(holder.getLayoutPosition());
        // A null entry in LANGUAGES throws here, before any selection state changes.
        Intrinsics.checkNotNullExpressionValue(bean, "LANGUAGES[holder.layoutPosition]");
        if (activity.selectedPosition != holder.getLayoutPosition()) {
            ((AppCompatRadioButton) holder.radioButtonProvider.getValue()).setChecked(true);
            // This must run before the next line, because it needs the old index to redraw the row
            // that loses its selection.
            adapter.notifyItemChanged(activity.selectedPosition);
            activity.selectedPosition = holder.getLayoutPosition();
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
