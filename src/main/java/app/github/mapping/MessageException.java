/*
 * An unchecked exception that carries only a message and no cause.
 */
package app.github.mapping;

public class MessageException extends RuntimeException {
  public MessageException(String str) {
    super(str);
  }
}
