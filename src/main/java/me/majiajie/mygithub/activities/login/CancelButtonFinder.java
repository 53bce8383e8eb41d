/*
 * Wraps a view and finds the cancel button inside it only when invoked with no arguments, so a
 * lazy holder can delay the lookup until first use.
 */
package me.majiajie.mygithub.activities.login;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.R;

// 取消按钮查找器
public final class CancelButtonFinder extends Lambda<MaterialButton> implements Function0<MaterialButton> {
    public final View $itemView;

    public CancelButtonFinder(View view) {
        // Arity zero matches the Function0 contract.
        super(0);
        $itemView = view;
    }

    @Override
    public final MaterialButton invoke() {
        // findViewById returns null when nothing under the view has this id, and a view of another
        // type there makes the cast throw.
        return (MaterialButton)$itemView.findViewById(R.id.btn_cancel);
    }
}
