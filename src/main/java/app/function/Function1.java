package app.function;

import kotlin.Function;

/**
 * Function1 with 1 parameter and a return value.
 */
public interface Function1<P1, R> extends Function<R> {
	/**
	 * Raw-typed implementations such as IgnoreErrorHandler receive Object here and must cast.
	 */
	R invoke(P1 p);
}
