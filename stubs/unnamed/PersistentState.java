package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Stands in for compose-runtime's CompositionLocalMap under ProductChartContent's name: holds the real one. */
public class PersistentState {
    public final CompositionLocalMap a;

    PersistentState(CompositionLocalMap map) {
        this.a = map;
    }
}
