package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Stands in for compose-runtime's CompositionLocalMap under the case lambdas' name. */
public class LocalMap extends PersistentState implements CompositionLocalsMap {
    LocalMap(CompositionLocalMap map) {
        super(map);
    }
}
