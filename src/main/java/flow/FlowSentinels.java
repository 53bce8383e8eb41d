/*
 * Two distinct marker symbols for slot states, compared by identity.
 */
package flow;

import kotlinx.coroutines.internal.Symbol;

public final class FlowSentinels {
	public static final Symbol NONE = new Symbol("NONE");
	public static final Symbol PENDING = new Symbol("PENDING");
}
