/*
 * A collector whose emit always throws NullPointerException, so it must be given no values.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NullFlowCollector implements FlowCollector<Object> {
	@Override
	public Object emit(Object value, Continuation<? super Unit> continuation) {
		throw null;
	}
}
