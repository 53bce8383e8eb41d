/*
 * Implements a no-argument function that looks up the tv_name view inside a stored list-item view
 * and returns it as an AppCompatCheckedTextView.
 */
package me.majiajie.mygithub.activities.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class ItemCheckedTextFinder extends Lambda<AppCompatCheckedTextView> implements Function0<AppCompatCheckedTextView> {
    public ItemCheckedTextFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    public final View itemView;

    @Override
    public final AppCompatCheckedTextView invoke() {
        // This is null if the item has no tv_name, and it throws ClassCastException if that view
        // is of another type.
        return itemView.findViewById(R.id.tv_name);
    }
}
