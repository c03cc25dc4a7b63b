package unnamed;

/** The unit that wind speeds are shown in. */
public enum j54 implements SpeedUnit {
    MS("m/s"),
    KMH("km/h"),
    Kn("kn"),
    Mph("mph");

    public final String symbol;

    j54(String symbol) {
        this.symbol = symbol;
    }
}
