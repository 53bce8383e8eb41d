/*
 * Fetches a SimpleDraweeView by a fixed id from the captured itemView whenever invoke is called.
 * It gives null if absent and throws ClassCastException on a type mismatch.
 */
package me.majiajie.mygithub.activities.main;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazySimpleDraweeView extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {

    public LazySimpleDraweeView(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final SimpleDraweeView invoke() {
        return (SimpleDraweeView) this.itemView.findViewById(2131231161);
    }

    public final View itemView;
}
