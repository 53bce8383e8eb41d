/*
 * A loading-state overlay page. It inflates a layout holding a LoadDataView and wires that view's
 * listener so the view model reloads the file. It also observes the view model's error LiveData.
 */
package me.majiajie.mygithub.activities.other.file;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.base.BaseViewModelFragment;

import filebrowser.GitHubFileViewModel;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

import app.collections.LiveDataObserver;

/**
 * 加载状态遮罩层
 */
public final class GitHubFilePageLoad extends BaseViewModelFragment<GitHubFileViewModel> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.other_file_page_load, parent, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is a Kotlin function, so it must return Unit.INSTANCE; each call asks the
        // view model to load the file again.
        getMViewLoad().setListener(() -> {
            viewModel.loadFile();
            return Unit.INSTANCE;
        });

        // The owner is the fragment itself, not its view, so this observer stays registered until
        // the fragment is destroyed.
        viewModel.errorLiveData.observe(this, new LiveDataObserver(this));
    }

    /**
     * Resolved on first read from the view made in onCreateView and then cached, so it must not be
     * read before that view exists.
     */
    public final Lazy mViewLoad = LazyKt.lazy(() -> (LoadDataView) getView().findViewById(R.id.view_load));

    public final LoadDataView getMViewLoad() {
        return (LoadDataView) mViewLoad.getValue();
    }

    public static final int DEFAULT_ID = 0;
}
