/*
 * Empty serializable payload type that Event holds; it declares only a fixed serialVersionUID.
 */
package github.event;

import java.io.Serializable;

public class EventPayload implements Serializable {
    private static final long serialVersionUID = 1022083387039340606L;
}
