/*
 * Builds the Epoxy rows of an issue or pull request detail list. The first row is a header built
 * from the issue held by uiState, and the rows after it come one per recognized timeline item in
 * the list data. Items of any other type add nothing. Each model takes its item as data and its id
 * from the item's id. Comment rows and the header also receive the user, share, URL and reaction
 * callbacks stored in the fields. A reaction click toggles: react asks the matching reacted
 * overload whether the viewer already left that reaction, then calls either the remove listener or
 * the add listener.
 */
package app.issue;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.github.model.ReactionContent;
import app.issue.timeline.IssueAssignedItem;
import app.issue.timeline.IssueClosedItem;
import app.issue.timeline.IssueCommentItem;
import app.issue.timeline.IssueDemilestonedItem;
import app.issue.timeline.IssueLockedItem;
import app.issue.timeline.IssueMilestonedItem;
import app.issue.timeline.IssuePinnedItem;
import app.issue.timeline.IssueRenameTitleItem;
import app.issue.timeline.IssueReopenedItem;
import app.issue.timeline.IssueUnassignedItem;
import app.issue.timeline.IssueUnlockedItem;
import app.issue.timeline.IssueUnpinnedItem;
import app.issue.timeline.LabeledIssueItem;
import app.issue.timeline.PullRequestCommitItem;
import app.issue.timeline.PullRequestReviewRequestedItem;
import app.issue.timeline.UnlabeledIssueItem;
import issues.IssueBean;
import issues.IssueTopBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import me.majiajie.mygithub.helper.LoadMoreTypedAsyncEpoxyController;
import pullrequest.PullRequestCommitModelGenerated;
import pullrequest.PullRequestReviewRequestedModelGenerated;

/**
 * Rows of the issue and pull request detail screens: the header (the IssueTopBean of the current
 * IssueBean) and one model per timeline item of the list data.
 */
public final class IssueController extends LoadMoreTypedAsyncEpoxyController<Object> {
    /**
     * Read only inside buildModels, so the header shows whatever value the LiveData holds at build
     * time, independent of the list passed in.
     */
    public final LiveData<IssueBean> uiState;
    public final Function1<String, Unit> clickUserListener;
    public final Function0<Unit> clickShareIssueListener;
    /** Gets the comment's databaseId as text. */
    public final Function1<String, Unit> clickShareCommentListener;
    public final Function2<String, List<String>, Unit> openUrlListener;
    /** Subject id and reaction the viewer has not left yet. */
    public final Function2<String, ReactionContent, Unit> addReactionListener;
    /** Subject id and reaction the viewer has left, to take it back. */
    public final Function2<String, ReactionContent, Unit> removeReactionListener;

    /**
     * Stores each callback unchanged; every model built later shares these same instances.
     */
    public IssueController(LiveData<IssueBean> uiState, Function1<String, Unit> clickUserListener,
                           Function0<Unit> clickShareIssueListener, Function1<String, Unit> clickShareCommentListener,
                           Function2<String, List<String>, Unit> openUrlListener,
                           Function2<String, ReactionContent, Unit> addReactionListener,
                           Function2<String, ReactionContent, Unit> removeReactionListener) {
        this.uiState = uiState;
        this.clickUserListener = clickUserListener;
        this.clickShareIssueListener = clickShareIssueListener;
        this.clickShareCommentListener = clickShareCommentListener;
        this.openUrlListener = openUrlListener;
        this.addReactionListener = addReactionListener;
        this.removeReactionListener = removeReactionListener;
    }

