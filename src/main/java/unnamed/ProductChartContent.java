/*
 * Composes a weather panel, or re-enters that composition, depending on kind. Kind 0 emits an
 * outer layout node containing a header row, a divider, then either a chart or a fallback row, and
 * finally a box with the attribution. The view model's chart type chooses between the chart and
 * the fallback row. Each node follows the same sequence: start it, create it when inserting or
 * reuse it otherwise, then set its measure policy, locals, hash and modifier. Kind 1 calls
 * WeatherPanel with the same modifier, height and content and fresh change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductChartContent implements Function2 {
    /**
     * 0 composes the panel body; 1 calls WeatherPanel again.
     */
    public final byte kind;
    public final Forecast modifier;
    public final float height;
    public final Function0 content;

    /**
     * Builds kind 0.
     */
    public ProductChartContent(Forecast modifier, float height, Function0 content) {
        this.kind = 0;
        this.modifier = modifier;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) arg2).intValue();
                // The body runs only when composer.skipping returns true for the lowest change bit
                // and the check that the low two bits are not 2; otherwise the whole group is
                // skipped.
                if (composer.skipping(intValue & 1, (intValue & 3) != 2)) {
                    WeatherViewModel settings = ((AppState) composer.consume(AppLocals.LocalAppState)).viewModel;
                    Modifier fillMaxWidth = Modifiers.fillWidth(Layouts.padding(Padding.ROOT, Layouts.center(composer)), 0.0f, 0.0f, 0.0f, 7);
                    Alignment topStart = Alignments.TopStart;
                    RowMeasureBlock rowMeasureBlock = UiDefaults.START;
                    tz rowPolicy = Policies.rowPolicy(topStart, rowMeasureBlock, composer, 0);
                    int hashCode = Long.hashCode(composer.compositionId);
                    PersistentState currentState = composer.currentState();
                    Modifier materialize = ComposeUtils.materialize(composer, fillMaxWidth);
                    // Node creation happens only while inserting; on recomposition the existing
                    // node is reused, and the setters that follow update it.
                    composer.startNode();
                    NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiDefaults.SET_RESOLVED_LOCALS;
                    Updaters.set(setLocals, composer, currentState);
                    NodeSetter setHash = UiDefaults.SET_COMPOSITE_HASH;
                    Updaters.set(setHash, composer, Integer.valueOf(hashCode));
                    Updaters.setComposed(composer);
                    NodeSetter setModifier = UiDefaults.SET_MODIFIER;
                    Updaters.set(setModifier, composer, materialize);
                    FillModifier padding = Padding.INSTANCE;
                    Modifier modifierFillMaxWidth$default = Modifiers.fillWidth(padding, 16.0f, 8.0f, 16.0f, 8);
                    tz rowMeasureBlock2 = Policies.rowPolicy(new SpacedArrangement(12.0f, true, new AlignLambda((byte) 2)), rowMeasureBlock, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compositionId);
                    PersistentState currentState2 = composer.currentState();
                    Modifier materialize2 = ComposeUtils.materialize(composer, modifierFillMaxWidth$default);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowMeasureBlock2);
                    Updaters.set(setLocals, composer, currentState2);
                    HashUpdaters.updateHash(hashCode2, composer, setHash, composer);
                    Updaters.set(setModifier, composer, materialize2);
                    // The caller's content comes first in the header row, followed by the three
                    // header labels; end(true) closes that row node.
                    Modifiers.content(this.content, composer, 0);
                    Labels.headerStart(0, composer);
                    Labels.headerMiddle(0, composer);
                    Labels.headerEnd(0, composer);
                    composer.end(true);
                    WeatherScreensKt.divider(Modifiers.padding(padding, 12.0f, 8.0f, 12.0f, 4.0f), composer, 0);
                    // Chart type Chart draws the chart; any other value draws the fallback row.
                    if (settings.getChartType() == ChartType.Chart) {
                        composer.startReplaceableGroup(-1410866719);
                        Dp minHeight = new Dp(480.0f);
                        // The chart height is the larger of 480 and the panel height minus 68. For
                        // example, height 600 gives 532, while height 500 gives 432, so 480 is
                        // used.
                        Dp availableHeight = new Dp(this.height - 68.0f);
                        ChartPanels.chart(this.modifier, padding, minHeight.compareTo(availableHeight) < 0 ? availableHeight : minHeight, false, composer, 3120, 0);
                        // end(false) closes the replaceable group opened above.
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1410653129);
                        Modifier paddingHorizontal$default = Modifiers.paddingHorizontal(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2);
                        tz rowMeasureBlock3 = Policies.rowPolicy(new SpacedArrangement(12.0f, true, new AlignLambda((byte) 2)), rowMeasureBlock, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compositionId);
                        PersistentState currentState3 = composer.currentState();
                        Modifier materialize3 = ComposeUtils.materialize(composer, paddingHorizontal$default);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, rowMeasureBlock3);
                        Updaters.set(setLocals, composer, currentState3);
                        HashUpdaters.updateHash(hashCode3, composer, setHash, composer);
                        Updaters.set(setModifier, composer, materialize3);
                        Unsupported.render(this.modifier, Unsupported.rememberNone(composer), null, true, composer, 3072);
                        ComposeUtils.empty(this.modifier, composer, 0);
                        // Closes the fallback row node and then its replaceable group.
                        composer.end(true);
                        composer.end(false);
                    }
                    Modifier modifierPaddingVertical$default = Modifiers.paddingVertical(EmptyModifier.INSTANCE, 16.0f, 8.0f);
                    BoxPolicy rowMeasureBlockFill = Measures.fill(UiDefaults.TOP_START, false);
                    int hashCode4 = Long.hashCode(composer.compositionId);
                    PersistentState currentState4 = composer.currentState();
                    Modifier materialize4 = ComposeUtils.materialize(composer, modifierPaddingVertical$default);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowMeasureBlockFill);
                    Updaters.set(setLocals, composer, currentState4);
                    HashUpdaters.updateHash(hashCode4, composer, setHash, composer);
                    Updaters.set(setModifier, composer, materialize4);
                    // The attribution sits in its own box with vertical padding.
                    WeatherScreensKt.Attribution(0, (zz0) composer);
                    // Closes the attribution box, then the outer node opened first.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) arg2).intValue();
                int iUpdateChangedFlags = ChartPanels.updateChangedFlags(1);
                WeatherScreensKt.WeatherPanel(this.modifier, this.height, (Function0) this.content, (zz0) obj, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1; flags is not stored.
     */
    public ProductChartContent(Forecast modifier, float height, Function0 content, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.height = height;
        this.content = content;
    }
}
