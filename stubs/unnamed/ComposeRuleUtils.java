package unnamed;

/** Stands in for kotlin's Intrinsics.areEqual under the name RuleSerializer calls (jd1.s). */
public final class ComposeRuleUtils {
    private ComposeRuleUtils() {
    }

    public static boolean objectEquals(Object a, Object b) {
        return jd1.s(a, b);
    }

    /** objectEquals under ForecastCache's name. */
    public static boolean areEqual(Object a, Object b) {
        return jd1.s(a, b);
    }
}
