package unnamed;

public final class ToggleState implements StateHolder {
    public Action onToggle;
    public SnapshotValue pendingValue;
    public final SnapshotValue expandedState = StateFactory.mutableOf(Boolean.FALSE);

    public final boolean getValue() {
        return (Boolean) expandedState.getValue();
    }
}
