/*
 * Adapts two function callbacks to an RxJava single observer. The success value goes to the first
 * function and the error to the second, and the Single contract allows only one of them per
 * subscription.
 */
package app.ui.base;

import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver extends DisposableSingleObserver<Object> {

    public final Function1<Object, Unit> onSuccessAction;

    public final Function1<Throwable, Unit> onErrorAction;

    public CallbackObserver(Function1<Object, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        this.onSuccessAction = onSuccess;
        // The cast only narrows the declared wildcard, since a function that accepts a supertype
        // of Throwable accepts any Throwable.
        this.onErrorAction = (Function1<Throwable, Unit>) onError;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

        onErrorAction.invoke(e);
    }

    @Override
    public void onSuccess(Object t) {
        onSuccessAction.invoke(t);
    }
}
