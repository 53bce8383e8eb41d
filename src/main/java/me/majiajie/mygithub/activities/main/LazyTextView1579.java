/*
 * Resolves a TextView by a fixed id inside itemView whenever invoke is called; a view of another
 * type fails the cast.
 */
package me.majiajie.mygithub.activities.main;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyTextView1579 extends Lambda<TextView> implements Function0<TextView> {

    public LazyTextView1579(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.itemView.findViewById(2131231579);
    }

    public final View itemView;
}
