/*
 * Immutable set of named color roles, each held as a long and printed through Color.toColorString,
 * with equality and hashing over all 31 values. Two instances are equal only when every role
 * matches, so a theme can be compared or used as a map key as a whole. Adding a role means adding
 * it to the fields, constructor, equals, hashCode and toString together, or instances that differ
 * only in that role would compare equal.
 */
package unnamed;

public final class ThemeRoles {
    /**
     * Each role is a color stored as a long; toString renders every one through
     * Color.toColorString rather than as a raw number.
     */
    public final long background;
    public final long backgroundElevated;
    public final long backgroundGrouped;
    public final long backgroundHover;
    public final long label;
    public final long labelSecondary;
    public final long labelTertiary;
    public final long separator;
    public final long border;
    public final long fill;
    public final long field;
    public final long tintFill;
    public final long pressedFill;
    public final long tint;
    public final long onTint;
    public final long brandSurface;
    public final long onBrandSurface;
    public final long accent;
    public final long focusRing;
    public final long positive;
    public final long warning;
    public final long negative;
    public final long info;
    /**
     * The chart roles come last in the field, constructor, equals, hashCode and toString order;
     * keeping one order in all five places keeps the positional constructor lined up with its
     * fields.
     */
    public final long chartTemp;
    public final long chartFrost;
    public final long chartHeat;
    public final long chartWind;
    public final long chartRain;
    public final long chartGrid;
    public final long chartNight;
    public final long chartCloud;

