/*
 * Shows a repository image from the shared file view model's item, with its binding built by
 * ImageBindingInflater. Names ending in .gif or .webp, in any case, load into the plain drawee
 * view with animation autoplay. Every other name loads into the zoomable view. Only the view in
 * use is shown and the other is hidden. The options menu is enabled in onCreate, and the action
 * bar title is rewritten on each resume.
 */
package me.majiajie.mygithub.activities.other.file;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import kotlin.text.StringsKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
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

import kotlin.jvm.functions.Function3;

import filebrowser.FileItemBean;
import filebrowser.GitHubFileViewModel;

public final class GitHubFilePageImage extends BaseBindingFragment<GitHubFileViewModel, ZoomImageBinding> {

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ZoomImageBinding> getBindingInflater() {
        // Returns the shared singleton, so no new inflater object is made per fragment instance.
        return ImageBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework never calls this fragment's onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Adds the menu resource's items to the host menu; this class overrides no selection
        // callback, so clicks are not handled here.
        inflater.inflate(2131492878,menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no file item, or a null or empty download URL, both views are left untouched and
        // nothing is loaded.
        FileItemBean item = viewModel.fileItem;
        if (item == null) {
            return;
        }

        String uri = item.downloadUrl;
        if (uri == null || uri.length() == 0) {
            return;
        }

        String name = item.fileName;
        // Case-insensitive suffix test: "Logo.GIF" and "a.webp" take the animated branch, while
        // "a.png" or a null name fall to the zoomable branch.
        if (name != null && (StringsKt.endsWith(name, ".gif", true) || StringsKt.endsWith(name, ".webp", true))) {
            // 加载GIF图
            binding.imageView.setVisibility(View.VISIBLE);
            binding.zoomView.setVisibility(View.GONE);
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(uri));
            // Autoplay starts animated frames as soon as they decode; setting the controller
            // replaces any one the view held before.
            builder.setAutoPlayAnimations(true);
            AbstractDraweeController controller = builder.build();
            binding.imageView.setController(controller);
        } else {
            binding.zoomView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
            // The zoomable view takes the raw URI string and loads it itself.
            binding.zoomView.setImageURI(uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the base class's activity reference; if it or its support action bar is null, the
        // title step is skipped.
        AppCompatActivity activity = this.activity;
        ActionBar actionBar;
        if (activity == null) {
            actionBar = null;
        } else {
            actionBar = activity.getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setTitle("Image");
        }
    }
}
