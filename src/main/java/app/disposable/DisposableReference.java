package app.disposable;

import app.disposables.Disposable;

import app.task.cancel.Cancelable;

import util.ErrorHandler;

import java.util.concurrent.atomic.AtomicReference;

import plugins.RxErrorReporter;

/**
 * 保存一个可取消对象，在 {@link #dispose()} 时取消该对象
 */
public final class DisposableReference extends AtomicReference<Cancelable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public DisposableReference(Cancelable value) {
        super(value);
    }

    @Override
    public void dispose() {
        // The plain get() check skips the atomic swap once disposed; getAndSet(null) then lets
        // exactly one caller receive the Cancelable and cancel it.
        if (get() != null) {
            Cancelable c = getAndSet(null);
            if (c != null) {
                try {
                    c.cancel();
                } catch (Exception ex) {
                    // Exceptions from cancel() go to both handlers and are not rethrown from here.
                    ErrorHandler.handle(ex);
                    RxErrorReporter.report(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
