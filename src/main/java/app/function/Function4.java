package app.function;

import kotlin.Function;

/**
 * Function4 with 4 parameters and a return value.
 *
 */
public interface Function4<P1, P2, P3, P4, R> extends Function<R> {

}
