/*
 * Unchecked exception type with an optional message; because it extends RuntimeException, callers
 * need no throws clause to raise it.
 */
package app.exception;

public final class UnexpectedStateException extends RuntimeException {
  private static final long serialVersionUID = 8517344746016032542L;

  public UnexpectedStateException() {
    super();
  }

  public UnexpectedStateException(String message) {
    super(message);
  }
}
