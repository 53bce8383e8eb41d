/*
 * Browses a repository's files at one ref. The view model holds the stack of folders walked into
 * and publishes each listing through contents. showContents turns loading, error or data into the
 * LoadDataView state and a new FilesAdapter. Tapping a folder pushes its path and reloads. Tapping
 * anything else opens GitHubFileActivity. Back pops one folder until the stack is empty, then
 * leaves.
 */
package me.majiajie.mygithub.activities.other.repo.code;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.RepoResponse;
import app.repo.FileViewHolder;
import app.ui.ToolbarUtils;
import app.ui.base.BaseViewModelActivity;
import app.ui.loading.RepoRef;
import app.ui.loading.Resource;
import filebrowser.FileItemBean;
import kotlin.Unit;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.other.file.GitHubFileActivity;
import me.majiajie.mygithub.view.LoadDataView;

/**
 * The repository's files at a ref, one directory at a time: a folder opens its listing, a file
 * (or submodule) opens GitHubFileActivity; back goes up one folder.
 */
public final class RepoCodeActivity extends BaseViewModelActivity<RepoCodeViewModel> {

    public LoadDataView viewLoad;
    public RecyclerView recycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repo_code);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(R.id.toolbar));
        viewLoad = findViewById(R.id.view_load);
        recycler = findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        // ARG_REF must be present; only its name is used, so branches and tags are treated alike.
        RepoRef ref = intent.getParcelableExtra("ARG_REF");
        viewModel.owner = intent.getStringExtra("ARG_OWNER");
        viewModel.repoName = intent.getStringExtra("ARG_REPO_NAME");
        viewModel.ref = ref.name;
        viewLoad.setListener(() -> {
            viewModel.loadContents();
            return Unit.INSTANCE;
        });
        // Observed before the first load so its states all reach showContents; the null check
        // skips reloading when the view model already holds a listing from before a recreation.
        viewModel.contents.observe(this, this::showContents);
        if (viewModel.contents.getValue() == null) {
            viewModel.loadContents();
        }
    }

    /**
     * The title follows the stack: the repository name at the root, otherwise the shown folder's
     * path.
     */
    public final void showContents(Resource<List<RepoResponse>> resource) {
        String path = viewModel.currentPath();
        setTitle(path.isEmpty() ? viewModel.repoName : path);
        recycler.setVisibility(resource.data == null ? View.GONE : View.VISIBLE);
        if (resource.isLoading()) {
            viewLoad.showLoading();
        } else if (resource.error != null) {
            viewLoad.showError(resource.error.getMessage());
        } else {
            viewLoad.showContent();
            // A new adapter per listing, since each folder's rows replace the last one's.
            recycler.setAdapter(new FilesAdapter(resource.data));
        }
    }

    @Override
    public void onBackPressed() {
        // With paths ["src", "src/main"], back removes "src/main" and loads "src"; with no paths
        // left the activity closes.
        if (viewModel.paths.isEmpty()) {
            super.onBackPressed();
        } else {
            viewModel.paths.remove(viewModel.paths.size() - 1);
            viewModel.loadContents();
        }
    }

    /**
     * Rows of one directory; the mark shows the folders.
     */
    public final class FilesAdapter extends RecyclerView.Adapter<FileViewHolder> {
        public final List<RepoResponse> files;

        public FilesAdapter(List<RepoResponse> files) {
            this.files = files;
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return FileViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(FileViewHolder holder, int position) {
            RepoResponse file = files.get(position);
            // Entries whose type is "dir" are folders and get the mark.
            holder.bind(file.getName(), "dir".equals(file.getType()));
            ToolbarUtils.setClickListener(holder.itemView, 0, view -> {
                if ("dir".equals(file.getType())) {
                    // The entry's path is pushed as-is, so currentPath() becomes the folder's full
                    // path from the root.
                    viewModel.paths.add(file.getPath());
                    viewModel.loadContents();
                } else {
                    Intent intent = new Intent(RepoCodeActivity.this, GitHubFileActivity.class);
                    // FileItemBean carries owner, repository, ref and the entry, which is all the
                    // file screen receives.
                    intent.putExtra("ARG_INFO", new FileItemBean(viewModel.owner, viewModel.repoName, viewModel.ref, file));
                    startActivity(intent);
                }
                return Unit.INSTANCE;
            }, 1);
        }
    }
}
