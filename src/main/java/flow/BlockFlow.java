/*
 * Adapts a suspending block into a flow. Collecting runs the block with the collector and the
 * continuation, and the block's return value, which may be the suspension marker, is passed
 * straight back.
 */
package flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Creates a flow from a [block].
 */
public final class BlockFlow<T> extends AbstractFlow<T> {
	public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

	public BlockFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
		this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>)block;
	}

	@Override
	public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
		return block.invoke(collector, continuation);
	}
}
