package me.majiajie.mygithub.activities.login;

import android.view.View;
import android.widget.TextView;

import app.function.a_2;

import f9.k_2;

import me.majiajie.mygithub.R;

// 同意条款文本
public final class PrivacyTextFinder extends k_2<TextView> implements a_2<TextView> {
    public final View $itemView;

    public PrivacyTextFinder(View view) {
        super(0);
        $itemView = view;
    }

    @Override
    public final TextView invoke() {
        // Looks up tv_agree_privacy each time invoke runs. Returns null if the id is absent.
        return (TextView)$itemView.findViewById(R.id.tv_agree_privacy);
    }
}
