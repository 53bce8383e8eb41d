package app.ui.loading;

/**
 * Result of a load: data on success, error on failure; neither while loading.
 */
public final class Resource<T> {
    public final T data;
    public final Throwable error;

    public Resource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public final boolean isLoading() {
        return this.data == null && this.error == null;
    }
}
