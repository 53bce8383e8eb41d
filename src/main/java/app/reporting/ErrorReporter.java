package app.reporting;

import io.reactivex.functions.Consumer;

/**
 * RxJava's error handler: errors that no subscriber could take are reported to the log.
 */
public final class ErrorReporter implements Consumer<Throwable> {
  public static final ErrorReporter INSTANCE = new ErrorReporter();

  @Override
  public void accept(Throwable error) {
    error.printStackTrace();
  }
}