    /**
     * Takes all 31 roles positionally in field order; since every parameter is a long, swapping
     * two arguments still compiles and assigns the wrong color to both roles.
     */
    public ThemeRoles(long background, long backgroundElevated, long backgroundGrouped, long backgroundHover, long label, long labelSecondary, long labelTertiary, long separator, long border, long fill, long field, long tintFill, long pressedFill, long tint, long onTint, long brandSurface, long onBrandSurface, long accent, long focusRing, long positive, long warning, long negative, long info, long chartTemp, long chartFrost, long chartHeat, long chartWind, long chartRain, long chartGrid, long chartNight, long chartCloud) {
        this.background = background;
        this.backgroundElevated = backgroundElevated;
        this.backgroundGrouped = backgroundGrouped;
        this.backgroundHover = backgroundHover;
        this.label = label;
        this.labelSecondary = labelSecondary;
        this.labelTertiary = labelTertiary;
        this.separator = separator;
        this.border = border;
        this.fill = fill;
        this.field = field;
        this.tintFill = tintFill;
        this.pressedFill = pressedFill;
        this.tint = tint;
        this.onTint = onTint;
        this.brandSurface = brandSurface;
        this.onBrandSurface = onBrandSurface;
        this.accent = accent;
        this.focusRing = focusRing;
        this.positive = positive;
        this.warning = warning;
        this.negative = negative;
        this.info = info;
        this.chartTemp = chartTemp;
        this.chartFrost = chartFrost;
        this.chartHeat = chartHeat;
        this.chartWind = chartWind;
        this.chartRain = chartRain;
        this.chartGrid = chartGrid;
        this.chartNight = chartNight;
        this.chartCloud = chartCloud;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeRoles)) {
            return false;
        }
        ThemeRoles that = (ThemeRoles) other;
        // Compares each role with LongValues.areEqual in declaration order and stops at the first
        // mismatch, so all 31 roles must match for a true result.
        return LongValues.areEqual(this.background, that.background)
            && LongValues.areEqual(this.backgroundElevated, that.backgroundElevated)
            && LongValues.areEqual(this.backgroundGrouped, that.backgroundGrouped)
            && LongValues.areEqual(this.backgroundHover, that.backgroundHover)
            && LongValues.areEqual(this.label, that.label)
            && LongValues.areEqual(this.labelSecondary, that.labelSecondary)
            && LongValues.areEqual(this.labelTertiary, that.labelTertiary)
            && LongValues.areEqual(this.separator, that.separator)
            && LongValues.areEqual(this.border, that.border)
            && LongValues.areEqual(this.fill, that.fill)
            && LongValues.areEqual(this.field, that.field)
            && LongValues.areEqual(this.tintFill, that.tintFill)
            && LongValues.areEqual(this.pressedFill, that.pressedFill)
            && LongValues.areEqual(this.tint, that.tint)
            && LongValues.areEqual(this.onTint, that.onTint)
            && LongValues.areEqual(this.brandSurface, that.brandSurface)
            && LongValues.areEqual(this.onBrandSurface, that.onBrandSurface)
            && LongValues.areEqual(this.accent, that.accent)
            && LongValues.areEqual(this.focusRing, that.focusRing)
            && LongValues.areEqual(this.positive, that.positive)
            && LongValues.areEqual(this.warning, that.warning)
            && LongValues.areEqual(this.negative, that.negative)
            && LongValues.areEqual(this.info, that.info)
            && LongValues.areEqual(this.chartTemp, that.chartTemp)
            && LongValues.areEqual(this.chartFrost, that.chartFrost)
            && LongValues.areEqual(this.chartHeat, that.chartHeat)
            && LongValues.areEqual(this.chartWind, that.chartWind)
            && LongValues.areEqual(this.chartRain, that.chartRain)
            && LongValues.areEqual(this.chartGrid, that.chartGrid)
            && LongValues.areEqual(this.chartNight, that.chartNight)
            && LongValues.areEqual(this.chartCloud, that.chartCloud);
    }

    @Override
    public final int hashCode() {
        // Folds the roles in declaration order as result * 31 + Long.hashCode(role), starting from
        // the first role's hash; example: with only two roles a = 5 and b = 2 this would give 5 *
        // 31 + 2 = 157. Equal instances hash alike because the same fields feed equals.
        int result = Long.hashCode(this.background);
        result = result * 31 + Long.hashCode(this.backgroundElevated);
        result = result * 31 + Long.hashCode(this.backgroundGrouped);
        result = result * 31 + Long.hashCode(this.backgroundHover);
        result = result * 31 + Long.hashCode(this.label);
        result = result * 31 + Long.hashCode(this.labelSecondary);
        result = result * 31 + Long.hashCode(this.labelTertiary);
        result = result * 31 + Long.hashCode(this.separator);
        result = result * 31 + Long.hashCode(this.border);
        result = result * 31 + Long.hashCode(this.fill);
        result = result * 31 + Long.hashCode(this.field);
        result = result * 31 + Long.hashCode(this.tintFill);
        result = result * 31 + Long.hashCode(this.pressedFill);
        result = result * 31 + Long.hashCode(this.tint);
        result = result * 31 + Long.hashCode(this.onTint);
        result = result * 31 + Long.hashCode(this.brandSurface);
        result = result * 31 + Long.hashCode(this.onBrandSurface);
        result = result * 31 + Long.hashCode(this.accent);
        result = result * 31 + Long.hashCode(this.focusRing);
        result = result * 31 + Long.hashCode(this.positive);
        result = result * 31 + Long.hashCode(this.warning);
        result = result * 31 + Long.hashCode(this.negative);
        result = result * 31 + Long.hashCode(this.info);
        result = result * 31 + Long.hashCode(this.chartTemp);
        result = result * 31 + Long.hashCode(this.chartFrost);
        result = result * 31 + Long.hashCode(this.chartHeat);
        result = result * 31 + Long.hashCode(this.chartWind);
        result = result * 31 + Long.hashCode(this.chartRain);
        result = result * 31 + Long.hashCode(this.chartGrid);
        result = result * 31 + Long.hashCode(this.chartNight);
        // Int arithmetic here wraps on overflow, which a hash tolerates and which never throws.
        return result * 31 + Long.hashCode(this.chartCloud);
    }

    @Override
    public final String toString() {
        // Lists every role as name=value in declaration order, so two themes can be compared from
        // their strings.
        return "ThemeRoles(background=" + Color.toColorString(this.background) + ", backgroundElevated=" + Color.toColorString(this.backgroundElevated) + ", backgroundGrouped=" + Color.toColorString(this.backgroundGrouped) + ", backgroundHover=" + Color.toColorString(this.backgroundHover) + ", label=" + Color.toColorString(this.label) + ", labelSecondary=" + Color.toColorString(this.labelSecondary) + ", labelTertiary=" + Color.toColorString(this.labelTertiary) + ", separator=" + Color.toColorString(this.separator) + ", border=" + Color.toColorString(this.border) + ", fill=" + Color.toColorString(this.fill) + ", field=" + Color.toColorString(this.field) + ", tintFill=" + Color.toColorString(this.tintFill) + ", pressedFill=" + Color.toColorString(this.pressedFill) + ", tint=" + Color.toColorString(this.tint) + ", onTint=" + Color.toColorString(this.onTint) + ", brandSurface=" + Color.toColorString(this.brandSurface) + ", onBrandSurface=" + Color.toColorString(this.onBrandSurface) + ", accent=" + Color.toColorString(this.accent) + ", focusRing=" + Color.toColorString(this.focusRing) + ", positive=" + Color.toColorString(this.positive) + ", warning=" + Color.toColorString(this.warning) + ", negative=" + Color.toColorString(this.negative) + ", info=" + Color.toColorString(this.info) + ", chartTemp=" + Color.toColorString(this.chartTemp) + ", chartFrost=" + Color.toColorString(this.chartFrost) + ", chartHeat=" + Color.toColorString(this.chartHeat) + ", chartWind=" + Color.toColorString(this.chartWind) + ", chartRain=" + Color.toColorString(this.chartRain) + ", chartGrid=" + Color.toColorString(this.chartGrid) + ", chartNight=" + Color.toColorString(this.chartNight) + ", chartCloud=" + Color.toColorString(this.chartCloud) + ")";
    }
}
