package me.majiajie.mygithub.activities.other.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.base.BaseViewModelFragment;

import filebrowser.GitHubFileViewModel;

import me.majiajie.mygithub.R;

import app.collections.LiveDataObserver;

/**
 * 仓库里的子模块
 */
public final class GitHubFilePageSubModule extends BaseViewModelFragment<GitHubFileViewModel> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.other_file_page_sub_module, container, false);
    }

    /**
     * Each supplier calls getView(), so these may only be read after onCreateView has returned a
     * view.
     */
    public final t8.d_2 titleView = d.e_2.y(() -> (TextView) getView().findViewById(R.id.titleView));
    public final t8.d_2 subtitleView = d.e_2.y(() -> (TextView) getView().findViewById(R.id.subtitleView));
    public final t8.d_2 summaryView = d.e_2.y(() -> (TextView) getView().findViewById(R.id.summaryView));

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This observer follows the fragment lifecycle rather than the view lifecycle.
        viewModel.fileLiveData.observe(this, new LiveDataObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        e.e_2 activity = this.activity;
        e.a_2 actionBar;
        if (activity == null) {
            actionBar = null;
        } else {
            actionBar = activity.w();
        }
        if (actionBar != null) {
            // Set on every resume; a null activity or action bar leaves the title unchanged.
            actionBar.q("SubModule");
        }
    }

    public static final int DEFAULT_ID = 0;
}
