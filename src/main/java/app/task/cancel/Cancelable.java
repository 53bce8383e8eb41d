/*
 * Declares one operation, cancel, taking no arguments and returning nothing.
 */
package app.task.cancel;

public interface Cancelable {
   void cancel();
}
