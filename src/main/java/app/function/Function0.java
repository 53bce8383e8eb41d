package app.function;

import kotlin.Function;

/**
 * Function0 with no parameters and a return value.
 *
 */
public interface Function0<R> extends Function<R> {
	/**
	 * Called with no arguments; what R is, the implementer decides.
	 */
	R invoke();
}
