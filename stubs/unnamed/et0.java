package unnamed;

/** Stands in for compose-ui-graphics' Float16 constant under a short name. */
public final class et0 {
    /** Fp32DenormalFloat: the float with bits 0x3F000000 (0.5), which turns a half-float's subnormal mantissa into its value. */
    public static final float a = Float.intBitsToFloat(0x3F000000);

    private et0() {
    }
}
