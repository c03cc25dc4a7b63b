package unnamed;

/** Makes a flag state that starts false (kind 6). */
public final class FalseFlagFactory implements qy0 {
    public FalseFlagFactory(byte kind) {
    }

    @Override
    public Object a() {
        return sb1.L(Boolean.FALSE);
    }
}
