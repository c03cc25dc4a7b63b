package unnamed;

/** The label of a wind unit: its symbol (kind 19). */
public final class WindUnitLabel implements bz0 {
    public WindUnitLabel(byte kind) {
    }

    @Override
    public Object i(Object unit) {
        return ((WindUnit) unit).symbol;
    }
}
