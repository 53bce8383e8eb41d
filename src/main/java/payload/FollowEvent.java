package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub FollowEvent; the feed reads nothing from it.
 */
public class FollowEvent extends EventPayload {
}
