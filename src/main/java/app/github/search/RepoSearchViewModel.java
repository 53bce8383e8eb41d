/*
 * View model for repository search. loadFirstPage resets paging, requests the first pageSize
 * results for query, and delivers the outcome into results as a LoadDataBean. RepoLoadMoreHandler
 * and RepoLoadMoreErrorHandler extend the same endCursor and results for later pages.
 */
package app.github.search;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.model.SubjectType;
import app.graphql.SearchQuery;
import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索仓库
 */
public final class RepoSearchViewModel extends BaseViewModel {

    public RepoSearchViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }

    /**
     * Cursor returned with the last received page; null requests the first page.
     */
    public String endCursor = null;

    /** 每页数量 */
    public final int pageSize = 20;

    public final MutableLiveData<LoadDataBean<RepoItem>> results = new MutableLiveData<>();

    /**
     * Must be set before loadFirstPage, since it is read when the request is made and again when
     * history is saved.
     */
    public String query = "";

    public final void loadFirstPage() {
        final LoadDataBean<RepoItem> loadData = results.getValue();
        // A first load already in flight is not started twice; a null value or any other state
        // starts a new one.
        if ((loadData == null ? null : loadData.getState()) == LoadState.FIRST_LOAD) return;

        // Clearing the cursor and publishing FIRST_LOAD before the request makes this a restart
        // and arms the guard above.
        endCursor = null;
        results.setValue(new LoadDataBean<>(LoadState.FIRST_LOAD, null, null, false, true));
        dataRepository.searchRepos(query, SubjectType.REPOSITORY, null, pageSize, observeSingle(
                "searchRepo",
                new Function1<SearchQuery.Search, Unit>() {
                    @Override
                    public Unit invoke(SearchQuery.Search searchResult) {
                        endCursor = searchResult.pageInfo.endCursor;
                        List<RepoItem> items = null;
                        if (searchResult.nodes != null) {
                            // 只保留仓库类型的结果
                            List<SearchQuery.AsRepository> repositories = new ArrayList<>();
                            for (Object node : searchResult.nodes) {
                                if (node instanceof SearchQuery.AsRepository) {
                                    repositories.add((SearchQuery.AsRepository) node);
                                }
                            }
                            items = new ArrayList<>();
                            for (SearchQuery.AsRepository repository : repositories) {
                                RepoItem repoItem = repository.fragments.repoItem;
                                if (repoItem != null) items.add(repoItem);
                            }
                        }
                        // A null nodes list publishes an empty list rather than null, so observers
                        // see success with zero items.
                        results.setValue(new LoadDataBean<>(
                                LoadState.SUCCEED_FIRST_LOAD,
                                null,
                                items == null ? Collections.<RepoItem>emptyList() : items,
                                searchResult.pageInfo.hasNextPage, true));
                        // History is saved only when the first page held at least one repository.
                        if (items != null && !items.isEmpty()) {
                            // 有数据就保存一下
                            dataRepository.saveSearchHistory(query);
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        // A first-page error publishes null data, dropping any rows from an
                        // earlier keyword.
                        results.setValue(new LoadDataBean<RepoItem>(LoadState.ERROR_FIRST_LOAD, it, null, false, true));
                        return Unit.INSTANCE;
                    }
                }
        ));
    }
}
