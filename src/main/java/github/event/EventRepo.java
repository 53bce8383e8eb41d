package github.event;

import java.io.Serializable;

/**
 * The repository an event happened in: id, "owner/name" and API url.
 */
public class EventRepo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String name;
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
