/*
 * Exposes one shared yc2 subtype instance, CURRENT, built from the numbers 1, 0 and 2.
 */
package unnamed;

public final class AppVersion extends yc2
{
    public static final AppVersion CURRENT;
    
    static {
        CURRENT = new AppVersion(1, 0, 2);
    }
    
    public AppVersion(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
