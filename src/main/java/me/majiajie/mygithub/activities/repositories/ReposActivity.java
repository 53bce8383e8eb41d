/*
 * Lists the repositories of a user or organization: reads the owner name ("name") and UserType
 * ("type") from the Intent, sets up the toolbar, and passes both values to a ReposPresenter bound
 * to a ReposFragment, which is then added to the frame layout.
 */
package me.majiajie.mygithub.activities.repositories;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.UserType;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 用户/机构的仓库列表页面
 */
public class ReposActivity extends BaseActivity {

    private UserType userType;
    private String ownerName;


    private void readIntent(Intent intent) {
        userType = (UserType) intent.getSerializableExtra("type");
        ownerName = intent.getStringExtra("name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar_and_framelayout);

        // Must run before the presenter is constructed, since the presenter takes ownerName and
        // userType as read here.
        readIntent(getIntent());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        b(toolbar);
        enableHomeAsUp();

        ReposFragment reposFragment = new ReposFragment();

        ReposPresenter presenter = new ReposPresenter(reposFragment,ownerName,userType);

        reposFragment.setPresenter(presenter);

        FragmentUtils.addFragment(e(), reposFragment, R.id.frameLayout);

    }
}
