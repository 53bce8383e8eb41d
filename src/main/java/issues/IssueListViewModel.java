/*
 * Drives a screen showing one repository issue and its timeline. loadIssues fetches the issue with
 * its first timeline page, loadMore appends later pages, and reactToIssue and reactToComment send
 * reaction requests whose results are applied locally through applyReaction. Every result arrives
 * through a Function1 callback passed to observeSingle, and each callback publishes a new
 * IssueBean into uiState. The callbacks share endCursor, hasNextPage and pendingReactionIds with
 * the view model. owner and repoName must be assigned before either load method runs, because
 * their getters throw while they are unset.
 */
package issues;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.github.mapping.ResponseMapper3;
import app.github.mapping.ResultMapper;
import app.github.model.ReactionContent;
import app.graphql.IssueAddReactionMutation;
import app.graphql.IssueRemoveReactionMutation;
import app.graphql.RepoIssueQuery;
import app.issue.timeline.IssueCommentItem;
import app.issue.timeline.IssueTimelineItemsFragment;
import io.reactivex.observers.DisposableSingleObserver;
import app.ui.RxExtensionsKt;
import app.ui.loading.LoadDataBean;
import app.ui.loading.LoadState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Single;

public final class IssueListViewModel
  extends BaseViewModel
{
  /**
   * Item count passed to both the first-load query and the load-more query.
   */
  public final int pageSize = 20;
  /**
   * Holds the screen state: hasNextPage, the issue header and the timeline LoadDataBean.
   * loadIssues and loadMore change the state of the current LoadDataBean in place without
   * publishing, and the callbacks later publish a fresh IssueBean.
   */
  public final MutableLiveData<IssueBean> uiState = new MutableLiveData();
  /**
   * Read through getOwner, which throws while this is null.
   */
  public String owner;
  public String repoName;
  /**
   * Cursor of the last timeline page received. RepoIssueSuccess and LoadMoreSuccessHandler write
   * it, and loadMore sends it to fetch the page after it.
   */
  public String endCursor;
  /**
   * Passed as the offset argument of both queries.
   */
  public int fetchOffset;
  /**
   * Copied as the first IssueBean argument in every state update; RepoIssueSuccess assigns it from
   * the issue's closed field.
   */
  public boolean hasNextPage;
  /**
   * Ids with a reaction request in flight. The react methods ignore an id already listed here, and
   * the success and error callbacks remove it.
   */
  public final ArrayList<String> pendingReactionIds = new ArrayList();
  public IssueListViewModel(GitHubRepository dataRepository)
  {
    super(dataRepository);
    Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
  }

  /**
   * Unwraps a timeline item into the fragment carried by its concrete type, covering comments and
   * thirteen kinds of event. Any other type yields null, and both list builders in this code drop
   * null results, so unsupported timeline entries are left out of the list.
   */
  public static final Object idOf(IssueListViewModel viewModel, Object item)
  {
    if ((item instanceof IssueTimelineItemsFragment.AsIssueComment))
      return ((IssueTimelineItemsFragment.AsIssueComment)item).fragments.issueCommentItem;
    if ((item instanceof IssueTimelineItemsFragment.AsClosedEvent))
      return ((IssueTimelineItemsFragment.AsClosedEvent)item).fragments.issueClosedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsReopenedEvent))
      return ((IssueTimelineItemsFragment.AsReopenedEvent)item).fragments.issueReopenedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsLabeledEvent))
      return ((IssueTimelineItemsFragment.AsLabeledEvent)item).fragments.issueLabeledItem;
    if ((item instanceof IssueTimelineItemsFragment.AsUnlabeledEvent))
      return ((IssueTimelineItemsFragment.AsUnlabeledEvent)item).fragments.issueUnlabeledItem;
    if ((item instanceof IssueTimelineItemsFragment.AsPinnedEvent))
      return ((IssueTimelineItemsFragment.AsPinnedEvent)item).fragments.issuePinnedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsUnpinnedEvent))
      return ((IssueTimelineItemsFragment.AsUnpinnedEvent)item).fragments.issueUnpinnedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsMilestonedEvent))
      return ((IssueTimelineItemsFragment.AsMilestonedEvent)item).fragments.issueMilestonedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsDemilestonedEvent))
      return ((IssueTimelineItemsFragment.AsDemilestonedEvent)item).fragments.issueDemilestonedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsRenamedTitleEvent))
      return ((IssueTimelineItemsFragment.AsRenamedTitleEvent)item).fragments.issueRenameTitleItem;
    if ((item instanceof IssueTimelineItemsFragment.AsAssignedEvent))
      return ((IssueTimelineItemsFragment.AsAssignedEvent)item).fragments.issueAssignedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsUnassignedEvent))
      return ((IssueTimelineItemsFragment.AsUnassignedEvent)item).fragments.issueUnassignedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsLockedEvent))
      return ((IssueTimelineItemsFragment.AsLockedEvent)item).fragments.issueLockedItem;
    if ((item instanceof IssueTimelineItemsFragment.AsUnlockedEvent))
      return ((IssueTimelineItemsFragment.AsUnlockedEvent)item).fragments.issueUnlockedItem;
    // Reached for null and for every type not tested above.
    return null;
  }

  /**
   * Sends a reaction for the issue with the given id. ReactionSuccess receives the add-reaction
   * result, and ReactionError only releases the pending id.
   */
  public final void reactToIssue(String id, ReactionContent content)
  {
    Intrinsics.checkNotNullParameter(id, "id");
    // A repeat call for an id whose request is still pending is ignored until a callback for the
    // first request removes the id.
    if (this.pendingReactionIds.contains(id)) {
      return;
    }
    // Marked before the request starts, so it stays pending until ReactionSuccess or ReactionError
    // removes it.
    this.pendingReactionIds.add(id);
    this.dataRepository.fetchRepoItems(content, id,
            observeSingle(Intrinsics.stringPlus("reaction-", id), new ReactionSuccess(id, content), new ReactionError(id)));
  }

  /**
   * Applies a reaction result locally instead of reloading. checked is the viewer's reaction state
   * reported by the server, and the matching count moves by one in that direction. The id is first
   * compared with the issue header; only when that fails is the timeline list searched for a
   * comment with that id. Nothing happens when uiState is empty or no entry matches.
   */
  public static final void applyReaction(IssueListViewModel viewModel, boolean checked, String id, ReactionContent content)
  {
    IssueBean state = viewModel.uiState.getValue();
    if (state != null)
    {
      IssueTopBean bean = state.issue;
      // A null header yields a null id here, which sends the call to the comment search.
      if (Intrinsics.areEqual((bean == null) ? null : bean.issueId, id))
      {
        // plain copy of the issue, every field is taken over
        IssueTopBean updated = IssueTopBean.copy(state.issue,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                false,
                0,
                false,
                0,
                false,
                0,
                false,
                0,
                false,
                0,
                false,
                0,
                false,
                0,
                false,
                4194303);
        // Only the group named by content is touched. For example, thumbsUpCount 3 with checked
        // true becomes 4 with thumbsUpChecked set, while checked false would give 2. A content
        // value outside these eight cases leaves the copy as it was, and the copy is still
        // published.
        switch (content)
        {
          case THUMBS_UP: {
            updated.thumbsUpChecked = checked;
            updated.thumbsUpCount = (checked ? updated.thumbsUpCount + 1 : updated.thumbsUpCount - 1);
            break;
          }
          case THUMBS_DOWN: {
            updated.thumbsDownChecked = checked;
            updated.thumbsDownCount = (checked ? updated.thumbsDownCount + 1 : updated.thumbsDownCount - 1);
            break;
          }
          case LAUGH: {
            updated.laughChecked = checked;
            updated.laughCount = (checked ? updated.laughCount + 1 : updated.laughCount - 1);
            break;
          }
          case HOORAY: {
            updated.hoorayChecked = checked;
            updated.hoorayCount = (checked ? updated.hoorayCount + 1 : updated.hoorayCount - 1);
            break;
          }
          case CONFUSED: {
            updated.confusedChecked = checked;
            updated.confusedCount = (checked ? updated.confusedCount + 1 : updated.confusedCount - 1);
            break;
          }
          case HEART: {
            updated.heartChecked = checked;
            updated.heartCount = (checked ? updated.heartCount + 1 : updated.heartCount - 1);
            break;
          }
          case ROCKET: {
            updated.rocketChecked = checked;
            updated.rocketCount = (checked ? updated.rocketCount + 1 : updated.rocketCount - 1);
            break;
          }
          case EYES: {
            updated.eyesChecked = checked;
            updated.eyesCount = (checked ? updated.eyesCount + 1 : updated.eyesCount - 1);
            break;
          }
        }
        // The list data object is passed on unchanged; only the header is replaced.
        viewModel.uiState.setValue(new IssueBean(viewModel.hasNextPage, updated, state.listData));
      } else {
        // The header did not match, so the id is looked for among the timeline entries.
        List list = state.listData.data;
        if (list != null)
        {
          int index = 0;
          int size = list.size();
          // An empty list skips the loop and leaves the state unchanged.
          if (size > 0)
          {
            do {
              int next = index + 1;
              Object item = list.get(index);
              // Only comment entries carry reactions; event entries are passed over.
              if ((item instanceof IssueCommentItem))
              {
                IssueCommentItem comment = (IssueCommentItem)item;
                if (Intrinsics.areEqual(comment.id, id))
                {
                  // All eight reaction groups are read so that the rebuilt comment carries the
                  // seven untouched ones unchanged. Each check throws if the response held that
                  // group as null.
                  IssueCommentItem.ThumbsUpReactionCount thumbsUp = comment.THUMBS_UP;
                  Intrinsics.checkNotNullExpressionValue(thumbsUp, "bean.THUMBS_UP()");
                  IssueCommentItem.ThumbsDownReactionCount thumbsDown = comment.THUMBS_DOWN;
                  Intrinsics.checkNotNullExpressionValue(thumbsDown, "bean.THUMBS_DOWN()");
                  IssueCommentItem.LaughReactionCount laugh = comment.LAUGH;
                  Intrinsics.checkNotNullExpressionValue(laugh, "bean.LAUGH()");
                  IssueCommentItem.HoorayReactionCount hooray = comment.HOORAY;
                  Intrinsics.checkNotNullExpressionValue(hooray, "bean.HOORAY()");
                  IssueCommentItem.ConfusedReactionCount confused = comment.CONFUSED;
                  Intrinsics.checkNotNullExpressionValue(confused, "bean.CONFUSED()");
                  IssueCommentItem.HeartReactionCount heart = comment.HEART;
                  Intrinsics.checkNotNullExpressionValue(heart, "bean.HEART()");
                  IssueCommentItem.RocketReactionCount rocket = comment.ROCKET;
                  Intrinsics.checkNotNullExpressionValue(rocket, "bean.ROCKET()");
                  IssueCommentItem.EyesReactionCount eyes = comment.EYES;
                  Intrinsics.checkNotNullExpressionValue(eyes, "bean.EYES()");
                  // Reaction count objects are rebuilt rather than modified. For example, a heart
                  // group with totalCount 2 and checked false becomes HeartReactionCount(typename,
                  // 1, false).
                  switch (content)
                  {
                    case THUMBS_UP: {
                      thumbsUp = new IssueCommentItem.ThumbsUpReactionCount(thumbsUp.__typename, thumbsUp.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case THUMBS_DOWN: {
                      thumbsDown = new IssueCommentItem.ThumbsDownReactionCount(thumbsDown.__typename, thumbsDown.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case LAUGH: {
                      laugh = new IssueCommentItem.LaughReactionCount(laugh.__typename, laugh.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case HOORAY: {
                      hooray = new IssueCommentItem.HoorayReactionCount(hooray.__typename, hooray.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case CONFUSED: {
                      confused = new IssueCommentItem.ConfusedReactionCount(confused.__typename, confused.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case HEART: {
                      heart = new IssueCommentItem.HeartReactionCount(heart.__typename, heart.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case ROCKET: {
                      rocket = new IssueCommentItem.RocketReactionCount(rocket.__typename, rocket.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                    case EYES: {
                      eyes = new IssueCommentItem.EyesReactionCount(eyes.__typename, eyes.totalCount + (checked ? 1 : -1), checked);
                      break;
                    }
                  }
                  // Every other comment field is copied over, so only the chosen reaction differs.
                  IssueCommentItem updatedComment = new IssueCommentItem(comment.__typename, comment.id, comment.databaseId, comment.author, comment.bodyHTML, comment.createdAt, comment.createdViaEmail, thumbsUp, thumbsDown, laugh, hooray, confused, heart, rocket, eyes);
                  // The replacement goes into a copy, so the list that listData held before is not
                  // written to; listData is then pointed at the copy.
                  List copy = CollectionsKt.toMutableList(list);
                  ((ArrayList)copy).set(index, updatedComment);
                  LoadDataBean loadData = state.listData;
                  loadData.data = copy;
                  viewModel.uiState.setValue(new IssueBean(viewModel.hasNextPage, state.issue, loadData));
                }
              }
              // The loop does not stop at a match; scanning continues through the rest of the
              // list.
              index = next;
            } while (index < size);
          }
        }
      }
    }
  }

  /**
   * Same guard and pending-id bookkeeping as reactToIssue, but the request goes through
   * fetchRepoList. Its result is handled as a remove-reaction payload by CommentReactionSuccess.
   */
  public final void reactToComment(String id, ReactionContent content)
  {
    Intrinsics.checkNotNullParameter(id, "id");
    if (this.pendingReactionIds.contains(id))
      return;
    this.pendingReactionIds.add(id);
    this.dataRepository.fetchRepoList(content, id,
            observeSingle(Intrinsics.stringPlus("reaction-", id), new CommentReactionSuccess(id, content),
                    new CommentReactionError(id)));
  }

  /**
   * Loads the issue header and its first timeline page. refresh marks the load as a refresh, and
   * force allows a first load even when list data already exists. For example, loadIssues(false,
   * false) after a successful load returns at once, while loadIssues(false, true) loads again
   * under FIRST_LOAD.
   */
  public final void loadIssues(boolean refresh, boolean force)
  {
    List list = null;
    if (refresh) {
      IssueBean bean = this.uiState.getValue();
      LoadState getState = (bean == null) ? null : bean.listData.getState();
      // A refresh that is already running is not started a second time.
      if (getState == LoadState.REFRESH)
        return;
    }
    if (!force && !refresh) {
      IssueBean bean = this.uiState.getValue();
      // Without force or refresh, existing list data means the timeline is already loaded.
      if (((bean != null) ? bean.listData.data : list) != null)
        return;
    }
    IssueBean bean = this.uiState.getValue();
    LoadDataBean<Object> loadData;
    LoadState state;
    // The state is set on the current LoadDataBean in place, without publishing. When uiState is
    // still empty nothing is marked, but the query still runs.
    if (refresh) {
      if (bean != null) {
        loadData = bean.listData;
        loadData.setState(LoadState.REFRESH);
      }
    } else if (bean != null) {
      loadData = bean.listData;
      state = LoadState.FIRST_LOAD;
      loadData.setState(state);
    }
    GitHubRepository repository = this.dataRepository;
    // Both getters throw if owner or repoName has not been set.
    String owner = getOwner();
    String repoName = getRepoName();
    int offset = this.fetchOffset;
    int size = this.pageSize;
    // RepoIssueSuccess and LoadErrorHandler receive the same refresh flag, so each picks the
    // success or error state that matches the kind of load.
    DisposableSingleObserver observer = observeSingle("repoIssueQuery", new RepoIssueSuccess(refresh), new LoadErrorHandler(refresh, this));
    // the query result is mapped to the issue before the observer gets it
    Single observable = repository.gitHubApi4.getBranchPage(owner, repoName, offset, size).map(ResponseMapper3.issueFromData);
    RxExtensionsKt.subscribeObserver(observable, observer);
  }

  /**
   * Loads the timeline page after endCursor; LoadMoreSuccessHandler appends it to the list.
   */
  public final void loadMore()
  {
    // As in loadIssues, the state changes on the current bean in place, and nothing is published
    // until a callback runs.
    IssueBean bean = this.uiState.getValue();
    if (bean != null) {
      bean.listData.setState(LoadState.LOAD_MORE);
    }
    // endCursor comes from the last successful load of either kind, so each call continues after
    // the page received most recently.
    Single observable = this.dataRepository.gitHubApi4.listRepoIssueComments(getOwner(), getRepoName(), this.fetchOffset, this.endCursor, this.pageSize).map(ResultMapper.issueMapper);
    // On failure, LoadMoreErrorHandler keeps the loaded items and only records the error.
    RxExtensionsKt.subscribeObserver(observable, observeSingle("repoIssueQuery", new LoadMoreSuccessHandler(this), new LoadMoreErrorHandler(this)));
  }

  /**
   * A null owner raises UninitializedPropertyAccessException instead of returning null.
   */
  public final String getOwner() {
    String owner = this.owner;
    if (owner == null) {
      Intrinsics.throwUninitializedPropertyAccessException("owner");
      throw null;
    }
    return owner;
  }

  public final String getRepoName() {
    String repoName = this.repoName;
    if (repoName == null) {
      Intrinsics.throwUninitializedPropertyAccessException("repoName");
      throw null;
    }
    return repoName;
  }
  /**
   * Success callback for reactToComment; it receives the remove-reaction payload.
   */
  final class CommentReactionSuccess extends Lambda implements Function1 {
    public final String id;
    public final ReactionContent content;
    public CommentReactionSuccess(String id, ReactionContent content) {
      super(1);
      this.id = id;
      this.content = content;
    }

    @Override
    public Object invoke(Object obj) {
      invoke((IssueRemoveReactionMutation.RemoveReaction) obj);
      return Unit.INSTANCE;
    }

    /**
     * Any missing link in the reaction, reactable and reactions chain counts as not reacted.
     * checked then becomes false, and applyReaction lowers the matching count.
     */
    public final void invoke(IssueRemoveReactionMutation.RemoveReaction data) {
      Intrinsics.checkNotNullParameter(data, "it");
      IssueRemoveReactionMutation.Reaction reaction = data.reaction;
      boolean reacted = false;
      if (reaction != null) {
        IssueRemoveReactionMutation.Reactable reactable = reaction.reactable;
        if (reactable != null) {
          IssueRemoveReactionMutation.Reactions reactions = reactable.reactions;
          if (reactions != null) {
            reacted = reactions.viewerHasReacted;
          }
        }
      }
      applyReaction(IssueListViewModel.this, reacted, id, content);
      // Released after the local update, whether or not applyReaction found a matching entry, so
      // the id can be reacted to again.
      pendingReactionIds.remove(id);
    }
  }

  /**
   * Error callback for reactToComment: only the pending id is released, and state and counts stay
   * as they were.
   */
  final class CommentReactionError extends Lambda implements Function1 {
    public final String id;
    public CommentReactionError(String id) {
      super(1);
      this.id = id;
    }

    public final void invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      pendingReactionIds.remove(id);
    }

    @Override
    public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Turns the first-load or refresh result into an entirely new IssueBean. A refresh therefore
   * replaces any pages that loadMore appended.
   */
  final class RepoIssueSuccess extends Lambda implements Function1 {
    public final boolean isRefresh;
    public RepoIssueSuccess(boolean isRefresh) {
      super(1);
      this.isRefresh = isRefresh;
    }

    public final void invoke(RepoIssueQuery.Issue data) {
      Intrinsics.checkNotNullParameter(data, "it");
      // Saved first, so that a following loadMore continues after this page.
      endCursor = data.fragments.issueTimelineItemsFragment.timelineItems.pageInfo.endCursor;
      LoadState state = isRefresh ? LoadState.SUCCEED_REFRESH : LoadState.SUCCEED_FIRST_LOAD;
      String issueId = data.id;
      Intrinsics.checkNotNullExpressionValue(issueId, "it.id()");
      String title = data.title;
      Intrinsics.checkNotNullExpressionValue(title, "it.title()");
      String bodyHtml = data.bodyHTML;
      // Login and avatar default to empty strings when the author or either of its fields is null.
      String login = "";
      String avatarUrl = "";
      RepoIssueQuery.Author author = data.author;
      if (author != null) {
        String authorLogin = author.login;
        if (authorLogin != null) {
          login = authorLogin;
        }
        String authorAvatar = author.avatarUrl;
        if (authorAvatar != null) {
          avatarUrl = authorAvatar;
        }
      }
      Date createdAt = data.createdAt;
      Intrinsics.checkNotNullExpressionValue(createdAt, "it.createdAt()");
      // Reaction groups are dereferenced without null checks, so each must be present in the
      // response.
      RepoIssueQuery.ReactionThumbsUp ru = data.thumbsUp;
      int thumbsUpCount = ru.totalCount;
      boolean thumbsUpChecked = ru.viewerHasReacted;
      RepoIssueQuery.ReactionThumbsDown rd = data.thumbsDown;
      int thumbsDownCount = rd.totalCount;
      boolean thumbsDownChecked = rd.viewerHasReacted;
      RepoIssueQuery.ReactionLaugh rl = data.laugh;
      int laughCount = rl.totalCount;
      boolean laughChecked = rl.viewerHasReacted;
      RepoIssueQuery.ReactionHooray rh = data.hooray;
      int hoorayCount = rh.totalCount;
      boolean hoorayChecked = rh.viewerHasReacted;
      RepoIssueQuery.ReactionConfused rc = data.confused;
      int confusedCount = rc.totalCount;
      boolean confusedChecked = rc.viewerHasReacted;
      RepoIssueQuery.ReactionHeart rheart = data.heart;
      int heartCount = rheart.totalCount;
      boolean heartChecked = rheart.viewerHasReacted;
      RepoIssueQuery.ReactionRocket rr = data.rocket;
      int rocketCount = rr.totalCount;
      boolean rocketChecked = rr.viewerHasReacted;
      RepoIssueQuery.ReactionEyes re = data.eyes;
      int eyesCount = re.totalCount;
      boolean eyesChecked = re.viewerHasReacted;
      IssueTopBean issueTop = new IssueTopBean(
              issueId, title, bodyHtml, login, avatarUrl, createdAt,
              thumbsUpCount, thumbsUpChecked,
              thumbsDownCount, thumbsDownChecked,
              laughCount, laughChecked,
              hoorayCount, hoorayChecked,
              confusedCount, confusedChecked,
              heartCount, heartChecked,
              rocketCount, rocketChecked,
              eyesCount, eyesChecked);

      List flat;
      // Timeline nodes are unwrapped through idOf, and unsupported types are dropped. A null node
      // list becomes an empty list, so the published list data is not null after this callback.
      Iterable editions = data.fragments.issueTimelineItemsFragment.timelineItems.nodes;
      if (editions == null) {
        flat = null;
      } else {
        IssueListViewModel viewModel = IssueListViewModel.this;
        ArrayList list = new ArrayList();
        for (Object obj : editions) {
          Object id = IssueListViewModel.idOf(viewModel, (IssueTimelineItemsFragment.TimelineItem) obj);
          if (id != null) {
            list.add(id);
          }
        }
        flat = list;
      }
      if (flat == null) {
        flat = Collections.emptyList();
      }
      boolean hasNext = data.fragments.issueTimelineItemsFragment.timelineItems.pageInfo.hasNextPage;
      LoadDataBean loadData = new LoadDataBean(state, null, flat, hasNext, false, 16);
      // The issue's closed field is stored in viewModel.hasNextPage, which becomes the first
      // IssueBean argument here and in later updates.
      boolean nextFlag = data.closed;
      IssueListViewModel viewModel = IssueListViewModel.this;
      viewModel.hasNextPage = nextFlag;
      viewModel.uiState.setValue(new IssueBean(nextFlag, issueTop, loadData));
    }

    @Override
    public Object invoke(Object obj) {
      invoke((RepoIssueQuery.Issue) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Error callback for reactToIssue: it releases the pending id and leaves the state unchanged.
   */
  final class ReactionError extends Lambda implements Function1 {
    public final String id;
    public ReactionError(String id) {
      super(1);
      this.id = id;
    }

    public final void invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      pendingReactionIds.remove(id);
    }

    @Override
    public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
    }
  }

  /**
   * Success callback for reactToIssue. It reads viewerHasReacted from the add-reaction payload,
   * defaulting to false when any level is null, applies that locally and then releases the pending
   * id.
   */
  final class ReactionSuccess extends Lambda implements Function1 {
    public final String id;
    public final ReactionContent content;

    public ReactionSuccess(String id, ReactionContent content) {
      super(1);
      this.id = id;
      this.content = content;
    }

    @Override
    public Object invoke(Object obj) {
      invoke((IssueAddReactionMutation.AddReaction) obj);
      return Unit.INSTANCE;
    }

    public final void invoke(IssueAddReactionMutation.AddReaction data) {
      Intrinsics.checkNotNullParameter(data, "it");
      IssueAddReactionMutation.Reaction reaction = data.reaction;
      boolean reacted = false;
      if (reaction != null) {
        IssueAddReactionMutation.Reactable reactable = reaction.reactable;
        if (reactable != null) {
          IssueAddReactionMutation.Reactions reactions = reactable.reactions;
          if (reactions != null) {
            reacted = reactions.viewerHasReacted;
          }
        }
      }
      applyReaction(IssueListViewModel.this, reacted, id, content);
      pendingReactionIds.remove(id);
    }
  }
}
