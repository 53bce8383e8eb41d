package app.ui.loading;

/**
 * State of a refreshable list: first loading, pull-to-refresh running, refresh or load error, empty.
 */
public final class RefreshState {
    public final boolean loading;
    public final boolean refreshing;
    public final Throwable refreshError;
    public final Throwable loadError;
    public final boolean empty;

    /** Kotlin default-argument form: mask bits 4/8/16 leave refreshError/loadError/empty at null/false. */
    public RefreshState(boolean loading, boolean refreshing, Throwable refreshError, Throwable loadError, boolean empty, int mask) {
        this.loading = loading;
        this.refreshing = refreshing;
        this.refreshError = (mask & 4) != 0 ? null : refreshError;
        this.loadError = (mask & 8) != 0 ? null : loadError;
        this.empty = (mask & 16) == 0 && empty;
    }
}
