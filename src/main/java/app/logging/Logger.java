/*
 * Logging contract: debug with one argument, error with a throwable, and named loggers.
 */
package app.logging;

public interface Logger {
    void debug(String str, Object obj);

    void error(String str, Throwable th);

    String getName();
}
