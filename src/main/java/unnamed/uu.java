/*
 * Holds one g9 instance, created with each uu.
 */
package unnamed;

public final class uu {
    public final g9 a = new g9();
}
