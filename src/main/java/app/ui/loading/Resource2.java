package app.ui.loading;

/**
 * A state (ResourceState, LoadEvent, a view model's own enum ...) with an optional message.
 */
public final class Resource2<T> {
    public final T state;
    public final String message;

    public Resource2(T state, String message) {
        this.state = state;
        this.message = message;
    }

    public Resource2(T state) {
        this(state, null);
    }

    /** Kotlin default-argument form: mask bit 2 leaves the message at its default (null). */
    public Resource2(T state, String message, int mask) {
        this(state, (mask & 2) != 0 ? null : message);
    }
}
