package unnamed;

/** Stands in for material3's LocalTypography under the string lambdas' name: dx3.a is it. */
public final class LocalTypography {
    public static final el0 INSTANCE = dx3.a;

    private LocalTypography() {
    }
}
