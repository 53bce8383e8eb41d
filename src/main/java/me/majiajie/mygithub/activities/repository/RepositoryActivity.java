/*
 * Shows one repository passed as a Serializable Repositories object under the "repo" extra: a
 * RepositoryFragment built from it is paired with a RepositoryPresenterImpl and added to the frame
 * layout. The same object supplies the URL for the share and open-in-browser menu actions.
 */
package me.majiajie.mygithub.activities.repository;

import android.os.Bundle;
import android.view.MenuItem;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.BaseActivity;
import me.majiajie.mygithub.data.Repositories;
import me.majiajie.mygithub.utils.ExternalIntents;
import me.majiajie.mygithub.utils.FragmentUtils;

public class RepositoryActivity extends BaseActivity {

    private Repositories repository;

    private RepositoryContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_repository);

        // Kept in a field because onOptionsItemSelected reads its html URL after onCreate has
        // returned.
        repository = (Repositories) getIntent().getSerializableExtra("repo");

        RepositoryFragment view = RepositoryFragment.newInstance(repository);
        presenter = new RepositoryPresenterImpl(view,repository);
        view.setPresenter(presenter);

        FragmentUtils.addFragment(e(),view,R.id.frameLayout);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true; any other item gets the superclass result.
        boolean retValue = true;
        switch (item.getItemId()) {
            case R.id.action_share:
                ExternalIntents.share(this, repository.getHtml_url());
                break;
            case R.id.action_open_in_browser:
                ExternalIntents.openInBrowser(this, repository.getHtml_url());
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }
}
