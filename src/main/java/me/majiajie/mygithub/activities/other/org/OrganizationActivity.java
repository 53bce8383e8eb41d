/*
 * Looks up the organization header views and the tab pager, titles the screen with the login from
 * the launch arguments, and observes the view model's organizationState through LiveDataObserver,
 * which is given the activity itself. The view fields stay null until onCreate sets them. A load
 * starts only when the view model holds a different login or has no state yet.
 */
package me.majiajie.mygithub.activities.other.org;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import app.collections.LiveDataObserver;
import app.nav.OrganizationLauncher;
import app.nav.OrganizationViewModel;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import me.majiajie.mygithub.R;

/**
 * An organization: avatar, name (verified badge), description, email and site, and two tabs, its
 * repositories and its people (LiveDataObserver kind 22 fills it once loaded).
 */
public final class OrganizationActivity extends BaseViewModelActivity<OrganizationViewModel> {

    public SimpleDraweeView mImgOrg;
    public TextView mTvName;
    public TextView mTvDescription;
    public TextView mTvEmail;
    public TextView mTvWeburl;
    public ViewPager2 mViewPager;
    public TabLayout mTabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        mImgOrg = findViewById(R.id.imgOrg);
        mTvName = findViewById(R.id.tvName);
        mTvDescription = findViewById(R.id.tvDescription);
        mTvEmail = findViewById(R.id.tvEmail);
        mTvWeburl = findViewById(R.id.tvWeburl);
        mViewPager = findViewById(R.id.viewPager);
        mTabLayout = findViewById(R.id.tabLayout);
        OrganizationLauncher starter = new OrganizationLauncher(this);
        setTitle(starter.login);
        viewModel.organizationState.observe(this, new LiveDataObserver(this));
        // The same organization is not loaded again when the activity is recreated.
        if (!starter.login.equals(viewModel.login) || viewModel.organizationState.getValue() == null) {
            // The stored login is what the check above compares against on the next creation.
            viewModel.login = starter.login;
            viewModel.loadOrganization();
        }
    }
}
