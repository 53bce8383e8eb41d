/*
 * A slot whose state field moves from null (free) to NONE (allocated) and, while a caller awaits,
 * holds the cancellable; free resets it to null.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import d.e_2;

import n9.h_2;

import r9.b_2;
import r9.c_2;

import t8.g_2;
import t8.m_2;

import x8.d_2;

import y8.a_2;

public final class SuspendSlot extends c_2 {
	/**
	 * Bound to the field by its name, so renaming _state makes newUpdater throw when this class
	 * initializes.
	 */
	public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SuspendSlot.class, Object.class, "_state");
	public volatile Object _state = null;

	@Override
	public boolean a(Object slot) {
		SlotToken t = (SlotToken)slot;
		boolean allocated;
		if(this._state != null) {
			allocated = false;
		} else {
			this._state = FlowSentinels.NONE;
			allocated = true;
		}
		return allocated;
	}

	public final Object await(d_2<? super m_2> continuation){
		h_2 cancellable = new h_2(e_2.s(continuation), 1);
		cancellable.s();
		// resume at once when the slot is no longer in the NONE state
		if(!STATE_UPDATER.compareAndSet(this, FlowSentinels.NONE, cancellable)) {
			cancellable.resumeWith(g_2.constructor_impl(m_2.a));
		}
		// If the cancellable was already resumed, await returns m_2.a at once; otherwise it
		// returns the suspension marker and the caller stays suspended until it is resumed.
		Object result = cancellable.r();
		Object suspended = a_2.COROUTINE_SUSPENDED;
		if(result == suspended) {
			return result;
		}
		return m_2.a;
	}

	public d_2[] free(Object slot) {
		SlotToken t = (SlotToken)slot;
		this._state = null;
		return b_2.a;
	}
}
