/*
 * Shared singleton filter whose Q returns true for every non-null context; a null context throws
 * NullPointerException.
 */
package unnamed;

public final class AcceptAllFilter extends z70 {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final ld0 FALLBACK = eh0.a;

    @Override // unnamed.z70
    public final boolean Q(x70 context) {
        context.getClass();
        FALLBACK.getClass();
        return !false;
    }
}
