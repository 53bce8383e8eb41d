package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub PullRequestReviewCommentEvent; the feed reads nothing from it.
 */
public class PullRequestReviewCommentEvent extends EventPayload {
}
