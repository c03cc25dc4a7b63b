/*
 * Holds a snapshot-backed boolean that starts false and is read through getValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleState implements StateHolder {
    public Function0 onToggle;
    public SnapshotValue pendingValue;
    public final SnapshotValue expandedState = StateFactory.mutableOf(Boolean.FALSE);

    public final boolean getValue() {
        return (Boolean) expandedState.getValue();
    }
}
