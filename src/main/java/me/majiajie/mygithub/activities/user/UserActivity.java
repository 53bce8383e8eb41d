/*
 * Shows a user page in one of three fragments: private user, public user or organization. A
 * private user comes from the "private" Intent extra, or from UserRepository's stored private user
 * when its login equals the "login" extra. Otherwise the public profile is fetched by login, with
 * a loading view while waiting and an error view with a reload button on failure. Whichever
 * fragment is shown gets a new UserPresenter, and the share menu uses the public user's URL, else
 * the private user's.
 */
package me.majiajie.mygithub.activities.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.UserPrivate;
import me.majiajie.mygithub.data.UserPublic;
import me.majiajie.mygithub.data.source.UserRepository;
import me.majiajie.mygithub.data.source.callback.DataCallback;
import me.majiajie.mygithub.utils.ExternalIntents;
import me.majiajie.mygithub.utils.FragmentUtils;

/**
 * 用户页面
 */
public class UserActivity extends BaseActivity {

    private View loadingView;
    private View errorView;
    private Button reloadButton;

    private UserPrivate privateUser;

    private UserPublic publicUser;

    private String login;

    private UserContract.UserActionListener contentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        b(toolbar);
        enableHomeAsUp();

        // Views must be bound before setupReload and readIntent, because both use them at once.
        bindViews();

        setupReload();

        readIntent(getIntent());
    }

    private void bindViews() {
        loadingView = findViewById(R.id.layout_loading);
        errorView = findViewById(R.id.layout_error_hint);
        reloadButton = (Button) findViewById(R.id.btn_reload);
    }

    private void readIntent(Intent intent) {
        privateUser = (UserPrivate) intent.getSerializableExtra("private");

        if (privateUser == null) {

            login = intent.getStringExtra("login");

            privateUser = UserRepository.getInstance().getPrivateUser();

            // A missing stored user, or one with another login, is discarded so that neither the
            // private fragment nor sharing uses it, and the public profile is requested instead.
            if (privateUser == null || !TextUtils.equals(login, privateUser.getLogin())) {
                privateUser = null;
                loadUser(login);
            } else {
                showPrivateUserContent();
            }
        } else {
            showPrivateUserContent();
        }

    }

    private void setupReload() {
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUser(login);
            }
        });
    }

    /**
     * Switches to the loading state and hides any earlier error before the request; the outcome
     * arrives through callback.
     */
    private void loadUser(String login) {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        UserRepository.getInstance().getUser(login, callback);
    }

    private void showUserContent() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        // Only a type of exactly "User" selects the public-user fragment; any other value, null
        // included, falls to the organization fragment.
        if (TextUtils.equals(publicUser.getType(), "User")) {
            PublicUserFragment publicUserFragment = PublicUserFragment.newInstance(publicUser);
            contentPresenter = new UserPresenter(publicUserFragment);
            publicUserFragment.setPresenter(contentPresenter);

            FragmentUtils.addFragment(e(), publicUserFragment, R.id.frameLayout);
        } else {
            OrganizationFragment organizationFragment = OrganizationFragment.newInstance(publicUser);
            contentPresenter = new UserPresenter(organizationFragment);
            organizationFragment.setPresenter(contentPresenter);

            FragmentUtils.addFragment(e(), organizationFragment, R.id.frameLayout);

        }
    }

    private void showPrivateUserContent() {
        PrivateUserFragment privateUserFragment = PrivateUserFragment.newInstance(privateUser);
        contentPresenter = new UserPresenter(privateUserFragment);
        privateUserFragment.setPresenter(contentPresenter);

        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        FragmentUtils.addFragment(e(), privateUserFragment, R.id.frameLayout);
    }

    DataCallback<UserPublic> callback = new DataCallback<UserPublic>() {

        // errorCode is not inspected; every failure shows the same error view, whose reload button
        // calls loadUser again with the stored login.
        @Override
        public void onError(int errorCode) {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSuccess(UserPublic object) {
            publicUser = object;
            showUserContent();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;

        int id = item.getItemId();

        if (id == R.id.action_share) {
            // publicUser takes precedence; when neither user is set, the share item still returns
            // true without doing anything.
            if (publicUser != null) {
                ExternalIntents.share(this, publicUser.getHtml_url());
            } else if (privateUser != null) {
                ExternalIntents.share(this, privateUser.getHtml_url());
            }
        } else {
            retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }
}
