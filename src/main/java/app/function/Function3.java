package app.function;

import kotlin.Function;

/**
 * Function3 with 3 parameters and a return value.
 *
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {
	/**
	 * p1, p2 and p3 bind to P1, P2 and P3 in that order.
	 */
	R invoke(P1 p1, P2 p2, P3 p3);
}
