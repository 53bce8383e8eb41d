/*
 * Success callback for a further page of repository search. It stores the new page cursor, appends
 * the page's repository items to those already in results, and publishes the combined list with
 * the page's hasNextPage flag.
 */
package app.github.search;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.graphql.SearchQuery;
import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import java.util.ArrayList;
import java.util.List;

public final class RepoLoadMoreHandler extends Lambda implements Function1 {
    public final RepoSearchViewModel viewModel;

    public RepoLoadMoreHandler(RepoSearchViewModel vm) {
        super(1);
        this.viewModel = vm;
    }

    public final void invoke(SearchQuery.Search searchResult) {
        // The cursor is saved first so that the next page request continues after this one.
        viewModel.endCursor = searchResult.pageInfo.endCursor;

        // A new list is filled from the current value, so the published list is a different object
        // from the previous one.
        final List<RepoItem> items = new ArrayList<>();
        LoadDataBean<RepoItem> loadData = viewModel.results.getValue();
        if (loadData != null) {
            List<RepoItem> loadingData = loadData.data;

            if (loadingData != null) {
                items.addAll(loadingData);
            }
        }

        List<RepoItem> items2 = null;
        // Nodes that are not repositories, and repositories without the repoItem fragment, are
        // skipped; e.g. 20 nodes of which 2 are users add 18 rows.
        if (searchResult.nodes != null) {
            // 只保留仓库类型的结果
            List<SearchQuery.AsRepository> repositories = new ArrayList<>();
            for (Object node : searchResult.nodes) {
                if (node instanceof SearchQuery.AsRepository) {
                    repositories.add((SearchQuery.AsRepository) node);
                }
            }
            items2 = new ArrayList<>();
            for (SearchQuery.AsRepository repository : repositories) {
                RepoItem repoItem = repository.fragments.repoItem;
                if (repoItem != null) {
                    items2.add(repoItem);
                }
            }
        }

        // With null nodes nothing is added, but the existing items are still republished under
        // SUCCEED_LOAD_MORE.
        if (items2 != null) {
            items.addAll(items2);
        }

        viewModel.results.setValue(new LoadDataBean<>(
                LoadState.SUCCEED_LOAD_MORE,
                null,
                items,
                searchResult.pageInfo.hasNextPage, true));
    }

    @Override
    public Object invoke(Object o) {
        invoke((SearchQuery.Search) o);
        return Unit.INSTANCE;
    }
}
