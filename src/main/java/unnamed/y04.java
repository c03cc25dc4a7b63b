package unnamed;

/** The label of a wind unit: its symbol (kind 19). */
public final class y04 implements bz0 {
    public y04(byte kind) {
    }

    @Override
    public Object i(Object unit) {
        return ((j54) unit).symbol;
    }
}
