package unnamed;

/** A forecast, under the short name that the screens use (Forecast). */
public interface ox0 {
}
