/*
 * Hosts a JumpFragment in the frame layout and wires it to a JumpPresenter built from the Event in
 * the launching Intent's "event" extra. The presenter is created and handed to the fragment before
 * the fragment is added.
 */
package me.majiajie.mygithub.activities.jump;

import android.content.Intent;
import android.os.Bundle;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.Event;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 跳转页面
 */
public class JumpActivity extends BaseActivity {

    private JumpPresenter mPresenter;

    /**
     * 初始化Presenter
     */
    private void initPresenter(Intent intent,JumpFragment view){
        Event event = (Event) intent.getSerializableExtra("event");
        // Without an "event" extra no presenter is constructed, so mPresenter keeps its default
        // value.
        if (event != null){
            mPresenter = new JumpPresenter(view,event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_framelayout);

        JumpFragment fragment = new JumpFragment();

        initPresenter(getIntent(),fragment);

        fragment.setPresenter(mPresenter);

        FragmentUtils.addFragment(e(),fragment,R.id.frameLayout);

    }

}
