package me.majiajie.mygithub.activities.other.file;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.base.BaseBindingFragment;

import app.binding.ZoomImageBinding;

import app.function.q_2;

import filebrowser.FileItemBean;
import filebrowser.GitHubFileViewModel;

/**
 * Shows an image file either as an animated image or in a zoomable view, chosen by file name.
 */
public final class GitHubFilePageImage extends BaseBindingFragment<GitHubFileViewModel, ZoomImageBinding> {

    @Override
    public q_2<LayoutInflater, ViewGroup, Boolean, ZoomImageBinding> getBindingInflater() {
        // One shared inflater instance serves every page; it keeps no per-call state.
        return ImageBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment framework never calls onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(2131492878,menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FileItemBean item = viewModel.fileItem;
        // With no file item or no download URL, nothing is loaded and both views keep their layout
        // defaults.
        if (item == null) {
            return;
        }

        String uri = item.downloadUrl;
        if (uri == null || uri.length() == 0) {
            return;
        }

        String name = item.fileName;
        // Names matching .gif or .webp go to imageView. All others, including a null name, go to
        // zoomView.
        if (name != null && (m9.m_2.H(name, ".gif", true) || m9.m_2.H(name, ".webp", true))) {
            // 加载GIF图
            binding.imageView.setVisibility(View.VISIBLE);
            // Only one of the two views is visible at a time, so the hidden one takes no space.
            binding.zoomView.setVisibility(View.GONE);
            j4.c_2 builder = e4.b_2.a.get().e(Uri.parse(uri));
            builder.f = true;
            j4.b_2 controller = builder.a();
            binding.imageView.setController(controller);
        } else {
            binding.zoomView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            binding.zoomView.setImageURI(uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is reapplied whenever this page returns to the
        // front. A null activity or action bar skips it.
        e.e_2 activity = this.activity;
        e.a_2 actionBar;
        if (activity == null) {
            actionBar = null;
        } else {
            actionBar = activity.w();
        }
        if (actionBar != null) {
            actionBar.q("Image");
        }
    }
}
