package model;

/**
 * A new issue as sent to GitHub (REST): title and body.
 */
public class Issue {
    private final String title;
    private final String body;

    public Issue(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
