package unnamed;

/** What the weather screen shows: the place, and whether it is the current location (WeatherViewModel is one). */
public interface WeatherScreenState {
    Place getCurrentWeather();

    boolean isShowingCurrent();
}
