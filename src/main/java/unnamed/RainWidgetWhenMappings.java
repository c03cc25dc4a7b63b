package unnamed;

/** The rain widget's when over the rain state, as compiled: raining is 1, soon and later 2 and 3, none 0. */
public final class RainWidgetWhenMappings {
    public static final int[] $SwitchMap$unnamed$RainViewState = new int[RainViewState.values().length];

    static {
        $SwitchMap$unnamed$RainViewState[RainViewState.Raining.ordinal()] = 1;
        $SwitchMap$unnamed$RainViewState[RainViewState.Soon.ordinal()] = 2;
        $SwitchMap$unnamed$RainViewState[RainViewState.Later.ordinal()] = 3;
    }

    private RainWidgetWhenMappings() {
    }
}
