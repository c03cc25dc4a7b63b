package unnamed;

/**
 * A boxed unsigned 32-bit value (Kotlin's UInt), holding its bits in a plain int.
 */
public final class UInt {
    public final int value;

    public UInt(int value) {
        this.value = value;
    }
}
