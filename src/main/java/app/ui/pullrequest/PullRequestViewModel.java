/*
 * Holds a pull request screen's state in uiState, a LiveData of IssueBean that pairs the pull
 * request header (IssueTopBean) with a paged timeline list (LoadDataBean). loadPullRequests
 * fetches the header and first timeline page and replaces the state; loadMore fetches the page
 * after endCursor, which LoadMoreSuccessHandler appends, while LoadErrorHandler and
 * LoadMoreErrorHandler post error states. addReaction and removeReaction send reaction requests,
 * with pendingReactionIds allowing one request per subject at a time, and applyReaction writes the
 * server's answer into the header or the matching comment. owner and repoName must be set before
 * any load, since their getters throw when unset.
 */
package app.ui.pullrequest;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;

import app.graphql.IssueAddReactionMutation;
import app.graphql.IssueRemoveReactionMutation;
import app.graphql.RepoPullRequestQuery;

import issues.IssueBean;
import issues.IssueTopBean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import app.github.mapping.ResponseMapper;
import app.github.mapping.ResponseMapper3;

import app.github.model.ReactionContent;

import app.core2.GitHubRepository;

import io.reactivex.observers.DisposableSingleObserver;

import app.ui.RxExtensionsKt;

import app.issue.timeline.IssueCommentItem;
import app.issue.timeline.PullRequestTimelineItemsFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * dataRepository and observeSingle, which every request here goes through, are inherited.
 */
public final class PullRequestViewModel extends BaseViewModel {
    /**
     * Page size sent with both the first-load and the load-more queries.
     */
    public final int pageSize = 20;
    /**
     * Passed unchanged as the index argument of both queries; nothing in this class changes it.
     */
    public int cursorIndex;
    public String owner;
    public String repoName;
    /**
     * Cursor of the last timeline page received, set by LoadSuccess and LoadMoreSuccessHandler and
     * sent by loadMore; null until the first success.
     */
    public String endCursor;
    /**
     * Copied into every IssueBean that this class and the handler classes post.
     */
    public boolean hasNextPage;
    public final MutableLiveData<IssueBean> uiState;
    /**
     * Subject ids with a reaction request in flight; an id is added before its request starts and
     * removed in both success and failure callbacks, so a second add or remove on the same id is
     * ignored until the first one finishes.
     */
    public final ArrayList<String> pendingReactionIds;

