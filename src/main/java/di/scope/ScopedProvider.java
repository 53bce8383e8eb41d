/*
 * Wraps another Provider so that its first result is fetched once and then returned on every later
 * get. It uses a volatile sentinel that is checked first without a lock and then again inside a
 * lock on this object. After the first fetch the delegate reference is dropped.
 */
package di.scope;

import javax.inject.Provider;

/**
 * 每次调用 {@link #get} 都委托给它装饰的 {@link a_2}，但记忆第一次调用 {@link #get} 的结果并在每次调用 {@link #get} 时重用结果
 */
public final class ScopedProvider<T> implements Provider<T> {

    /**
     * Sentinel distinct from null, so a delegate that returns null is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static Object checkReentrantResult(
            Object result, Object newResult) {
        boolean resultIsInitialized = result != UNINITIALIZED;

        if (resultIsInitialized && result != newResult) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + result
                            + " & "
                            + newResult
                            + ". This is likely due to a circular dependency.");
        }

        return newResult;
    }

    @Override
    public T get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored a value after the
                // unlocked check.
                result = instance;
                if (result == UNINITIALIZED) {
                    // A recursive get on the same thread re-enters this lock and may already have
                    // set instance, which is why the check below follows.
                    result = delegate.get();

                    // 委托在获取过程中递归调用并已得到不同结果时抛出异常
                    checkReentrantResult(instance, result);

                    // The result is stored before delegate is cleared, so any later call finds
                    // instance set and never touches the delegate.
                    instance = result;
                    // clean up for GC
                    delegate = null;
                }
            }
        }

        return (T) result;
    }
}
