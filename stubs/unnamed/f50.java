package unnamed;

/** Stands in for compose-ui-graphics' cache of connectors between colour spaces, keyed by their packed ids. */
public final class f50 {
    public static final t22 a = new t22();

    private f50() {
    }
}
