package unnamed;

/** A unit a value is shown in: its quantity, symbol, decimals and the linear conversion from the metric base unit. */
public final class DisplayUnit {
    public static final String TEMPERATURE = "temperature";
    public static final String WIND = "wind";
    public static final String PRECIPITATION = "precipitation";
    public static final String SNOW = "snow";

    public final String quantity;
    public final String symbol;
    public final int decimals;
    public final double factor;
    public final double offset;

    public DisplayUnit(String quantity, String symbol, int decimals, double factor, double offset) {
        this.quantity = quantity;
        this.symbol = symbol;
        this.decimals = decimals;
        this.factor = factor;
        this.offset = offset;
    }
}
