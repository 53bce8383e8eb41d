/*
 * A page for file types with no viewer. It inflates a fixed layout and adds a menu resource to the
 * options menu. It handles no item selection and leaves the action bar title unchanged.
 */
package me.majiajie.mygithub.activities.other.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.base.BaseViewModelFragment;

import filebrowser.GitHubFileViewModel;

import me.majiajie.mygithub.R;

/**
 * 不支持的类型
 */
public final class GitHubFilePageUnsupported extends BaseViewModelFragment<GitHubFileViewModel> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.other_file_page_unsupported, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework never calls onCreateOptionsMenu here.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The items inflated here are handled outside this class, because it overrides no
        // selection callback.
        inflater.inflate(2131492878,menu);
    }
}
