package unnamed;

/** Opens a warning's alert rules (kind 1). */
public final class e6 implements qy0 {
    public e6(zh navigator, PlaceRules alertSet, Rule warning, byte kind) {
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("the alert editor is not in the build yet");
    }
}
