package unnamed;

/** Makes a flag state that starts false (kind 6). */
public final class cx3 implements qy0 {
    public cx3(byte kind) {
    }

    @Override
    public Object a() {
        return sb1.L(Boolean.FALSE);
    }
}
