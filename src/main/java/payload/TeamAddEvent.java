package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub TeamAddEvent; the feed reads nothing from it.
 */
public class TeamAddEvent extends EventPayload {
}
