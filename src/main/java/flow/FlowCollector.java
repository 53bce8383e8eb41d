package flow;

import x8.d_2;

import t8.m_2;

/**
 * Accepts a stream of values produced by [Flow].
 */
public interface FlowCollector<T> {
	/**
	 * Returns Object so emit can report suspension as well as completion.
	 */
	Object emit(T value, d_2<? super m_2> continuation);
}
