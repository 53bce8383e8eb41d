package app.rx.single;

import java.util.NoSuchElementException;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Adapts the source into a single result: success with its only element, or an error when the
 * source completes empty or emits more than one.
 */
public final class MaybeFromSingle<T> extends Single<T> {
    public final ObservableSource<? extends T> source;

    public MaybeFromSingle(ObservableSource<? extends T> source, T defaultValue) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleElementObserver<T>(observer, null));
    }

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public Disposable upstream;
        public boolean done;
        public T value;

        public SingleElementObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Object v = this.value;
            // The field is cleared so this observer no longer holds the element after delivering
            // it.
            this.value = null;
            if (v == null) {
                v = null;
            }
            T _v = (T) v;
            if (_v != null) {
                downstream.onSuccess(_v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A second terminal signal goes to RxJavaPlugins.onError, so downstream sees at most one terminal
            // event.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A stored value means this is a second element. Upstream is disposed so it stops
            // emitting, and downstream gets an error.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // d is stored and this observer handed downstream only when DisposableHelper.validate accepts it.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

}
