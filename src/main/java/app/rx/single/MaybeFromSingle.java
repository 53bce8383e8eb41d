/*
 * Forwards a source's signals to a downstream that expects exactly one element. Subscribing wraps
 * the downstream in SingleElementObserver, which keeps the first onNext value, fails with
 * IllegalArgumentException on a second one, and on completion calls onSuccess with the value or
 * fails with NoSuchElementException. The done flag makes the first terminal event win.
 */
package app.rx.single;

import java.util.NoSuchElementException;

import app.disposables.b_2;
import app.disposable.c_2;
import p8.a_2;
import z7.k_2;
import z7.l_2;
import z7.n_2;
import z7.p_2;

public final class MaybeFromSingle<T> extends n_2<T> {
    public final k_2<? extends T> source;

    public MaybeFromSingle(k_2<? extends T> source, T defaultValue) {
        this.source = source;
    }

    @Override
    public void g(p_2<? super T> observer) {
        source.a(new SingleElementObserver<T>(observer, null));
    }

    public static final class SingleElementObserver<T> implements l_2<T>, b_2 {
        public final p_2<? super T> downstream;
        public b_2 upstream;
        public boolean done;
        /**
         * Holds the first element until onComplete; null means none has arrived yet.
         */
        public T value;

        public SingleElementObserver(p_2<? super T> downstream, T defaultValue) {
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
            // value is cleared before emitting, so the element is not held after completion.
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
            // Errors that arrive after a terminal event go to a_2.c instead of the downstream,
            // which has already finished.
            if (done) {
                a_2.c(e);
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
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onSubscribe(b_2 d) {
            // The downstream gets this observer as its handle only when c_2.validate accepts d, so
            // dispose and isDisposed act on the stored upstream.
            if (c_2.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

}
