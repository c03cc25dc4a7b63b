/*
 * Insets with only a top edge: left, right and bottom are always 0, and every getter ignores
 * density and layout direction.
 */
package unnamed;

public final class TopInsets implements InsetsSource {
    public final int top;

    public TopInsets(int top) {
        this.top = top;
    }

    @Override
    public final int getLeft(StrategyType density) {
        return 0;
    }

    @Override
    public final int getTop(StrategyType density) {
        return this.top;
    }

    @Override
    public final int getRight(StrategyType density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getBottom(StrategyType density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopInsets)) {
            return false;
        }
        return this.top == ((TopInsets) other).top;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31, the value a 31-based hash over (left, top, right, bottom) gives when
        // only top is nonzero: ((0 * 31 + top) * 31 + 0) * 31 + 0 = top * 961.
        return this.top * 961;
    }

    @Override
    public final String toString() {
        // Prints all four edges, with zero constants for the sides the getters always report as 0.
        return "Insets(left=0, top=" + this.top + ", right=0, bottom=0)";
    }
}
