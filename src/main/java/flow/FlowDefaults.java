/*
 * Holds the default flow concurrency as a static value set when the class initializes.
 */
package flow;

import app.util.AppUtilsKt;

public final class FlowDefaults {
	public static final int defaultConcurrency;

	static {
		defaultConcurrency = 0;
		AppUtilsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
	}
}