    public PullRequestViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
        uiState = new MutableLiveData<>();
        pendingReactionIds = new ArrayList<>();
    }

    /**
     * Returns owner or throws UninitializedPropertyAccessException when it was never set; the
     * trailing return is never reached.
     */
    public final String getOwner() {
        String str = owner;
        if (str != null) return str;
        Intrinsics.throwUninitializedPropertyAccessException("owner");
        return null;
    }

    /**
     * Same rule as getOwner, for repoName.
     */
    public final String getRepoName() {
        String str = repoName;
        if (str != null) return str;
        Intrinsics.throwUninitializedPropertyAccessException("repoName");
        return null;
    }

    /**
     * Applies a confirmed reaction state to what is shown: enabled is the server's
     * viewerHasReacted, and the matching count moves by +1 when it is true and -1 when it is
     * false. The subject id is matched first against the header's issue id, then against
     * IssueCommentItem ids in the timeline list.
     */
    public static final void applyReaction(PullRequestViewModel viewModel, boolean enabled, String subjectId, ReactionContent type) {
        IssueBean state = viewModel.uiState.getValue();
        // With no state yet there is nothing to update.
        if (state == null) return;
        IssueTopBean issue = state.getIssue();
        if (Intrinsics.areEqual(issue == null ? null : issue.getIssueId(), subjectId)) {
            // copy with every argument left at its default
            IssueTopBean updatedIssue = IssueTopBean.copy(state.getIssue(), null, null, null, null, null, null, 0, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, false, 0, false, 4194303);
            // Counts change on the copied header; for example thumbsUp 4 becomes 5 and checked
            // when enabled is true, or 3 and unchecked when it is false.
            switch (type) {
                case THUMBS_UP:
                    updatedIssue.setThumbsUpChecked(enabled);
                    updatedIssue.setThumbsUpCount(enabled ? updatedIssue.getThumbsUpCount() + 1 : updatedIssue.getThumbsUpCount() - 1);
                    break;
                case THUMBS_DOWN:
                    updatedIssue.setThumbsDownChecked(enabled);
                    updatedIssue.setThumbsDownCount(enabled ? updatedIssue.getThumbsDownCount() + 1 : updatedIssue.getThumbsDownCount() - 1);
                    break;
                case LAUGH:
                    updatedIssue.setLaughChecked(enabled);
                    updatedIssue.setLaughCount(enabled ? updatedIssue.getLaughCount() + 1 : updatedIssue.getLaughCount() - 1);
                    break;
                case HOORAY:
                    updatedIssue.setHoorayChecked(enabled);
                    updatedIssue.setHoorayCount(enabled ? updatedIssue.getHoorayCount() + 1 : updatedIssue.getHoorayCount() - 1);
                    break;
                case CONFUSED:
                    updatedIssue.setConfusedChecked(enabled);
                    updatedIssue.setConfusedCount(enabled ? updatedIssue.getConfusedCount() + 1 : updatedIssue.getConfusedCount() - 1);
                    break;
                case HEART:
                    updatedIssue.setHeartChecked(enabled);
                    updatedIssue.setHeartCount(enabled ? updatedIssue.getHeartCount() + 1 : updatedIssue.getHeartCount() - 1);
                    break;
                case ROCKET:
                    updatedIssue.setRocketChecked(enabled);
                    updatedIssue.setRocketCount(enabled ? updatedIssue.getRocketCount() + 1 : updatedIssue.getRocketCount() - 1);
                    break;
                case EYES:
                    updatedIssue.setEyesChecked(enabled);
                    updatedIssue.setEyesCount(enabled ? updatedIssue.getEyesCount() + 1 : updatedIssue.getEyesCount() - 1);
                    break;
                // A reaction type outside these eight leaves the copy as it was, and it is still
                // posted.
                default:
                    break;
            }
            // The timeline list data is reused as is; only the header changes, and comments are
            // not searched.
            viewModel.uiState.setValue(new IssueBean(viewModel.hasNextPage, updatedIssue, state.getListData()));
            return;
        }
        // The subject is not the header, so the timeline items are searched; a null item list ends
        // the method with no change.
        List<Object> items = state.getListData().data;
        if (items == null) return;
        int i = 0;
        int size = items.size();
        if (size > 0) {
            do {
                int i2 = i + 1;
                Object obj = items.get(i);
                // Only comment items carry reactions; event and commit items are skipped.
                if (obj instanceof IssueCommentItem) {
                    IssueCommentItem comment = (IssueCommentItem) obj;
                    if (Intrinsics.areEqual(comment.id(), subjectId)) {
                        // All eight current counts are read so the rebuilt comment keeps the seven
                        // untouched ones; each must be non-null or the check throws.
                        IssueCommentItem.ThumbsUpReactionCount THUMBS_UP = comment.THUMBS_UP();
                        Intrinsics.checkNotNullExpressionValue(THUMBS_UP, "bean.THUMBS_UP()");
                        IssueCommentItem.ThumbsDownReactionCount THUMBS_DOWN = comment.THUMBS_DOWN();
                        Intrinsics.checkNotNullExpressionValue(THUMBS_DOWN, "bean.THUMBS_DOWN()");
                        IssueCommentItem.LaughReactionCount LAUGH = comment.LAUGH();
                        Intrinsics.checkNotNullExpressionValue(LAUGH, "bean.LAUGH()");
                        IssueCommentItem.HoorayReactionCount HOORAY = comment.HOORAY();
                        Intrinsics.checkNotNullExpressionValue(HOORAY, "bean.HOORAY()");
                        IssueCommentItem.ConfusedReactionCount CONFUSED = comment.CONFUSED();
                        Intrinsics.checkNotNullExpressionValue(CONFUSED, "bean.CONFUSED()");
                        IssueCommentItem.HeartReactionCount HEART = comment.HEART();
                        Intrinsics.checkNotNullExpressionValue(HEART, "bean.HEART()");
                        IssueCommentItem.RocketReactionCount ROCKET = comment.ROCKET();
                        Intrinsics.checkNotNullExpressionValue(ROCKET, "bean.ROCKET()");
                        IssueCommentItem.EyesReactionCount EYES = comment.EYES();
                        Intrinsics.checkNotNullExpressionValue(EYES, "bean.EYES()");
                        // Only the count matching type is rebuilt; for example LAUGH with
                        // totalCount 2 and enabled false becomes a new LAUGH object with
                        // totalCount 1 and the flag false.
                        switch (type) {
                            case THUMBS_UP:
                                THUMBS_UP = new IssueCommentItem.ThumbsUpReactionCount(THUMBS_UP.__typename, THUMBS_UP.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case THUMBS_DOWN:
                                THUMBS_DOWN = new IssueCommentItem.ThumbsDownReactionCount(THUMBS_DOWN.__typename, THUMBS_DOWN.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case LAUGH:
                                LAUGH = new IssueCommentItem.LaughReactionCount(LAUGH.__typename, LAUGH.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case HOORAY:
                                HOORAY = new IssueCommentItem.HoorayReactionCount(HOORAY.__typename, HOORAY.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case CONFUSED:
                                CONFUSED = new IssueCommentItem.ConfusedReactionCount(CONFUSED.__typename, CONFUSED.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case HEART:
                                HEART = new IssueCommentItem.HeartReactionCount(HEART.__typename, HEART.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case ROCKET:
                                ROCKET = new IssueCommentItem.RocketReactionCount(ROCKET.__typename, ROCKET.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            case EYES:
                                EYES = new IssueCommentItem.EyesReactionCount(EYES.__typename, EYES.totalCount + (enabled ? 1 : -1), enabled);
                                break;
                            default:
                                break;
                        }
                        // Every field other than the reaction counts is carried over from the old
                        // comment.
                        IssueCommentItem newBean = new IssueCommentItem(comment.__typename, comment.id, comment.databaseId, comment.author, comment.bodyHTML, comment.createdAt, comment.createdViaEmail, THUMBS_UP, THUMBS_DOWN, LAUGH, HOORAY, CONFUSED, HEART, ROCKET, EYES);
                        // The item is replaced in a mutable copy of the list, and that copy
                        // becomes the data of the existing LoadDataBean before the new IssueBean
                        // is posted.
                        List newData = CollectionsKt.toMutableList(items);
                        ((ArrayList) newData).set(i, newBean);
                        LoadDataBean<Object> listData2 = state.getListData();
                        listData2.data = newData;
                        viewModel.uiState.setValue(new IssueBean(viewModel.hasNextPage, state.getIssue(), listData2));
                    }
                }
                // The scan continues to the end of the list after a match.
                i = i2;
            } while (i < size);
        }
    }

    /**
     * Unwraps one timeline node into the fragment for its event type, which becomes one list item.
     * Any other node type gives null, and both the first-load and load-more paths drop those
     * nodes.
     */
    public static final Object toItemId(PullRequestViewModel pullRequestViewModel, Object obj) {
        // The view model is only dereferenced, so a null argument throws; it plays no part in the
        // mapping.
        pullRequestViewModel.getClass();
        if (obj instanceof PullRequestTimelineItemsFragment.AsIssueComment) {
            return ((PullRequestTimelineItemsFragment.AsIssueComment) obj).fragments.issueCommentItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsClosedEvent) {
            return ((PullRequestTimelineItemsFragment.AsClosedEvent) obj).fragments.issueClosedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsReopenedEvent) {
            return ((PullRequestTimelineItemsFragment.AsReopenedEvent) obj).fragments.issueReopenedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsLabeledEvent) {
            return ((PullRequestTimelineItemsFragment.AsLabeledEvent) obj).fragments.issueLabeledItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsUnlabeledEvent) {
            return ((PullRequestTimelineItemsFragment.AsUnlabeledEvent) obj).fragments.issueUnlabeledItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsPinnedEvent) {
            return ((PullRequestTimelineItemsFragment.AsPinnedEvent) obj).fragments.issuePinnedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsUnpinnedEvent) {
            return ((PullRequestTimelineItemsFragment.AsUnpinnedEvent) obj).fragments.issueUnpinnedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsMilestonedEvent) {
            return ((PullRequestTimelineItemsFragment.AsMilestonedEvent) obj).fragments.issueMilestonedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsDemilestonedEvent) {
            return ((PullRequestTimelineItemsFragment.AsDemilestonedEvent) obj).fragments.issueDemilestonedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsRenamedTitleEvent) {
            return ((PullRequestTimelineItemsFragment.AsRenamedTitleEvent) obj).fragments.issueRenameTitleItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsAssignedEvent) {
            return ((PullRequestTimelineItemsFragment.AsAssignedEvent) obj).fragments.issueAssignedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsUnassignedEvent) {
            return ((PullRequestTimelineItemsFragment.AsUnassignedEvent) obj).fragments.issueUnassignedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsLockedEvent) {
            return ((PullRequestTimelineItemsFragment.AsLockedEvent) obj).fragments.issueLockedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsUnlockedEvent) {
            return ((PullRequestTimelineItemsFragment.AsUnlockedEvent) obj).fragments.issueUnlockedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsReviewRequestedEvent) {
            return ((PullRequestTimelineItemsFragment.AsReviewRequestedEvent) obj).fragments.pullRequestReviewRequestedItem;
        }
        if (obj instanceof PullRequestTimelineItemsFragment.AsPullRequestCommit) {
            return ((PullRequestTimelineItemsFragment.AsPullRequestCommit) obj).fragments.pullRequestCommitItem;
        }
        return null;
    }

    /**
     * Asks the server to add a reaction of the given type to subjectId, which may be the pull
     * request itself or a timeline comment; the screen changes only when the reply arrives.
     */
    public final void addReaction(String subjectId, ReactionContent type) {
        Intrinsics.checkNotNullParameter(subjectId, "id");
        // If a request for this subject is already pending, the call does nothing.
        if (!pendingReactionIds.contains(subjectId)) {
            // The success callback keeps the subject id and reaction type so the reply is applied
            // to the right item and count.
            final class AddReactionSuccess extends Lambda implements Function1 {
                public final String id;
                public final ReactionContent content;

                public AddReactionSuccess(String id, ReactionContent content) {
                    super(1);
                    this.id = id;
                    this.content = content;
                }

                public final void invoke(IssueAddReactionMutation.AddReaction it) {
                    IssueAddReactionMutation.Reaction reaction = it.reaction;
                    IssueAddReactionMutation.Reactable reactable;
                    IssueAddReactionMutation.Reactions reactions;
                    boolean reacted;
                    // A missing link anywhere in reaction, reactable or reactions counts as not
                    // reacted, which applyReaction turns into a -1.
                    if (reaction != null && (reactable = reaction.reactable) != null && (reactions = reactable.reactions) != null) {
                        reacted = reactions.viewerHasReacted;
                    } else {
                        reacted = false;
                    }
                    applyReaction(PullRequestViewModel.this, reacted, id, content);
                    // The pending id is cleared after the state update, so the next reaction on
                    // this subject can go through.
                    PullRequestViewModel.this.pendingReactionIds.remove(id);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((IssueAddReactionMutation.AddReaction) o);
                    return Unit.INSTANCE;
                }
            }
            // The failure callback only clears the pending id, so the shown counts stay as they
            // were and the user can try again.
            final class AddReactionFailure extends Lambda implements Function1 {
                public final String id;

                public AddReactionFailure(String id) {
                    super(1);
                    this.id = id;
                }

                public final void invoke(Throwable it) {
                    PullRequestViewModel.this.pendingReactionIds.remove(id);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            GitHubRepository gitHubRepository = dataRepository;
            // The tag "reaction-" plus the subject id goes to observeSingle together with both
            // callbacks.
            String stringPlus = Intrinsics.stringPlus("reaction-", subjectId);
            // Marked pending before the request starts, so a repeat call made while it runs is
            // turned away by the check above.
            pendingReactionIds.add(subjectId);
            gitHubRepository.fetchRepoItems(type, subjectId, observeSingle(stringPlus, new AddReactionSuccess(subjectId, type), new AddReactionFailure(subjectId)));
        }
    }

    /**
     * Mirror of addReaction for removing a reaction; the reply's viewerHasReacted again decides
     * the +1 or -1 in applyReaction.
     */
    public final void removeReaction(String subjectId, ReactionContent type) {
        Intrinsics.checkNotNullParameter(subjectId, "id");
        // Shares pendingReactionIds with addReaction, so an add and a remove on the same subject
        // cannot overlap.
        if (!pendingReactionIds.contains(subjectId)) {
            final class RemoveReactionSuccess extends Lambda implements Function1 {
                public final String id;
                public final ReactionContent content;

                public RemoveReactionSuccess(String id, ReactionContent content) {
                    super(1);
                    this.id = id;
                    this.content = content;
                }

                public final void invoke(IssueRemoveReactionMutation.RemoveReaction it) {
                    IssueRemoveReactionMutation.Reaction reaction = it.reaction;
                    IssueRemoveReactionMutation.Reactable reactable;
                    IssueRemoveReactionMutation.Reactions reactions;
                    boolean reacted;
                    // Same rule as the add callback: a missing link counts as not reacted.
                    if (reaction != null && (reactable = reaction.reactable) != null && (reactions = reactable.reactions) != null) {
                        reacted = reactions.viewerHasReacted;
                    } else {
                        reacted = false;
                    }
                    applyReaction(PullRequestViewModel.this, reacted, id, content);
                    PullRequestViewModel.this.pendingReactionIds.remove(id);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((IssueRemoveReactionMutation.RemoveReaction) o);
                    return Unit.INSTANCE;
                }
            }
            final class RemoveReactionFailure extends Lambda implements Function1 {
                public final String id;

                public RemoveReactionFailure(String id) {
                    super(1);
                    this.id = id;
                }

                /**
                 * As with adding, a failure only clears the pending id.
                 */
                public final void invoke(Throwable it) {
                    PullRequestViewModel.this.pendingReactionIds.remove(id);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }
            }
            GitHubRepository gitHubRepository = dataRepository;
            String stringPlus = Intrinsics.stringPlus("reaction-", subjectId);
            pendingReactionIds.add(subjectId);
            gitHubRepository.fetchRepoList(type, subjectId, observeSingle(stringPlus, new RemoveReactionSuccess(subjectId, type), new RemoveReactionFailure(subjectId)));
        }
    }

    /**
     * Loads the header and first timeline page and replaces what is shown. isRefresh selects the
     * refresh states and error branch; forceLoad lets a non-refresh load run even when items
     * exist. Example: isRefresh false, forceLoad false and a stored empty list returns at once,
     * because only a null list counts as not loaded.
     */
    public final void loadPullRequests(boolean isRefresh, boolean forceLoad) {
        // a refresh that is already running is not started again
        if (isRefresh) {
            IssueBean state = uiState.getValue();
            LoadDataBean<Object> listData = state == null ? null : state.getListData();
            LoadState loadState = listData == null ? null : listData.getState();
            if (loadState == LoadState.REFRESH) return;
        }
        // a first load is skipped when data is already there, unless forced
        if (!forceLoad && !isRefresh) {
            IssueBean state2 = uiState.getValue();
            LoadDataBean<Object> listData2 = state2 == null ? null : state2.getListData();
            if ((listData2 == null ? null : listData2.data) != null) return;
        }
        if (isRefresh) {
            IssueBean state4 = uiState.getValue();
            LoadDataBean<Object> listData3 = state4 == null ? null : state4.getListData();
            if (listData3 != null) {
                // The state is set on the existing LoadDataBean without setValue, so observers are
                // not notified; the guard above reads it on the next refresh call. With no state
                // yet nothing is marked, and a second refresh is not blocked.
                listData3.setState(LoadState.REFRESH);
            }
        } else {
            IssueBean state5 = uiState.getValue();
            LoadDataBean<Object> listData4 = state5 == null ? null : state5.getListData();
            if (listData4 != null) {
                listData4.setState(LoadState.FIRST_LOAD);
            }
        }
        GitHubRepository repository = dataRepository;
        // Throws here if owner or repoName was never set, before any request is made.
        String ownerName = getOwner();
        String name = getRepoName();
        int index = cursorIndex;
        int size = pageSize;
        // Success callback; unlike LoadMoreSuccessHandler it replaces the items instead of
        // appending to them.
        final class LoadSuccess extends Lambda implements Function1 {
            public final boolean isRefresh;

            public LoadSuccess(boolean isRefresh) {
                super(1);
                this.isRefresh = isRefresh;
            }

            public final void invoke(RepoPullRequestQuery.PullRequest it) {
                // Saves the cursor so a later loadMore continues after this first page.
                PullRequestViewModel.this.endCursor = it.fragments.pullRequestTimelineItemsFragment.timelineItems.pageInfo.endCursor;
                LoadState state = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
                String id = it.id;
                String title = it.title;
                String body = it.bodyHTML;
                RepoPullRequestQuery.Author author = it.author;
                String login;
                // A missing author, or a missing login or avatar URL, becomes an empty string.
                if (author == null || (login = author.login) == null) {
                    login = "";
                }
                String avatarUrl;
                if (author == null || (avatarUrl = author.avatarUrl) == null) {
                    avatarUrl = "";
                }
                Date createdAt = it.createdAt;
                // The header takes the response's eight reaction totals and viewer flags, which
                // applyReaction later adjusts.
                IssueTopBean issue = new IssueTopBean(id, title, body, login, avatarUrl, createdAt,
                        it.thumbsUp.totalCount, it.thumbsUp.viewerHasReacted,
                        it.thumbsDown.totalCount, it.thumbsDown.viewerHasReacted,
                        it.laugh.totalCount, it.laugh.viewerHasReacted,
                        it.hooray.totalCount, it.hooray.viewerHasReacted,
                        it.confused.totalCount, it.confused.viewerHasReacted,
                        it.heart.totalCount, it.heart.viewerHasReacted,
                        it.rocket.totalCount, it.rocket.viewerHasReacted,
                        it.eyes.totalCount, it.eyes.viewerHasReacted);
                Iterable nodes = it.fragments.pullRequestTimelineItemsFragment.timelineItems.nodes;
                List list;
                if (nodes == null) {
                    list = null;
                } else {
                    PullRequestViewModel owningViewModel = PullRequestViewModel.this;
                    ArrayList items = new ArrayList<>();
                    for (PullRequestTimelineItemsFragment.PullRequestTimelineItem item : (Iterable<PullRequestTimelineItemsFragment.PullRequestTimelineItem>) nodes) {
                        Object itemId = toItemId(owningViewModel, item);
                        if (itemId != null) {
                            items.add(itemId);
                        }
                    }
                    list = items;
                }
                // A null node list becomes an empty list, so after a success the stored data is
                // not null and later non-forced first loads are skipped.
                List data = list == null ? Collections.emptyList() : list;
                // The LoadDataBean's next-page flag comes from this page's pageInfo.
                boolean hasNext = it.fragments.pullRequestTimelineItemsFragment.timelineItems.pageInfo.hasNextPage;
                LoadDataBean<Object> listData = new LoadDataBean<>(state, null, data, hasNext, false, 16);
                PullRequestViewModel viewModel = PullRequestViewModel.this;
                boolean flag = viewModel.hasNextPage = it.closed;
                viewModel.uiState.setValue(new IssueBean(flag, issue, listData));
            }

            @Override
            public Object invoke(Object o) {
                invoke((RepoPullRequestQuery.PullRequest) o);
                return Unit.INSTANCE;
            }
        }
        // Both callbacks go through observeSingle under the tag "repoPullRequestQuery"; on error
        // LoadErrorHandler gets the same isRefresh flag.
        DisposableSingleObserver observer = observeSingle("repoPullRequestQuery", new LoadSuccess(isRefresh), new LoadErrorHandler(isRefresh, this));
        // The query takes owner, repoName, cursorIndex and pageSize as read above;
        // ResponseMapper3.pullRequestFromData maps the raw result before LoadSuccess sees it.
        Single request = repository.gitHubApi4.repoPullRequest(ownerName, name, index, size).map(ResponseMapper3.pullRequestFromData);
        RxExtensionsKt.subscribeObserver(request, observer);
    }

    /**
     * Loads the timeline page after endCursor; LoadMoreSuccessHandler appends it to the list.
     */
    public final void loadMore() {
        // Unlike loadPullRequests, nothing here checks the current state or hasNextPage; LOAD_MORE
        // is set in place without notifying observers.
        IssueBean state = uiState.getValue();
        if (state != null) {
            state.getListData().setState(LoadState.LOAD_MORE);
        }
        // endCursor comes from the last successful load or load-more and is null before any
        // success; ResponseMapper.PULL_REQUEST_FROM_RESULT maps the result into the type
        // LoadMoreSuccessHandler reads.
        Single request = dataRepository.gitHubApi4.listRepoPullRequestComments(getOwner(), getRepoName(), cursorIndex, endCursor, pageSize).map(ResponseMapper.PULL_REQUEST_FROM_RESULT);
        RxExtensionsKt.subscribeObserver(request, observeSingle("repoPullRequestQuery", new LoadMoreSuccessHandler(this), new LoadMoreErrorHandler(this)));
    }
}
