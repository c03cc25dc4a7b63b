package unnamed;

/** Stands in for kotlin's Intrinsics.areEqual under the name RuleSerializer calls (jd1.s), and for the app's icon (jd1.k). */
public final class ComposeRuleUtils {
    private ComposeRuleUtils() {
    }

    public static boolean objectEquals(Object a, Object b) {
        return jd1.s(a, b);
    }

    /** The app's icon (jd1.k) under StringResourceLambda's name. */
    public static void SectionLabel(int icon, String description, p02 modifier, float size, long tint, Composer composer,
            int changed, int defaults) {
        jd1.k(icon, description, modifier, size, tint, (zz0) composer, changed, defaults);
    }

    /** objectEquals under ForecastCache's name. */
    public static boolean areEqual(Object a, Object b) {
        return jd1.s(a, b);
    }
}
