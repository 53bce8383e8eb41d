/*
 * Builds a NewIssueFragment, binds it to a NewIssuePresenter made from the repository full name in
 * the "fullname" extra, and adds it to the frame layout once the presenter is attached.
 */
package me.majiajie.mygithub.activities.newissue;

import android.os.Bundle;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 新建Issue页面
 */
public class NewIssueActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_framelayout);

        String fullName = getIntent().getStringExtra("fullname");

        NewIssueFragment fragment = new NewIssueFragment();

        NewIssuePresenter presenter = new NewIssuePresenter(fragment,fullName);

        fragment.setPresenter(presenter);

        FragmentUtils.addFragment(e(),fragment, R.id.frameLayout);

    }


}
