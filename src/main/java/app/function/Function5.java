package app.function;

import kotlin.Function;

/**
 * Function5 with 5 parameters and a return value.
 *
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {

}
