package unnamed;

/** The wind unit ({@link WindUnit}) under ForecastCache's name. */
public interface SpeedUnit {
    WindUnit Mph = WindUnit.Mph;
    WindUnit KMH = WindUnit.KMH;
}
