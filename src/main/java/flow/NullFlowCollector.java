package flow;

import x8.d_2;

import t8.m_2;

public final class NullFlowCollector implements FlowCollector<Object> {
	@Override
	public Object emit(Object value, d_2<? super m_2> continuation) {
		// throw null always raises NullPointerException, so every emit fails.
		throw null;
	}
}
