package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub GistEvent; the feed reads nothing from it.
 */
public class GistEvent extends EventPayload {
}
