package me.majiajie.mygithub.activities.other.repo.code;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.model.RepoResponse;
import app.ui.loading.Resource;
import kotlin.Unit;

/**
 * One directory of a repository at a ref (REST contents API). path is the directory shown; the
 * folders walked into are stacked so that back goes up one level.
 */
public final class RepoCodeViewModel extends BaseViewModel {
    public String owner;
    public String repoName;
    public String ref;
    public final ArrayList<String> paths = new ArrayList<>();
    public final MutableLiveData<Resource<List<RepoResponse>>> contents = new MutableLiveData<>();

    public RepoCodeViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    public final String currentPath() {
        return paths.isEmpty() ? "" : paths.get(paths.size() - 1);
    }

    public final void loadContents() {
        contents.setValue(new Resource<>(null, null));
        dataRepository.fetchRepoContents(owner, repoName, currentPath(), ref, observeSingle("getRepoContents", data -> {
            contents.setValue(new Resource<>((List<RepoResponse>) data, null));
            return Unit.INSTANCE;
        }, error -> {
            contents.setValue(new Resource<>(null, error));
            return Unit.INSTANCE;
        }));
    }
}
