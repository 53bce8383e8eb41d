package app.github2;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one request per key at a time: while the request for a key is running, later callers only
 * wait for its result. Results arrive on the main thread, where load is called.
 */
public final class ParamMap<K, T> {

    public final HashMap<K, ArrayList<DisposableSingleObserver<T>>> waiting = new HashMap<>();

    /**
     * observer (may be null) receives the result; start gets the observer to subscribe the
     * request with, and is called only when no request for key is running.
     */
    public final void load(final K key, DisposableSingleObserver<T> observer, Function1<? super DisposableSingleObserver<T>, Unit> start) {
        ArrayList<DisposableSingleObserver<T>> observers = waiting.get(key);
        if (observers != null) {
            if (observer != null) {
                observers.add(observer);
            }
            return;
        }
        observers = new ArrayList<>();
        if (observer != null) {
            observers.add(observer);
        }
        waiting.put(key, observers);
        start.invoke(new DisposableSingleObserver<T>() {
            @Override
            public void onSuccess(T t) {
                for (DisposableSingleObserver<T> o : waiting.remove(key)) {
                    if (!o.isDisposed()) {
                        o.onSuccess(t);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                for (DisposableSingleObserver<T> o : waiting.remove(key)) {
                    if (!o.isDisposed()) {
                        o.onError(e);
                    }
                }
            }
        });
    }
}
