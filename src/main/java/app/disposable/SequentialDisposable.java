package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 一个一次性容器，持有一个可以替换或更新的 {@link Disposable}.
 * <p>
 * Note that since the {@code SequentialDisposable} extends {@code AtomicReference}, it can be used in all places
 * where an {@code AtomicReference<Disposable>} is expected.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    /**
     * 创建一个空的 {@code SequentialDisposable}.
     */
    public SequentialDisposable() {
        // Nothing to do here.
    }

    /**
     * 创建一个 {@code SequentialDisposable} with a current initial {@link Disposable}.
     *
     * @param initialCancelable the initial disposable instance, {@code null} allowed
     */
    public SequentialDisposable(Disposable initialCancelable) {
        // lazySet is enough because the instance is not yet shared with other threads; null leaves
        // it empty.
        lazySet(initialCancelable);
    }

    @Override
    public void dispose() {
        // All changes go through DisposableHelper, so dispose, replace and update act on this
        // reference the same way.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // The check looks at the held value, not at this container object.
        return DisposableHelper.isDisposed(get());
    }

    /**
     * 用新的 {@code Disposable} 替换当前的对象.
     *
     * @param next the new disposable instance
     */
    public boolean replace(Disposable next) {
        // replace uses DisposableHelper.replace while update uses DisposableHelper.set; keep the
        // two calls distinct.
        return DisposableHelper.replace(this, next);
    }

    /**
     * Sets the current {@link Disposable}.
     *
     * @param next the new disposable
     */
    public boolean update(Disposable next) {
        return DisposableHelper.set(this, next);
    }
}
