/*
 * Singleton error callback that accepts a Throwable and discards it, returning Unit. The generic
 * invoke casts its argument, so passing a non-Throwable throws ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
	public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();


	@Override
	public Object invoke(Object p1) {
		invoke((Throwable) p1);
		return Unit.INSTANCE;
	}

	public IgnoreErrorHandler() {
		super(1);
	}


	public final void invoke(Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}
}
