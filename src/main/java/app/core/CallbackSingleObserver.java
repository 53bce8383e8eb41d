package app.core;

import app.function.Function1;

import internal.Intrinsics;

import lang.Unit;

import observers.RequestHandle;

public final class CallbackSingleObserver<T> extends RequestHandle<T> {
	public final Function1<T, Unit> onSuccess;
	public final Function1<Throwable, Unit> onError;


	/**
	 * Raw Function1 parameters: a callback expecting another type fails only when invoked.
	 */
	public CallbackSingleObserver(Function1 onSuccess, Function1 onError) {
		super();
		this.onSuccess = onSuccess;
		this.onError = onError;
	}

	@Override
	public void onSuccess(T value) {
		// The value is passed on without a null check; only onError rejects null.
		this.onSuccess.invoke(value);
	}

	@Override
	public void onError(Throwable e) {
		Intrinsics.checkNotNullParameter(e, "e");
		this.onError.invoke(e);
	}

}
