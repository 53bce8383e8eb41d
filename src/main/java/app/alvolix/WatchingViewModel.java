/*
 * Holds the watched-repositories list for one login and starts its first load or a refresh. load
 * requests the first page of 30 with a null cursor and passes an observer wrapping OnSuccess and
 * WatchingErrorHandler. Both are built with the same refresh flag and write listState. OnSuccess
 * stores the page's end cursor, which WatchingLoadMoreCallback later reads and overwrites as more
 * pages arrive.
 */
package app.alvolix;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.graphql.ListWatchingQuery;
import app.issue.timeline.RepoItem;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WatchingViewModel extends BaseViewModel {

    /**
     * Cursor of the newest page received. It stays null until the first success.
     */
    public String endCursor;

    /**
     * The state holder read and replaced by the success, error and load-more callbacks.
     */
    public final MutableLiveData<LoadDataBean<RepoItem>> listState;

    public String login;

    public final int pageSize;

    /**
     * z true means refresh and false means first load. The two guards drop calls that would repeat
     * a running refresh or reload data already present.
     */
    public final void load(boolean z) {
        LoadDataBean prev = this.listState.getValue();
        LoadState loadState = prev == null ? null : prev.getState();
        // a refresh is already running
        if (z && loadState == LoadState.REFRESH) {
            return;
        }
        prev = this.listState.getValue();
        List<RepoItem> list = prev == null ? null : prev.data;
        // the first load only runs while there is no data yet
        if (!z && list != null) {
            return;
        }
        prev = this.listState.getValue();
        // Marks the bean already held as REFRESH or FIRST_LOAD in place. When listState is empty
        // nothing is marked, but the request still goes out.
        if (z) {
            if (prev != null) {
                prev.setState(LoadState.REFRESH);
            }
        } else if (prev != null) {
            prev.setState(LoadState.FIRST_LOAD);
        }
        // A null cursor always asks for the first page, so a refresh starts over rather than
        // continuing from endCursor.
        this.dataRepository.fetchWatching(this.login, null, this.pageSize, observeSingle(
                "listWatching",
                new OnSuccess(z), new WatchingErrorHandler(z, this)));
    }

    public WatchingViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.pageSize = 30;
        this.login = "";
        this.listState = new MutableLiveData<>();
    }

    class OnSuccess extends Lambda implements Function1 {

        public final boolean isRefresh;

        OnSuccess(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
        }

        @Override
        public Object invoke(Object nextViewModel) {
            invoke((ListWatchingQuery.Watching) nextViewModel);
            return Unit.INSTANCE;
        }

        public final void invoke(ListWatchingQuery.Watching Watching) {
            Intrinsics.checkNotNullParameter(Watching, "it");
            endCursor = Watching.pageInfo.endCursor;

            // The flag captured when load was called picks the success state.
            LoadState loadState = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
            MutableLiveData<LoadDataBean<RepoItem>> liveData = listState;
            List<ListWatchingQuery.Node> node = Watching.nodes;

            List<RepoItem> list;
            if (node == null) {
                list = null;
            } else {

                ArrayList repoItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(node, 10));
                for (ListWatchingQuery.Node i: node) {

                    RepoItem item = i.fragments.repoItem;

                    // Each node must carry a repoItem fragment; a missing one makes this check
                    // throw.
                    Intrinsics.checkNotNullExpressionValue(item, "node.fragments().repoItem()");
                    repoItem.add(item);

                }
                list = repoItem;
            }
            // Replaces the whole list. A null nodes list becomes an empty list, so after any
            // success data is non-null and later load(false) calls return early.
            liveData.setValue(new LoadDataBean<>(
                    loadState,
                    null,
                    list == null ? Collections.emptyList() : list,
                    Watching.pageInfo.hasNextPage, true));
        }
    }

}
