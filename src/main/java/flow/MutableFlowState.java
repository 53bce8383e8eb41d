/*
 * A flow that is also a collector and adds a non-suspending emit and a current value.
 */
package flow;

public interface MutableFlowState<T> extends Flow, FlowCollector {

	boolean tryEmit(T value);

	T getValue();
}
