package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Stands in for compose-runtime's CompositionLocalMap under a short name. */
public final class sg2 extends LocalMap implements CompositionLocalsMap {
    public sg2(CompositionLocalMap map) {
        super(map);
    }
}
