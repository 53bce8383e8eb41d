/*
 * Hosts the file pages in a navigation host. It reads the file item from its launch arguments into
 * the view model, titles the screen with the file name, and routes fileLiveData changes through
 * LiveDataObserver. The browser menu item on two pages and the up arrow are handled here as well.
 */
package me.majiajie.mygithub.activities.other.file;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.collections.LiveDataObserver;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import filebrowser.FileItemArgument;
import filebrowser.GitHubFileViewModel;
import kotlin.text.StringsKt;
import me.majiajie.mygithub.R;

/**
 * 仓库文件页面: images are shown from their download url at once; any other file is loaded and
 * the loaded item picks its page (LiveDataObserver).
 */
public final class GitHubFileActivity extends BaseViewModelActivity<GitHubFileViewModel> {

    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_file_activity);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        FileItemArgument starter = new FileItemArgument(this);
        viewModel.fileItem = starter.fileItem;
        setTitle(starter.fileItem.fileName);
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        viewModel.fileLiveData.observe(this, new LiveDataObserver(this));
        // This runs only on first creation: after recreation the navigation host restores its own
        // page, so navigating or loading again is skipped.
        if (savedInstanceState == null) {
            String name = starter.fileItem.fileName;
            // Extensions match regardless of case, so photo.PNG goes straight to the image page,
            // while readme.md is loaded first.
            if (StringsKt.endsWith(name, ".png", true) || StringsKt.endsWith(name, ".jpg", true) || StringsKt.endsWith(name, ".jpeg", true)
                    || StringsKt.endsWith(name, ".gif", true) || StringsKt.endsWith(name, ".webp", true) || StringsKt.endsWith(name, ".bmp", true)) {
                navController.navigate(R.id.action_image);
            } else {
                viewModel.loadFile();
            }
        }
    }

    /** "browser" on the image and unsupported pages (they show the item but leave it unhandled) opens the file's page. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int page = navController.getCurrentDestination().getId();
        if (item.getItemId() == R.id.browser && (page == R.id.image || page == R.id.unsupported)) {
            navController.navigate(R.id.open_in_browser_fragment);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the whole screen instead of stepping back through the navigation pages.
        finish();
        return true;
    }
}
