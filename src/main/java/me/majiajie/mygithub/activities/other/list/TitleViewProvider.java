/*
 * Each call to invoke returns the title_view child of the stored item view as a TextView. Nothing
 * is cached, so repeated calls repeat the lookup.
 */
package me.majiajie.mygithub.activities.other.list;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class TitleViewProvider extends Lambda<TextView> implements Function0<TextView> {
    public final View itemView;

    @Override
    public final TextView invoke() {
        return (TextView)this.itemView.findViewById(R.id.title_view);
    }

    public TitleViewProvider(View itemView) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.itemView = itemView;
    }
}
