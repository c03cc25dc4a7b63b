package unnamed;

/** Why the weather could not be refreshed; name is the key of the text the weather screen shows for it. */
public enum ErrorState {
    /** No connection to the backend. */
    Offline("forecast_error.offline_title"),
    /** The backend answered with an error, or its answer could not be read. */
    Unavailable("forecast_error.unavailable_title");

    public final String name;

    ErrorState(String name) {
        this.name = name;
    }
}
