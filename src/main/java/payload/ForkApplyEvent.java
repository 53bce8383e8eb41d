package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub ForkApplyEvent; the feed reads nothing from it.
 */
public class ForkApplyEvent extends EventPayload {
}
