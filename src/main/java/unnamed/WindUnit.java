package unnamed;

/** The unit that wind speeds are shown in. */
public enum WindUnit {
    MS("m/s"),
    KMH("km/h"),
    Kn("kn"),
    Mph("mph");

    public final String symbol;

    WindUnit(String symbol) {
        this.symbol = symbol;
    }
}