    @Override
    public void buildModels(List<?> data) {
        // The header comes from uiState, not from data, so it is added even when data is null or
        // empty, and skipped when either the state or its issue is null.
        IssueBean state = uiState.getValue();
        IssueTopBean issue = state == null ? null : state.issue;
        if (issue != null) {
            CommentModelGenerated header = new CommentModelGenerated();
            header.id("issue");
            header.info = issue;
            header.clickUserListener = clickUserListener;
            header.clickShareListener = clickShareIssueListener;
            header.openUrlListener = openUrlListener;
            // reacted runs at click time against this issue object, so the toggle follows its
            // checked flags: with hoorayChecked true, a HOORAY click calls removeReactionListener
            // with issueId and HOORAY, otherwise addReactionListener.
            header.clickReactionListener = content -> react(issue.issueId, content, reacted(issue, content));
            add(header);
        }
        // With no list, only the header, if any, is built.
        if (data == null) {
            return;
        }
        // Types are tested in this order. Each branch creates a model, sets its id and data, and
        // adds it, so the rows keep the list's order.
        for (Object item : data) {
            if (item instanceof IssueCommentItem comment) {
                IssueCommentModel model = new IssueCommentModel();
                model.id(comment.id);
                model.info = comment;
                model.clickUserListener = clickUserListener;
                model.clickShareListener = clickShareCommentListener;
                model.openUrlListener = openUrlListener;
                // Comments toggle by comment.id, while the header toggles by issueId; the lookup
                // reads the comment's own per-reaction flags.
                model.clickReactionListener = content -> react(comment.id, content, reacted(comment, content));
                add(model);
            } else if (item instanceof IssueRenameTitleItem renamed) {
                IssueRenamedTitleModel model = new IssueRenamedTitleModel();
                model.id(renamed.id);
                model.info = renamed;
                add(model);
            } else if (item instanceof LabeledIssueItem labeled) {
                IssueLabeledModel model = new IssueLabeledModel();
                model.id(labeled.id);
                model.labeled = labeled;
                add(model);
            } else if (item instanceof UnlabeledIssueItem unlabeled) {
                IssueLabeledModel model = new IssueLabeledModel();
                model.id(unlabeled.id);
                model.unlabeled = unlabeled;
                add(model);
            } else if (item instanceof IssueReopenedItem reopened) {
                IssueReopenedModel model = new IssueReopenedModel();
                model.id(reopened.id);
                model.info = reopened;
                add(model);
            } else if (item instanceof IssueClosedItem closed) {
                IssueClosedModel model = new IssueClosedModel();
                model.id(closed.id);
                model.info = closed;
                add(model);
            } else if (item instanceof IssueMilestonedItem milestoned) {
                IssueMilestonedModel model = new IssueMilestonedModel();
                model.id(milestoned.id);
                model.milestoned = milestoned;
                add(model);
            } else if (item instanceof IssueDemilestonedItem demilestoned) {
                // Milestoned and demilestoned events share IssueMilestonedModel, distinguished by
                // which field is set.
                IssueMilestonedModel model = new IssueMilestonedModel();
                model.id(demilestoned.id);
                model.demilestoned = demilestoned;
                add(model);
            } else if (item instanceof IssuePinnedItem pinned) {
                IssuePinnedModel model = new IssuePinnedModel();
                model.id(pinned.id);
                model.pinned = pinned;
                add(model);
            } else if (item instanceof IssueUnpinnedItem unpinned) {
                IssuePinnedModel model = new IssuePinnedModel();
                model.id(unpinned.id);
                model.unpinned = unpinned;
                add(model);
            } else if (item instanceof IssueAssignedItem assigned) {
                IssueAssignedModel model = new IssueAssignedModel();
                // Assigned items take their model id from itemId, while every other item uses id.
                model.id(assigned.itemId);
                model.assignedEvent = assigned;
                add(model);
            } else if (item instanceof IssueUnassignedItem unassigned) {
                IssueAssignedModel model = new IssueAssignedModel();
                model.id(unassigned.id);
                model.unassignedEvent = unassigned;
                add(model);
            } else if (item instanceof IssueLockedItem locked) {
                IssueLockedModel model = new IssueLockedModel();
                model.id(locked.id);
                model.locked = locked;
                add(model);
            } else if (item instanceof IssueUnlockedItem unlocked) {
                IssueLockedModel model = new IssueLockedModel();
                model.id(unlocked.id);
                model.unlocked = unlocked;
                add(model);
            } else if (item instanceof PullRequestReviewRequestedItem requested) {
                PullRequestReviewRequestedModelGenerated model = new PullRequestReviewRequestedModelGenerated();
                model.id(requested.id);
                model.info = requested;
                add(model);
            } else if (item instanceof PullRequestCommitItem commit) {
                PullRequestCommitModelGenerated model = new PullRequestCommitModelGenerated();
                model.id(commit.id);
                model.info = commit;
                add(model);
            }
        }
    }

    /**
     * true picks removeReactionListener and false picks addReactionListener; Unit is returned so
     * the lambdas match the models' Kotlin function type.
     */
    private Unit react(String subjectId, ReactionContent content, boolean reacted) {
        (reacted ? removeReactionListener : addReactionListener).invoke(subjectId, content);
        return Unit.INSTANCE;
    }

    /**
     * Maps each reaction to the header's checked flag; any content not listed counts as not
     * reacted, so a click on it adds.
     */
    private static boolean reacted(IssueTopBean issue, ReactionContent content) {
        return switch (content) {
            case THUMBS_UP -> issue.thumbsUpChecked;
            case THUMBS_DOWN -> issue.thumbsDownChecked;
            case LAUGH -> issue.laughChecked;
            case HOORAY -> issue.hoorayChecked;
            case CONFUSED -> issue.confusedChecked;
            case HEART -> issue.heartChecked;
            case ROCKET -> issue.rocketChecked;
            case EYES -> issue.eyesChecked;
            default -> false;
        };
    }

    /**
     * Reads viewerHasReacted from the comment's object for that reaction, e.g. ROCKET reads
     * comment.ROCKET.viewerHasReacted; unlisted content gives false.
     */
    private static boolean reacted(IssueCommentItem comment, ReactionContent content) {
        return switch (content) {
            case THUMBS_UP -> comment.THUMBS_UP.viewerHasReacted;
            case THUMBS_DOWN -> comment.THUMBS_DOWN.viewerHasReacted;
            case LAUGH -> comment.LAUGH.viewerHasReacted;
            case HOORAY -> comment.HOORAY.viewerHasReacted;
            case CONFUSED -> comment.CONFUSED.viewerHasReacted;
            case HEART -> comment.HEART.viewerHasReacted;
            case ROCKET -> comment.ROCKET.viewerHasReacted;
            case EYES -> comment.EYES.viewerHasReacted;
            default -> false;
        };
    }
}
