/*
 * Lists the users followed by the account named by the "name" extra, using the shared
 * toolbar-and-frame layout. onCreate builds a FollowingFragment, gives it a FollowingPresenter
 * holding that fragment and the user name, and adds it to the frame container.
 */
package me.majiajie.mygithub.activities.following;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.utils.FragmentUtils;

public class FollowingActivity extends BaseActivity{
    private String userName;

    private void loadExtras(Intent intent){
        userName = intent.getStringExtra("name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_toolbar_and_framelayout);

        loadExtras(getIntent());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableHomeAsUp();

        FollowingFragment fragment = new FollowingFragment();
        // The presenter must be set before the fragment is added, so the fragment has it once it
        // is attached.
        fragment.setPresenter(new FollowingPresenter(fragment,userName));
        FragmentUtils.addFragment(getSupportFragmentManager(),fragment,R.id.frameLayout);
    }
}
