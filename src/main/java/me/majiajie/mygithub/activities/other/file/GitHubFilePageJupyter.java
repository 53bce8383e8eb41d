/*
 * Shows a Jupyter notebook in a JavaScript-enabled web view bound through WebViewBindingInflater,
 * with content delivered by an observer of the view model's file LiveData. Link taps inside the
 * web view go to the listener of a headless OpenUrlFragment kept in the child fragment manager.
 * The browser item in the options menu navigates to the open-in-browser destination. Each resume
 * sets the action bar title.
 */
package me.majiajie.mygithub.activities.other.file;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.base.BaseBindingFragment;

import app.binding.WebViewBinding;

import kotlin.jvm.functions.Function3;

import filebrowser.GitHubFileViewModel;

import github.link.OpenUrlFragment;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.web.NorWebView;

import app.collections.LiveDataObserver;

public final class GitHubFilePageJupyter extends BaseBindingFragment<GitHubFileViewModel, WebViewBinding> {

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WebViewBinding> getBindingInflater() {
        // Shared singleton that inflates the web view layout and binds its NorWebView.
        return WebViewBindingInflater.INSTANCE;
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
        // Only the browser item is consumed; returning false for any other item lets the activity
        // or other fragments handle it.
        if (item.getItemId() == R.id.browser) {
            // 在浏览器中打开
            NavController controller = NavHostFragment.findNavController(this);
            // The action must start from this page's current destination in the nav graph,
            // otherwise navigate throws; arguments, options and extras are all null.
            controller.navigate(R.id.action_github_file_page_jupyter_fragment_to_open_in_browser_fragment, null, null, null);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // JavaScript is turned on before any content can arrive through the observer registered
        // below.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // 访问URL的监听
        FragmentManager fragmentManager = getChildFragmentManager();
        NorWebView webView = binding.webView;
        // The headless fragment is looked up by its class simple name first, so after a
        // configuration change the restored instance is reused instead of a second one being
        // added.
        Fragment fragment = fragmentManager.findFragmentByTag(OpenUrlFragment.class.getSimpleName());
        OpenUrlFragment openUrlFragment;
        if (fragment instanceof OpenUrlFragment) {
            openUrlFragment = (OpenUrlFragment) fragment;
        } else {
            openUrlFragment = null;
        }
        if (openUrlFragment == null) {
            openUrlFragment = new OpenUrlFragment();
            fragmentManager.beginTransaction()
                    .add(openUrlFragment, OpenUrlFragment.class.getSimpleName())
                    .commit();
        }
        // The listener is read from the object itself, not through the manager, so it does not
        // wait for the asynchronous commit above to run.
        webView.setOpenUrlListener(openUrlFragment.openUrlListener);

        // With the view lifecycle owner, the observer is removed when the view is destroyed, so a
        // re-created view does not stack a second observer.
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
            actionBar.setTitle("Jupyter Notebooks");
        }
    }

    public static final int DEFAULT_ID = 0;
}
