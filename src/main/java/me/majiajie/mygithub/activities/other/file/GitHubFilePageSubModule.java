/*
 * A submodule page. It inflates a layout with three text views, reached through lazily resolved
 * fields, and observes the view model's file LiveData through a LiveDataObserver bound to this
 * fragment. Each resume titles the action bar "SubModule".
 */
package me.majiajie.mygithub.activities.other.file;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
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
     * Each lookup runs on the first read against the current view and is then cached, so the first
     * read must come after onCreateView has returned.
     */
    public final Lazy titleView = LazyKt.lazy(() -> (TextView) getView().findViewById(R.id.titleView));
    public final Lazy subtitleView = LazyKt.lazy(() -> (TextView) getView().findViewById(R.id.subtitleView));
    public final Lazy summaryView = LazyKt.lazy(() -> (TextView) getView().findViewById(R.id.summaryView));

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The owner is the fragment itself, so this observer lasts until the fragment is
        // destroyed, even across view re-creation.
        viewModel.fileLiveData.observe(this, new LiveDataObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the base class's activity reference; a null activity or a null action bar skips
        // the title step.
        AppCompatActivity activity = this.activity;
        ActionBar actionBar;
        if (activity == null) {
            actionBar = null;
        } else {
            actionBar = activity.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setTitle("SubModule");
        }
    }

    public static final int DEFAULT_ID = 0;
}
