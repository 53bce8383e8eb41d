package app.paging;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.graphql.ListRepoBranchesQuery;
import app.graphql.ListRepoTagsQuery;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import app.ui.loading.RepoRef;

/**
 * Branches and tags of one repository, each paged by its own cursor (30 per page), and the ref the
 * user picked.
 */
public final class LoadMoreViewModel extends BaseViewModel {
    public String ownerName;
    public String repoName;
    public String branchesEndCursor;
    public String tagsEndCursor;
    public final int pageSize = 30;
    public final MutableLiveData<LoadDataBean<ListRepoBranchesQuery.Node>> branchesData = new MutableLiveData<>();
    public final MutableLiveData<LoadDataBean<ListRepoTagsQuery.Node>> tagsData = new MutableLiveData<>();
    public final MutableLiveData<RepoRef> refLiveData = new MutableLiveData<>();

    public LoadMoreViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    /** Next page of branches (the first while none is loaded). */
    public final void loadBranches() {
        LoadDataBean<ListRepoBranchesQuery.Node> current = branchesData.getValue();
        if (current == null) {
            branchesData.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
        } else {
            current.setState(LoadState.LOAD_MORE);
        }
        dataRepository.fetchBranches(ownerName, repoName, branchesEndCursor, pageSize,
                observeSingle("listRepoBranches", new BranchesLoadSuccessHandler(this), new HeadLoadErrorHandler(this)));
    }

    /** Next page of tags (the first while none is loaded). */
    public final void loadTags() {
        LoadDataBean<ListRepoTagsQuery.Node> current = tagsData.getValue();
        if (current == null) {
            tagsData.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
        } else {
            current.setState(LoadState.LOAD_MORE);
        }
        dataRepository.fetchTags(ownerName, repoName, tagsEndCursor, pageSize,
                observeSingle("listRepoTags", new TagsLoadSuccessHandler(this), new LoadMoreErrorHandler(this)));
    }

    /** The name of a branch or tag node. */
    public static String refName(Object node) {
        return node instanceof ListRepoBranchesQuery.Node ? ((ListRepoBranchesQuery.Node) node).name : ((ListRepoTagsQuery.Node) node).name;
    }
}
