package flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Accepts a stream of values produced by [Flow].
 */
public interface FlowCollector<T> {
	/**
	 * Returns Object so emit can report suspension as well as completion.
	 */
	Object emit(T value, Continuation<? super Unit> continuation);
}
