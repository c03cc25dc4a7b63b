/*
 * Emits a clickable surface box whose child content comes from layoutParams. When the composer
 * lets the group run, invoke adds a minimum interactive size to the modifier and tints a surface
 * from size and weight. It converts spacing to pixels with the current density and makes the
 * surface clickable with content as its action. It then creates or reuses a layout node, fills in
 * its box policy, locals, key hash and modifier, and finally runs the child content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLayout implements Function2 {
    public final UiModifier modifier;
    public final ShapeSpec alignment;
    public final long size;
    public final float weight;
    public final BorderSpec padding;
    public final InteractionTracker scrollState;
    public final boolean clip;
    public final Function0 content;
    public final float spacing;
    public final ContentLambda layoutParams;

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int intValue = ((Number) o1).intValue();
        // The low flag bit and whether the low two bits differ from 2 decide whether this group
        // runs; otherwise the composer skips straight to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SurfaceLocal surfaceLocal = SurfaceLocals.VALUE;
            MinInteractiveSize minSize = MinInteractiveSize.INSTANCE;
            UiModifier sized = this.modifier.then(minSize);
            // The surface tint comes from the size and weight fields, so changing either changes
            // the color.
            long color = SurfaceSupport.colorAtElevation(size, weight, composer);
            Object density = composer.consume(UiLocals.LOCAL_DENSITY);
            float spacing = this.spacing;
            float spacingPx = ((DensityScope) density).toPx(spacing);
            UiModifier surface = SurfaceSupport.surface(sized, alignment, color, padding, spacingPx);
            RippleSpec ripple = Ripples.create(false, 0.0F, 7);
            Function0 content = this.content;
            // content is the click callback, and the clickable modifier is wrapped in a semantics
            // group before it is materialized.
            UiModifier clickable = GroupModifiers.semanticsGroup(ClickModifiers.clickable(surface, scrollState, ripple, clip, null, content, 24));
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.DEFAULT_ALIGNMENT, true);
            int keyHash = ComposeKeys.compositeKeyHash(composer);
            CompositionLocalsMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            // The node must be started, then created when inserting or reused otherwise, and only
            // then updated; the updaters rely on that node being current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, localMap);
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant node updates on recomposition.
            if (composer.inserting || !Objs.areEqual(composer.rememberedValue(), keyHash)) {
                Outlined.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Child content runs last, inside the node configured above.
            Outlined.invokeContent(0, this.layoutParams, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ContentLayout(UiModifier modifier, ShapeSpec alignment, long size, float weight, BorderSpec padding, InteractionTracker scrollState, boolean clip, Function0 content, float spacing, ContentLambda layoutParams) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.size = size;
        this.weight = weight;
        this.padding = padding;
        this.scrollState = scrollState;
        this.clip = clip;
        this.content = content;
        this.spacing = spacing;
        this.layoutParams = layoutParams;
    }
}
