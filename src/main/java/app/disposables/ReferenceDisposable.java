/*
 * Holds one non-null value and releases it at most once: dispose swaps it for null and passes the
 * old value to onDisposed, so null means disposed.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {


    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one racing caller receive the non-null value.
            T o = getAndSet(null);
            if (o != null) {
                onDisposed(o);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    public abstract void onDisposed(T value);
}
