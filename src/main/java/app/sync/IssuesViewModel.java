/*
 * Keeps six paging loaders, one for each issue list (created, assigned, mentioned) in open and
 * closed state, and routes page requests to the matching one. The constructor gives each loader a
 * fetch callback that asks the repository for a single state with the loader's cursor and page
 * size. loadIssues picks a loader from the filter and state, builds success and error callbacks
 * bound to that same loader and the refresh flag, wraps them with observeSingle under a per-list
 * tag, and hands the result to the loader's load. The load-more handler classes in this package
 * reach the loaders through the public fields.
 */
package app.sync;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.model.IssueState;
import app.graphql.ViewerAssignedIssuesQuery;
import app.graphql.ViewerCreatedIssuesQuery;
import app.graphql.ViewerMentionedIssuesQuery;
import me.majiajie.mygithub.activities.me.issues.IssueFilter;
import app.paging.PagingHelper;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class IssuesViewModel extends BaseViewModel {

    /**
     * Public so the handler classes can call onLoadMoreLoaded and onLoadMoreFailed on them; being
     * final, each is assigned once in the constructor and never replaced.
     */
    public final PagingHelper createdOpenLoader;
    public final PagingHelper createdClosedLoader;

    public final PagingHelper assignedOpenLoader;
    public final PagingHelper assignedClosedLoader;

    /**
     * The two loaders of each pair differ only in the single IssueState they pass to the
     * repository.
     */
    public final PagingHelper mentionedOpenLoader;
    public final PagingHelper mentionedClosedLoader;

    /**
     * Every loader is built with the same two numeric arguments around its fetch callback; the
     * callback only starts the repository request and passes the observer through.
     */
    public IssuesViewModel(GitHubRepository dataRepository) {
        super(dataRepository);

        // One loader per issue list (created, assigned, mentioned) and state (open, closed).
        createdOpenLoader = new PagingHelper<>(0, (cursor, pageSize, observer) -> {
            // The arguments arrive untyped, so the cursor is cast to String, the page size unboxed
            // through Number and the observer cast to DisposableSingleObserver; a wrong type fails
            // with ClassCastException when a page is fetched.
            dataRepository.fetchCreatedIssues(CollectionsKt.listOf(IssueState.OPEN), (String) cursor, ((Number) pageSize).intValue(), (DisposableSingleObserver) observer);
            return Unit.INSTANCE;
        }, 1);

        createdClosedLoader = new PagingHelper<>(0, (cursor, pageSize, observer) -> {
            dataRepository.fetchCreatedIssues(CollectionsKt.listOf(IssueState.CLOSED), (String) cursor, ((Number) pageSize).intValue(), (DisposableSingleObserver) observer);
            return Unit.INSTANCE;
        }, 1);

        // The assigned loaders go through fetchRepoEvents with a one-element state list, OPEN here
        // and CLOSED in the next loader.
        assignedOpenLoader = new PagingHelper<>(0, (cursor, pageSize, observer) -> {
            dataRepository.fetchRepoEvents(CollectionsKt.listOf(IssueState.OPEN), (String) cursor, ((Number) pageSize).intValue(), (DisposableSingleObserver) observer);
            return Unit.INSTANCE;
        }, 1);

        assignedClosedLoader = new PagingHelper<>(0, (cursor, pageSize, observer) -> {
            dataRepository.fetchRepoEvents(CollectionsKt.listOf(IssueState.CLOSED), (String) cursor, ((Number) pageSize).intValue(), (DisposableSingleObserver) observer);
            return Unit.INSTANCE;
        }, 1);

        mentionedOpenLoader = new PagingHelper<>(0, (cursor, pageSize, observer) -> {
            dataRepository.fetchMentionedIssues(CollectionsKt.listOf(IssueState.OPEN), (String) cursor, ((Number) pageSize).intValue(), (DisposableSingleObserver) observer);
            return Unit.INSTANCE;
        }, 1);

        mentionedClosedLoader = new PagingHelper<>(0, (cursor, pageSize, observer) -> {
            dataRepository.fetchMentionedIssues(CollectionsKt.listOf(IssueState.CLOSED), (String) cursor, ((Number) pageSize).intValue(), (DisposableSingleObserver) observer);
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Loads the list chosen by filter and isOpen; isRefresh goes unchanged to load and is captured
     * by both callbacks for onLoaded and onLoadFailed. Example: MENTIONED with isOpen false
     * selects mentionedClosedLoader and the tag loadMentionedIssuesClosedData. A null filter makes
     * the switch throw NullPointerException.
     */
    public final void loadIssues(boolean isRefresh, IssueFilter filter, boolean isOpen) {

        // Each case branch sets all three values together, so they are assigned before load is
        // reached; the default branch returns instead.
        PagingHelper loader;
        Function1 onSuccess;
        Function1<Throwable, Unit> onError;

        // Names the request for observeSingle; each of the six branches uses its own string.
        String tag;

        switch (filter) {
            case ASSIGNED:
                if (isOpen) {
                    tag = "loadAssignedIssuesOpenData";
                    loader = assignedOpenLoader;
                    // Casts the delivered data to the assigned query's Issues type; if another
                    // type arrives the cast throws ClassCastException.
                    onSuccess = data -> {
                        ViewerAssignedIssuesQuery.Issues it = (ViewerAssignedIssuesQuery.Issues) data;
                        // A null node list becomes an empty page so the loader still gets
                        // pageInfo; otherwise each node contributes its viewerIssuesItem fragment
                        // in order.
                        Iterable nodes = it.nodes;
                        Collection collection;
                        if (nodes == null) {
                            collection = null;
                        } else {
                            // collectionSizeOrDefault gives the exact size when nodes is a
                            // Collection and 10 otherwise; it only sets the initial capacity.
                            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                            for (ViewerAssignedIssuesQuery.Node node : (Iterable<ViewerAssignedIssuesQuery.Node>) nodes) {
                                collection.add(node.fragments.viewerIssuesItem);
                            }
                        }
                        Collection listData = collection == null ? Collections.emptyList() : collection;
                        // The items are copied into a fresh ArrayList and reported with endCursor
                        // and hasNextPage. The callback names assignedOpenLoader directly rather
                        // than the local loader, so the two must be changed together or results
                        // land in a different list.
                        assignedOpenLoader.onLoaded(isRefresh, new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
                        return Unit.INSTANCE;
                    };
                    // Failures go to the same loader's onLoadFailed, carrying the isRefresh value
                    // captured at call time.
                    onError = error -> {
                        assignedOpenLoader.onLoadFailed(isRefresh, error);
                        return Unit.INSTANCE;
                    };
                } else {
                    // Mirrors the open branch but tags, decodes and reports for
                    // assignedClosedLoader.
                    tag = "loadAssignedIssuesClosedData";
                    loader = assignedClosedLoader;
                    onSuccess = data -> {
                        ViewerAssignedIssuesQuery.Issues it = (ViewerAssignedIssuesQuery.Issues) data;
                        Iterable nodes = it.nodes;
                        Collection collection;
                        if (nodes == null) {
                            collection = null;
                        } else {
                            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                            for (ViewerAssignedIssuesQuery.Node node : (Iterable<ViewerAssignedIssuesQuery.Node>) nodes) {
                                collection.add(node.fragments.viewerIssuesItem);
                            }
                        }
                        Collection listData = collection == null ? Collections.emptyList() : collection;
                        assignedClosedLoader.onLoaded(isRefresh, new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
                        return Unit.INSTANCE;
                    };
                    onError = error -> {
                        assignedClosedLoader.onLoadFailed(isRefresh, error);
                        return Unit.INSTANCE;
                    };
                }
                break;
            // The mentioned branches cast to ViewerMentionedIssuesQuery.Issues and report to
            // mentionedOpenLoader or mentionedClosedLoader.
            case MENTIONED:
                if (isOpen) {
                    tag = "loadMentionedIssuesOpenData";
                    loader = mentionedOpenLoader;
                    onSuccess = data -> {
                        ViewerMentionedIssuesQuery.Issues it = (ViewerMentionedIssuesQuery.Issues) data;
                        Iterable nodes = it.nodes;
                        Collection collection;
                        if (nodes == null) {
                            collection = null;
                        } else {
                            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                            for (ViewerMentionedIssuesQuery.Node node : (Iterable<ViewerMentionedIssuesQuery.Node>) nodes) {
                                collection.add(node.fragments.viewerIssuesItem);
                            }
                        }
                        Collection listData = collection == null ? Collections.emptyList() : collection;
                        mentionedOpenLoader.onLoaded(isRefresh, new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
                        return Unit.INSTANCE;
                    };
                    onError = error -> {
                        mentionedOpenLoader.onLoadFailed(isRefresh, error);
                        return Unit.INSTANCE;
                    };
                } else {
                    tag = "loadMentionedIssuesClosedData";
                    loader = mentionedClosedLoader;
                    onSuccess = data -> {
                        ViewerMentionedIssuesQuery.Issues it = (ViewerMentionedIssuesQuery.Issues) data;
                        Iterable nodes = it.nodes;
                        Collection collection;
                        if (nodes == null) {
                            collection = null;
                        } else {
                            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                            for (ViewerMentionedIssuesQuery.Node node : (Iterable<ViewerMentionedIssuesQuery.Node>) nodes) {
                                collection.add(node.fragments.viewerIssuesItem);
                            }
                        }
                        Collection listData = collection == null ? Collections.emptyList() : collection;
                        mentionedClosedLoader.onLoaded(isRefresh, new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
                        return Unit.INSTANCE;
                    };
                    onError = error -> {
                        mentionedClosedLoader.onLoadFailed(isRefresh, error);
                        return Unit.INSTANCE;
                    };
                }
                break;
            // The created branches cast to ViewerCreatedIssuesQuery.Issues and report to
            // createdOpenLoader or createdClosedLoader.
            case CREATED:
                if (isOpen) {
                    tag = "loadCreateIssuesOpenData";
                    loader = createdOpenLoader;
                    onSuccess = data -> {
                        ViewerCreatedIssuesQuery.Issues it = (ViewerCreatedIssuesQuery.Issues) data;
                        Iterable nodes = it.nodes;
                        Collection collection;
                        if (nodes == null) {
                            collection = null;
                        } else {
                            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                            for (ViewerCreatedIssuesQuery.Node node : (Iterable<ViewerCreatedIssuesQuery.Node>) nodes) {
                                collection.add(node.fragments.viewerIssuesItem);
                            }
                        }
                        Collection listData = collection == null ? Collections.emptyList() : collection;
                        createdOpenLoader.onLoaded(isRefresh, new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
                        return Unit.INSTANCE;
                    };
                    onError = error -> {
                        createdOpenLoader.onLoadFailed(isRefresh, error);
                        return Unit.INSTANCE;
                    };
                } else {
                    tag = "loadCreateIssuesClosedData";
                    loader = createdClosedLoader;
                    onSuccess = data -> {
                        ViewerCreatedIssuesQuery.Issues it = (ViewerCreatedIssuesQuery.Issues) data;
                        Iterable nodes = it.nodes;
                        Collection collection;
                        if (nodes == null) {
                            collection = null;
                        } else {
                            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                            for (ViewerCreatedIssuesQuery.Node node : (Iterable<ViewerCreatedIssuesQuery.Node>) nodes) {
                                collection.add(node.fragments.viewerIssuesItem);
                            }
                        }
                        Collection listData = collection == null ? Collections.emptyList() : collection;
                        createdClosedLoader.onLoaded(isRefresh, new ArrayList(listData), it.pageInfo.endCursor, it.pageInfo.hasNextPage);
                        return Unit.INSTANCE;
                    };
                    onError = error -> {
                        createdClosedLoader.onLoadFailed(isRefresh, error);
                        return Unit.INSTANCE;
                    };
                }
                break;
            // Any other IssueFilter constant returns here without starting a request, leaving
            // every loader untouched.
            default:
                return;
        }

        // observeSingle is inherited from BaseViewModel; what it builds from the tag and both
        // callbacks goes to the chosen loader's load with the same isRefresh the callbacks
        // captured.
        loader.load(isRefresh,
                observeSingle(tag, onSuccess, onError));
    }
}
