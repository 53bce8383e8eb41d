/*
 * Implements a no-argument function that returns the radio view of a stored list-item view as an
 * AppCompatRadioButton.
 */
package me.majiajie.mygithub.activities.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class ItemRadioButtonFinder extends Lambda<AppCompatRadioButton> implements Function0<AppCompatRadioButton> {
    public ItemRadioButtonFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    public final View itemView;

    @Override
    public final AppCompatRadioButton invoke() {
        // A view with the radio id that is not an AppCompatRadioButton throws ClassCastException
        // here, and a missing one gives null.
        return itemView.findViewById(R.id.radio);
    }
}
