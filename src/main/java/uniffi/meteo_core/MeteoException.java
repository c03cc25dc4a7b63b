/*
 * Checked errors that the native calls declare, with InvalidRequest and NoData as the two cases
 * shown. ErrorHandler turns the error buffer of a failed call into one of these through
 * FfiConverterTypeMeteoError, and the string-based wrappers in Meteo_coreKt pass it to
 * uniffiCheckCallStatus.
 */
package uniffi.meteo_core;

import unnamed.Marker;

public abstract class MeteoException
extends Exception {
  public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

  private MeteoException(String message) {
    super(message);
  }

  // Constructor used by the nested error cases.
  public MeteoException(String message, Marker marker) {
    this(message);
  }

  public static final class ErrorHandler
  implements UniffiRustCallStatusErrorHandler<MeteoException> {
    private ErrorHandler() {
    }

    public ErrorHandler(Marker marker) {
      this();
    }

    @Override
    public MeteoException lift(RustBuffer.ByValue byValue) {
      return (MeteoException)FfiConverterTypeMeteoError.INSTANCE.lift(byValue);
    }
  }

  public static final class InvalidRequest
  extends MeteoException {
    public InvalidRequest(String message) {
      // The marker argument is ignored; passing null only selects the public constructor.
      super(message, null);
    }
  }

  public static final class NoData
  extends MeteoException {
    public NoData(String message) {
      super(message, null);
    }
  }
}
