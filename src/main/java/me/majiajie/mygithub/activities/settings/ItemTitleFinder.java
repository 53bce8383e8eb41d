/*
 * Implements a no-argument function that returns the tv_name view of a stored list-item view;
 * ListOpenSourceActivity wraps it in lazy so the lookup happens once per holder.
 */
package me.majiajie.mygithub.activities.settings;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class ItemTitleFinder extends Lambda<TextView> implements Function0<TextView> {
    public ItemTitleFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    public final View itemView;

    @Override
    public final TextView invoke() {
        // This is the same id as ItemNameFinder, so either finder works for layouts that use
        // tv_name.
        return itemView.findViewById(R.id.tv_name);
    }
}
