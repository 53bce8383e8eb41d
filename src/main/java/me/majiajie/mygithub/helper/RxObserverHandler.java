/*
 * Keeps one RxJava single observer per string key and disposes all of them when the owning
 * lifecycle reaches ON_DESTROY. Adding under a key that is already held disposes the previous
 * observer first.
 */
package me.majiajie.mygithub.helper;

import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 简单管理RxJava的订阅,在组件生命周期结束后自动释放订阅
 */

public class RxObserverHandler implements LifecycleObserver {

    public SparseArray<DisposableSingleObserver> disposables;

    public RxObserverHandler(Lifecycle lifecycle) {
        lifecycle.addObserver(this);

        disposables = new SparseArray<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        // Entries are disposed but left in the array; null slots and already-disposed ones are
        // skipped.
        int size = disposables.size();
        for (int i = 0; i < size; i++) {
            final Disposable disposable = disposables.valueAt(i);
            if (disposable == null) {
                continue;
            }
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * 添加一个Disposable,如果已经存在,则先Dispose旧的再添加新的
     */
    public <T> DisposableSingleObserver<T> addDisposable(String typeName, DisposableSingleObserver<T> requestHandle) {

        // Keys are the name's hashCode, so two different names with equal hashes share one slot,
        // and the second add disposes the first.
        final int key = typeName.hashCode();
        final Disposable disposable = disposables.get(key);

        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // 如果已经存在,则更新
        disposables.put(key, requestHandle);
        return requestHandle;
    }

}
