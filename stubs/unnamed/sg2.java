package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Stands in for compose-runtime's CompositionLocalMap under a short name: holds the real one. */
public final class sg2 {
    public final CompositionLocalMap a;

    public sg2(CompositionLocalMap map) {
        this.a = map;
    }
}
