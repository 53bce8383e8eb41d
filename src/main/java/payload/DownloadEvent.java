package payload;

import github.event.EventPayload;

/**
 * Payload of a GitHub DownloadEvent; the feed reads nothing from it.
 */
public class DownloadEvent extends EventPayload {
}
