package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub WatchEvent; the feed reads nothing from it.
 */
public class WatchEvent extends EventPayload {
}
