/*
 * Holds one mutable static title shared across the process.
 */
package app.settings;

public final class AppSettings {

    public static String title;
}
