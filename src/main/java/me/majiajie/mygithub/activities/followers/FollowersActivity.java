/*
 * Shows the followers of the user named by the "name" extra, inside a layout with a toolbar and a
 * frame container. The fragment and presenter are wired to each other here: the presenter gets the
 * fragment and user name, the fragment gets the presenter, and then the fragment is added to the
 * frame.
 */
package me.majiajie.mygithub.activities.followers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 跟随您的页面
 *
 */
public class FollowersActivity extends BaseActivity {
    private String userName;

    private void loadExtras(Intent intent) {
        // A missing extra leaves userName null, and it is passed to the presenter as is.
        userName = intent.getStringExtra("name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar_and_framelayout);

        loadExtras(getIntent());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableHomeAsUp();

        FollowersFragment fragment = new FollowersFragment();
        fragment.setPresenter(new FollowersPresenter(fragment, userName));

        //加载Fragment
        FragmentUtils.addFragment(getSupportFragmentManager(),fragment, R.id.frameLayout);
    }
}
