/*
 * A two-argument callback that captures every argument of RenderFunctions.render and replays that
 * call when invoked with a composer. The first argument is cast to the composer. The render call
 * receives flags derived from the captured widthDp, and heightDp is passed through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredRender implements Function2 {
    public final RenderContext context;
    public final LayoutPolicy measurePolicy;
    public final Function2 content;
    public final ModifierSpec modifier;
    public final float weight;
    public final AlignmentSpec alignment;
    public final TextStyleSpec textStyle;
    public final int widthDp;
    public final int heightDp;

    public DeferredRender(RenderContext context, LayoutPolicy measurePolicy, Function2 content, ModifierSpec modifier, float weight, AlignmentSpec alignment, TextStyleSpec textStyle, int widthDp, int heightDp) {
        this.context = context;
        this.measurePolicy = measurePolicy;
        this.content = content;
        this.modifier = modifier;
        this.weight = weight;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) changed).intValue();
        // ORing with 1 sets the low bit of widthDp, so 4 becomes 5, before updateChangedFlags
        // adjusts it. The result fills render's changed-flags position, and heightDp fills the
        // argument after it.
        RenderFunctions.render(this.context, this.measurePolicy, this.content, this.modifier, this.weight, this.alignment, this.textStyle, composer, ComposeFlags.updateChangedFlags(this.widthDp | 1), this.heightDp);
        return Unit.INSTANCE;
    }
}
