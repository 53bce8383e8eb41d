/*
 * Lists the gists of an account, using the user name from the "name" extra and a UserType from the
 * "type" extra. Both values go unchanged into a GistsPresenter, which is paired with a
 * GistsFragment before the fragment is added to the frame below the toolbar.
 */
package me.majiajie.mygithub.activities.gists;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.UserType;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 *显示个人所拥有的GIST页面
 *
 */
public class GistsActivity extends BaseActivity{
    private String userName;
    private UserType type;

    private void loadExtras(Intent intent){
        userName = intent.getStringExtra("name");
        // The type travels as a Serializable extra and is cast back here; if the extra is absent
        // it is null.
        type = (UserType) intent.getSerializableExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_toolbar_and_framelayout);

        loadExtras(getIntent());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        enableHomeAsUp();

        GistsFragment fragment = new GistsFragment();
        fragment.setPresenter(new GistsPresenter(fragment,userName,type));
        FragmentUtils.addFragment(getSupportFragmentManager(),fragment,R.id.frameLayout);
    }
}
