/*
 * Returns the Logger to use for a given name string.
 */
package app.logging;

public interface LoggerFactory {
    Logger getLogger(String str);
}
