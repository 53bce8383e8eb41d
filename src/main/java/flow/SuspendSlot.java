package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SuspendSlot extends AbstractSharedFlowSlot {
	public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SuspendSlot.class, Object.class, "_state");
	public volatile Object _state = null;

	@Override
	public boolean allocateLocked(Object slot) {
		boolean allocated;
		if(this._state != null) {
			allocated = false;
		} else {
			this._state = FlowSentinels.NONE;
			allocated = true;
		}
		return allocated;
	}

	public final Object await(Continuation<? super Unit> continuation){
		CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		cancellable.initCancellability();
		// resume at once when the slot is no longer in the NONE state
		if(!STATE_UPDATER.compareAndSet(this, FlowSentinels.NONE, cancellable)) {
			cancellable.resumeWith(Unit.INSTANCE);
		}
		Object result = cancellable.getResult();
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// The suspension marker goes back unchanged so the caller suspends; otherwise Unit.INSTANCE is
		// returned.
		if(result == suspended) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Resets _state to null so allocateLocked() can claim the slot again.
	 */
	public Continuation[] freeLocked(Object slot) {
		this._state = null;
		return AbstractSharedFlowKt.EMPTY_RESUMES;
	}
}
