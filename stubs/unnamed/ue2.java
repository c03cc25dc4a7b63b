package unnamed;

/** Stands in for kotlin's Pair under a short name: its two values. */
public final class ue2 {
    public final Object a;
    public final Object b;

    public ue2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
