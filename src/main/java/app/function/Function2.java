package app.function;

import kotlin.Function;

/**
 * Function2 with 2 parameters and a return value.
 *
 */
public interface Function2<P1, P2, R> extends Function<R> {
	/**
	 * p1 binds to P1 and p2 to P2, in that order.
	 */
	R invoke(P1 p1, P2 p2);

}
