package flow;

import s9.s_2;

public final class FlowSentinels {
	/**
	 * Compared by identity, so only these exact instances match as markers.
	 */
	public static final s_2 NONE = new s_2("NONE");
	public static final s_2 PENDING = new s_2("PENDING");
}
