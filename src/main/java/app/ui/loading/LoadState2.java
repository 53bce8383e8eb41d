package app.ui.loading;

/**
 * A value with its request state: loading while a request runs (the old value kept), error when
 * it failed.
 */
public final class LoadState2<T> {
    public final T value;
    public final Throwable error;
    public final boolean loading;

    public LoadState2(T value, Throwable error, boolean loading) {
        this.value = value;
        this.error = error;
        this.loading = loading;
    }

    /** Kotlin default-argument form: mask bit 4 leaves loading at its default (false). */
    public LoadState2(T value, Throwable error, boolean loading, int mask) {
        this(value, error, (mask & 4) == 0 && loading);
    }
}
