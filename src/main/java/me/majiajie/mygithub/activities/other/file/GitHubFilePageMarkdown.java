/*
 * Renders a Markdown file in a NorWebView that is found in its own layout rather than through a
 * binding class. JavaScript is enabled, and link taps are routed to a headless OpenUrlFragment.
 * Content arrives through an observer of the view model's file LiveData. The browser menu item
 * navigates to this page's open-in-browser destination, and each resume sets the action bar title.
 */
package me.majiajie.mygithub.activities.other.file;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.base.BaseViewModelFragment;

import filebrowser.GitHubFileViewModel;

import github.link.OpenUrlFragment;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.web.NorWebView;

import app.collections.LiveDataObserver;

public final class GitHubFilePageMarkdown extends BaseViewModelFragment<GitHubFileViewModel> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.other_file_page_markdown, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView and before onActivityCreated, which reads this field.
        webView = view.findViewById(R.id.webView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_github_file,menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.browser) {
            // 在浏览器中打开
            NavController controller = NavHostFragment.findNavController(this);
            // The action is tied to this page's destination; navigating from any other current
            // destination throws.
            controller.navigate(R.id.action_github_file_page_markdown_fragment_to_open_in_browser_fragment, null, null, null);
            return true;
        }
        return false;
    }

    /**
     * Assigned in onViewCreated and holds the web view of the current layout.
     */
    public NorWebView webView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // JavaScript is enabled only when the view was found and returns settings.
        WebSettings settings = webView == null ? null : webView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }

        // 访问URL的监听
        FragmentManager fragmentManager = getChildFragmentManager();
        // The headless fragment is looked up by its class simple name first, so a restored
        // instance is reused instead of adding a duplicate after re-creation.
        Fragment fragment = fragmentManager.findFragmentByTag(OpenUrlFragment.class.getSimpleName());
        OpenUrlFragment openUrlFragment = null;
        if (fragment instanceof OpenUrlFragment) {
            openUrlFragment = (OpenUrlFragment) fragment;
        }
        if (openUrlFragment == null) {
            openUrlFragment = new OpenUrlFragment();
            fragmentManager.beginTransaction()
                    .add(openUrlFragment, OpenUrlFragment.class.getSimpleName())
                    .commit();
        }
        // The listener is taken from the instance directly, so it does not depend on the
        // asynchronous commit having run.
        webView.setOpenUrlListener(openUrlFragment.openUrlListener);

        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // which avoids duplicates when the view is rebuilt.
        viewModel.fileLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity activity = this.activity;
        ActionBar actionBar;
        if (activity == null) {
            actionBar = null;
        } else {
            actionBar = activity.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setTitle("Markdown");
        }
    }

    public static final int DEFAULT_ID = 0;
}
