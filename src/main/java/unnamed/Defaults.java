/*
 * Holds one long constant, defaultLength, set from Color.Black at class load.
 */
package unnamed;

public abstract class Defaults {
    public static final long defaultLength;

    static {
        int stability = Color.ZeroValue;
        defaultLength = Color.Black;
    }
}
