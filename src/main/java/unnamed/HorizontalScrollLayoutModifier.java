/*
 * Layout modifier that lets a child be measured wider than its constraints allow and then reports
 * a width clipped to the maximum. When the child's intrinsic width does not fit, measure removes
 * the width limit. It then passes the placeable, the clipped width and this modifier to
 * ScrollLayoutLambda, which does the placement. The modifier carries a scroll position, a cursor
 * offset, transformed text and a text layout provider. equals and hashCode compare these four
 * fields, so two modifiers built from the same configuration count as equal.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
    public final ScrollPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final TextLayoutProvider textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollPosition scrollerPosition, int cursorOffset, TransformedText transformedText, TextLayoutProvider textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public MeasureResult measure(px1 scope, Measurable measurable, long constraints) {
        // A child whose intrinsic width at max height is under max width keeps the original
        // constraints; otherwise withMaxWidth lifts the max width to Integer.MAX_VALUE. For
        // example, with a content width of 500 and a maximum of 300, the child is measured
        // unbounded.
        long diff = measurable.intrinsicWidth(ConstraintUtils.maxHeight(constraints)) < ConstraintUtils.maxWidth(constraints) ? constraints : ConstraintUtils.withMaxWidth(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        Placeable inputPlaceable = measurable.measure(diff);
        // Continuing the example, the reported width is min(500, 300) = 300, while the placeable
        // keeps its full 500 for the placement block to position.
        int width = Math.min(inputPlaceable.widthTotal, ConstraintUtils.maxWidth(constraints));
        int height = inputPlaceable.height;

        ScrollLayoutLambda placementBlock = new ScrollLayoutLambda(this, scope, inputPlaceable, width);
        return scope.layout(width, height, Placement.DEFAULT, placementBlock);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollLayoutModifier)) return false;
        HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier) other;
        // scrollerPosition is compared by identity, not by equals.
        if (this.scrollerPosition != that.scrollerPosition) return false;
        if (this.cursorOffset != that.cursorOffset) return false;
        if (!this.transformedText.equals(that.transformedText)) return false;
        return ComposeRuleUtils.objectEquals(this.textLayoutResultProvider, that.textLayoutResultProvider);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash: each field is folded in turn, and cursorOffset goes through
        // HashUtils.mix.
        int result = this.scrollerPosition.hashCode() * 31;
        result = HashUtils.mix(this.cursorOffset, result, 31);
        result = (this.transformedText.hashCode() + result) * 31;
        return this.textLayoutResultProvider.hashCode() + result;
    }

    @Override
    public String toString() {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=" + this.scrollerPosition + ", " +
                "cursorOffset=" + this.cursorOffset + ", " +
                "transformedText=" + this.transformedText + ", " +
                "textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
