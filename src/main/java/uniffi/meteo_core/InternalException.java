/*
 * Checked exception that only carries a message, raised for native panics and unknown call status
 * codes.
 */
package uniffi.meteo_core;

public final class InternalException extends Exception {
  public InternalException(String message) {
    super(message);
  }
}
