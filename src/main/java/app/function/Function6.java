package app.function;

import kotlin.Function;

/**
 * Function6 with 6 parameters and a return value.
 *
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

}
