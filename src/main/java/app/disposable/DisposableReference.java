/*
 * Disposable wrapping a Cancellable that is cancelled at most once on dispose. A null reference
 * means disposed, so an instance built with null starts out disposed.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Cancellable;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 保存一个可取消对象，在 {@link #dispose()} 时取消该对象
 */
public final class DisposableReference extends AtomicReference<Cancellable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public DisposableReference(Cancellable value) {
        super(value);
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic write when already disposed; getAndSet then hands the
        // Cancellable to only one of several concurrent callers.
        if (get() != null) {
            Cancellable c = getAndSet(null);
            if (c != null) {
                try {
                    c.cancel();
                } catch (Exception ex) {
                    // Fatal errors are rethrown; all others go to the global RxJava error handler
                    // instead of reaching the caller.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
