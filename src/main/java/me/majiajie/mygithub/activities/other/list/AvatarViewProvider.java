/*
 * Each invoke looks up the avatar_view child of the item view passed to the constructor and
 * returns it as a SimpleDraweeView. The lookup is not cached here, so a caching wrapper such as
 * Kotlin's lazy must be used to avoid repeated findViewById calls.
 */
package me.majiajie.mygithub.activities.other.list;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

public final class AvatarViewProvider extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {
    public final View itemView;

    @Override
    public final SimpleDraweeView invoke() {
        return (SimpleDraweeView)this.itemView.findViewById(R.id.avatar_view);
    }

    public AvatarViewProvider(View itemView) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.itemView = itemView;
    }
}
