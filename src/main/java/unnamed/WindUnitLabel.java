package unnamed;

import kotlin.jvm.functions.Function1;

/** The label of a wind unit: its symbol (kind 19). */
public final class WindUnitLabel implements Function1 {
    public WindUnitLabel(byte kind) {
    }

    @Override
    public Object invoke(Object unit) {
        return ((WindUnit) unit).symbol;
    }
}
