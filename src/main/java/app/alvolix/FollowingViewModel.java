/*
 * Holds the following list for one login and drives it through a PagingHelper instead of a
 * LiveData field of its own. The pager is built with FollowingPageFetcher, which it calls with a
 * cursor, a page size and an observer to request a page. load hands the pager an observer wrapping
 * OnSuccess and OnError for a first load or refresh, while FollowingPageSuccess and
 * FollowingPageError serve later pages. Cursor and has-more state reach the pager only through
 * these callbacks.
 */
package app.alvolix;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.mapping.ResultMapper;
import app.graphql.ListFollowingQuery;
import app.issue.timeline.PeopleItem;
import app.paging.PagingHelper;
import app.ui.RxExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FollowingViewModel extends BaseViewModel {

    public String login;

    /**
     * Keeps the list, cursor and loading state for this screen. Every callback here reports into
     * it.
     */
    public final PagingHelper pager;

    public FollowingViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.login = "";
        this.pager = new PagingHelper<>(0, new FollowingPageFetcher(), 1);
    }

    /**
     * z true means refresh. Whether a request actually starts is left to PagingHelper.load, which
     * receives the wrapped callbacks.
     */
    public final void load(boolean z) {
        this.pager.load(z, observeSingle("loadData", new OnSuccess(z), new OnError(z)));
    }

    // requests one page of the user's following list
    class FollowingPageFetcher extends Lambda implements Function3 {

            FollowingPageFetcher() {
                super(3);
            }

            /**
             * Reads login when called, so the login set after construction is the one queried. The
             * cursor and page size are whatever the pager supplies. The request is mapped through
             * ResultMapper.userMapper and subscribed with the given observer, so its result
             * reaches whichever callbacks the pager wrapped in it.
             */
            public final void invoke(String endCursor, int pageSize, DisposableSingleObserver<ListFollowingQuery.Following> observer) {
                FollowingViewModel followingViewModel = FollowingViewModel.this;
                String login = followingViewModel.login;
                // Fails fast with NullPointerException if the repository is missing, before any
                // request is built.
                Objects.requireNonNull(followingViewModel.dataRepository);

                Intrinsics.checkNotNullParameter(login, "login");
                Intrinsics.checkNotNullParameter(observer, "observer");

                Single observable = followingViewModel.dataRepository.gitHubApi4.listFollowing(
                        login,
                        endCursor, pageSize).map(
                        ResultMapper.userMapper);

                Intrinsics.checkNotNullExpressionValue(observable, "gitHubApi4.listFollowin\u2026ser not found\")\n        }");
                RxExtensionsKt.subscribeObserver(observable, observer);

        }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                // The page size arrives boxed as a Number and is unboxed to int before delegating.
                invoke((String) p1, ((Number) p2).intValue(), (DisposableSingleObserver) p3);
                return Unit.INSTANCE;
            }
    }

    /**
     * Success callback for a first load or refresh. It keeps the refresh flag captured when load
     * was called.
     */
    class OnSuccess extends Lambda implements Function1 {

        public final boolean isRefresh;

        OnSuccess(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
        }

        @Override
        public Object invoke(Object nextViewModel) {
            invoke((ListFollowingQuery.Following) nextViewModel);
            return Unit.INSTANCE;
        }

        public final void invoke(ListFollowingQuery.Following Following) {
            Intrinsics.checkNotNullParameter(Following, "it");
            List<ListFollowingQuery.Node> node = Following.nodes;

            List<PeopleItem> list;
            if (node == null) {
                list = null;
            } else {
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(node, 10));
                for (ListFollowingQuery.Node item: node) {
                    items.add(item.fragments.peopleItem);
                }
                list = items;
            }
            // A null nodes list becomes an empty list, so onLoaded never receives null.
            if (list == null) {
                list = Collections.emptyList();
            }

            // The refresh flag, the new items, the end cursor and hasNextPage all go to the pager
            // in a single call.
            pager.onLoaded(isRefresh, list, Following.pageInfo.endCursor, Following.pageInfo.hasNextPage);
        }


    }

    class OnError extends Lambda implements Function1 {

        public final boolean isRefresh;

        OnError(boolean isRefresh) {
            super(1);
            this.isRefresh = isRefresh;
        }

        @Override
        public Object invoke(Object nextViewModel) {
            invoke((Throwable) nextViewModel);
            return Unit.INSTANCE;
        }

        public final void invoke(final Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The pager gets the same refresh flag as the success path, so it can report the
            // failure against the kind of load that was started.
            pager.onLoadFailed(isRefresh, it);
        }


    }

}
