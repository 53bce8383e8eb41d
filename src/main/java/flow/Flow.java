/*
 * Defines a single operation: collecting values into a collector as a suspending call.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Flow<T> {
	Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
