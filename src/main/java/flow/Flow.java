package flow;

import x8.d_2;

import t8.m_2;

/**
 * Returns Object so a suspension marker or a finished result can come back.
 */
public interface Flow<T> {
	Object collect(FlowCollector<? super T> collector, d_2<? super m_2> continuation);
}
