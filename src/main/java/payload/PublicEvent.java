package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub PublicEvent; the feed reads nothing from it.
 */
public class PublicEvent extends EventPayload {
}
