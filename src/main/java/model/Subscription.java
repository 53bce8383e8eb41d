package model;

/**
 * A repository subscription as sent to GitHub (REST): watching or ignoring.
 */
public class Subscription {
    private final boolean subscribed;
    private final boolean ignored;

    public Subscription(boolean subscribed, boolean ignored) {
        this.subscribed = subscribed;
        this.ignored = ignored;
    }
}
