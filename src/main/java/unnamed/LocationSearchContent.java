/*
 * Composable body, run as a Function3 of scope, composer and change flags, that draws a search
 * field with a dropdown menu. The field text comes from labelMapper applied to labelSource. An
 * active source adds an icon, and an expand icon reads expandedState. The field's modifier chain
 * shares one DeferredState, built from the scope's source state, value callback and enabled flag.
 * Callbacks that must outlive recomposition are cached in composer slots. The menu then lists
 * items with onClick, and it opens and closes according to expandedState.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LocationSearchContent implements Function3 {
    public final LabelSource labelSource;
    public final Function1 labelMapper;
    public final Translator resources;
    public final MutableState expandedState;
    public final List items;
    public final Function1 onClick;

    public LocationSearchContent(LabelSource labelSource, Function1 labelMapper, Translator resources, MutableState expandedState, List items, Function1 onClick) {
        this.labelSource = labelSource;
        this.labelMapper = labelMapper;
        this.resources = resources;
        this.expandedState = expandedState;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object item0, Object composer0, Object changed0) {
        ColumnScope scope = (ColumnScope) item0;
        Composer composer = (Composer) composer0;
        int param1 = (Integer) changed0;

        // When bits 1–2 (mask 6) hold no change info, the composer is asked about scope: bit 8
        // selects changedInstance over changed, and the answer sets 4 for changed or 2 for
        // unchanged. For example, param1 = 0 with a changed scope gives changed = 4.
        int changed = (param1 & 6) == 0
                ? param1 | (((param1 & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                : param1;

        // Execution is requested unless the flags under mask 19 equal 18, meaning scope is
        // unchanged and bit 4 is set with bit 0 clear; shouldExecute makes the final decision.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            String valueText = "";
            LabelSource labelSource = this.labelSource;
            Function1 labelMapper = this.labelMapper;

            String text;
            // Falls back to an empty string when there is no source or when the mapper returns
            // null.
            if (labelSource == null || (text = (String) labelMapper.invoke(labelSource)) == null) {
                text = valueText;
            }

            // The icon appears only for a non-null source whose active flag is set.
            Icon labelIcon = labelSource != null && labelSource.active ? AppIcons.activeIcon : null;

            Modifier anchorModifier = ModifierFactory.create(RootModifier.INSTANCE, scope.anchorType);
            MutableState sourceState = scope.sourceState;
            ValueChangeAction action = new ValueChangeAction(sourceState, (byte) 10);
            // A ValueChangeAction bound to scope.sourceState is attached to the anchor modifier
            // through a LayoutCallback.
            Modifier layoutModifier = anchorModifier.then(new LayoutCallback(action));
            boolean enabled = scope.enabled;
            Function1 onValueChange = scope.onValueChange;
            // One DeferredState is shared by the bind transform, the toggle handler and the
            // border, so all three see the same source, callback and enabled flag.
            DeferredState deferredState = new DeferredState(sourceState, onValueChange, enabled);
            MutableState valueState = scope.valueState;
            String hint = scope.hint;
            String placeholder = scope.placeholder;
            String supportingText = scope.supportingText;
            Interaction interaction = scope.interaction;
            Transform trailerInserter = new Transform(deferredState, (byte) 1);
            Modifier fieldModifier = layoutModifier.then(Boxes.apply(
                    ModifierChains.chain(StateModifiers.bind(Spacing.DEFAULT, deferredState, trailerInserter),
                            new ToggleHandler(deferredState, enabled, valueState)),
                    false,
                    new DeferredBorder(enabled, hint, placeholder, supportingText, deferredState, interaction)));

            Translator resources = this.resources;
            boolean resourcesChanged = composer.changedInstance(resources);
            Object resourceAction = composer.rememberedValue();
            EmptyMarker empty = ComposerState.EMPTY;
            // The ResourceCallback is rebuilt when the resources instance changes or on first
            // composition, when the slot still holds the EMPTY marker.
            if (resourcesChanged || resourceAction == empty) {
                resourceAction = new ResourceCallback(resources, (byte) 1);
                composer.updateRememberedValue(resourceAction);
            }
            Modifier textFieldModifier = Boxes.apply(fieldModifier, false, (Function1) resourceAction);

            // rememberedValue reads successive slots, so the order of these remember blocks must
            // stay the same on every composition; this lambda captures nothing and is created only
            // once.
            Object textChange = composer.rememberedValue();
            if (textChange == empty) {
                textChange = new StaticLambda((byte) 3);
                composer.updateRememberedValue(textChange);
            }
            Function1 onTextChange = (Function1) textChange;
            MutableState expandedState = this.expandedState;
            // The expand icon content captures expandedState, so toggling it through the icon
            // drives the menu below.
            TextFields.field(text, onTextChange, textFieldModifier, false, true, null, null, null, labelIcon,
                    ComposableLambdas.create(618199995, new ExpandIconContent(expandedState, (byte) 0), composer), null,
                    null, null, true, 0, 0, null, null, composer, 805330992, 12582912, 8256744);

            boolean expanded = (Boolean) expandedState.getValue();
            // The dismiss action is created once and bound to expandedState.
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new ValueChangeAction(expandedState, (byte) 0);
                composer.updateRememberedValue(dismiss);
            }
            TextLayoutProvider onDismiss = (TextLayoutProvider) dismiss;
            List items = this.items;
            Function1 onClick = this.onClick;
            // The last argument forwards scope's change bits into the next parameter slot: changed
            // = 4 gives (4 << 3) & 0x70 = 32, and 6 | 32 = 38.
            scope.menu(expanded, onDismiss, null, null, false, null, 0L, 0.0F,
                    ComposableLambdas.create(1493126420,
                            new MenuItemsContent(items, onClick, labelMapper, expandedState, (byte) 3), composer),
                    composer, 48, 6 | changed << 3 & 0x70);
        } else {
            // When skipped, nothing is drawn and the remembered slots are left as they were.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
