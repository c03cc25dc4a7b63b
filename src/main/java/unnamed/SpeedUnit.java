package unnamed;

/** The wind unit ({@link j54}) under ForecastCache's name. */
public interface SpeedUnit {
    j54 Mph = j54.Mph;
    j54 KMH = j54.KMH;
}
