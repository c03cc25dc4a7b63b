/*
 * Cancellation exception whose message names the waited milliseconds and whose fillInStackTrace
 * installs StackTraces.EMPTY instead of capturing a trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
   public WaitTimeoutException(long ms) {
      super("Timed out waiting for " + ms + " ms");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(StackTraces.EMPTY);
      return this;
   }
}
