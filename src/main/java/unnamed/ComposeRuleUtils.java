package unnamed;

/**
 * A merged class: Kotlin's Intrinsics.areEqual (objectEquals, areEqual), and the app's icon with its description
 * (SectionLabel, as jd1.k) and a rule editor footer (RuleFooterText): a hint in the secondary colour.
 */
public final class ComposeRuleUtils {
    private ComposeRuleUtils() {
    }

    /** verticalScroll(state). */
    public static p02 Z(p02 modifier, z54 state) {
        return MenuModifiers.scroll(modifier, state);
    }

    public static boolean objectEquals(Object a, Object b) {
        return jd1.s(a, b);
    }

    /** objectEquals under ForecastCache's name. */
    public static boolean areEqual(Object a, Object b) {
        return jd1.s(a, b);
    }

    public static void SectionLabel(int icon, String description, p02 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        jd1.k(icon, description, modifier, size, tint, (zz0) composer, changed, defaults);
    }

    /** A footer under a rule's settings: the hint in the small style and the secondary colour (the error colour if asked). */
    public static void RuleFooterText(int changed, int defaults, zz0 composer, String text, boolean error) {
        ThemeRoles roles = (ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles);
        nq3.b(text, null, error ? roles.negative : roles.labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((ax3) composer.k(dx3.a)).l, composer, 0, 0, 131066);
    }
}
