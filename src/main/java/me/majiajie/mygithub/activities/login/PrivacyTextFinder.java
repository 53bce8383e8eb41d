/*
 * Wraps a view and finds the agreement text view inside it only when invoked with no arguments, so
 * a lazy holder can delay the lookup until first use.
 */
package me.majiajie.mygithub.activities.login;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

// 同意条款文本
public final class PrivacyTextFinder extends Lambda<TextView> implements Function0<TextView> {
    public final View $itemView;

    public PrivacyTextFinder(View view) {
        super(0);
        $itemView = view;
    }

    @Override
    public final TextView invoke() {
        // A missing id gives null, and a view of another type makes the cast throw.
        return (TextView)$itemView.findViewById(R.id.tv_agree_privacy);
    }
}
