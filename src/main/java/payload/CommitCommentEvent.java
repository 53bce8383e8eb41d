package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub CommitCommentEvent; the feed reads nothing from it.
 */
public class CommitCommentEvent extends EventPayload {
}
