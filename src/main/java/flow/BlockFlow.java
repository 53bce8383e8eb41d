package flow;

import app.function.p_2;

import t8.m_2;

import x8.d_2;

/**
 * Creates a flow from a [block].
 */
public final class BlockFlow<T> extends AbstractFlow<T> {
	public final p_2<FlowCollector<? super T>, d_2<? super m_2>, Object> block;

	public BlockFlow(p_2<? super FlowCollector<? super T>, ? super d_2<? super m_2>, ? extends Object> block) {
		// Unchecked cast from the wildcard bounds to the field's exact type parameters.
		this.block = (p_2<FlowCollector<? super T>, d_2<? super m_2>, Object>)block;
	}
}
