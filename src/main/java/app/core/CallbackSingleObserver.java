/*
 * Adapts an RxJava single-value observer to two Kotlin callbacks: a success value goes to
 * onSuccess and an error goes to onError, while disposal comes from the DisposableSingleObserver
 * base.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.observers.DisposableSingleObserver;

public final class CallbackSingleObserver<T> extends DisposableSingleObserver<T> {
	public final Function1<T, Unit> onSuccess;
	public final Function1<Throwable, Unit> onError;


	public CallbackSingleObserver(Function1 onSuccess, Function1 onError) {
		super();
		this.onSuccess = onSuccess;
		this.onError = onError;
	}

	@Override
	public void onSuccess(T value) {
		this.onSuccess.invoke(value);
	}

	@Override
	public void onError(Throwable e) {
		// A null error is rejected before the callback runs.
		Intrinsics.checkNotNullParameter(e, "e");
		this.onError.invoke(e);
	}

}
