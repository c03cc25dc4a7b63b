package unnamed;

/** The rain widget's when over the rain state, as compiled: raining is 1, soon and later 2 and 3, none 0. */
public final class ct2 {
    public static final int[] $SwitchMap$unnamed$zs2 = new int[RainViewState.values().length];

    static {
        $SwitchMap$unnamed$zs2[RainViewState.Raining.ordinal()] = 1;
        $SwitchMap$unnamed$zs2[RainViewState.Soon.ordinal()] = 2;
        $SwitchMap$unnamed$zs2[RainViewState.Later.ordinal()] = 3;
    }

    private ct2() {
    }
}
