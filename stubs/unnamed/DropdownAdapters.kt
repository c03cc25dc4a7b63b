// material3's ExposedDropdownMenuBox under the names that LocationSearchContent uses: its scope, whose anchor state is
// internal to material3 (the smallest class carrying what the content reads), the anchor modifier's pieces (a press or
// a click on the anchor toggles the menu; its focus binding as a declaration), and the menu over the real DropdownMenu.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** kotlin's Function0 under LocationSearchContent's name (the menu's dismiss). */
interface TextLayoutProvider : Function0<Any?>

/** A composable lambda (z10) as a text field's icon. */
interface Icon

/** foundation's MutableInteractionSource, as the anchor keeps it. */
interface Interaction

/**
 * ExposedDropdownMenuBoxScope: the anchor's type, its width state, whether it is enabled, the expanded state's toggle, the
 * expanded state, the accessibility texts of the anchor (expanded, collapsed, toggle) and its interactions; menu is
 * ExposedDropdownMenu.
 */
open class ColumnScope(
    @JvmField val anchorType: Any?,
    @JvmField val sourceState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val valueState: MutableState<*>,
    @JvmField val hint: String?,
    @JvmField val placeholder: String?,
    @JvmField val supportingText: String?,
    @JvmField val interaction: Interaction?,
) {
    fun menu(expanded: Boolean, onDismissRequest: TextLayoutProvider, modifier: Modifier?, scrollState: Any?, matchAnchorWidth: Boolean,
        shape: Any?, containerColor: Long, tonalElevation: Float, content: z10, composer: Composer, changed: Int, changed1: Int) =
        hc.a(expanded, { onDismissRequest.invoke() }, modifier as p02?, 0L, scrollState, null, shape, containerColor, tonalElevation,
            content, composer as zz0, changed)
}

/** The empty Modifier under LocationSearchContent's name. */
object RootModifier {
    @JvmField val INSTANCE: Modifier = m02.f
}

/** compose-ui's onGloballyPositioned: the callback gets the LayoutCoordinates. */
class LayoutCallback(callback: Function1<Any?, Any?>) : p02(androidx.compose.ui.Modifier.onGloballyPositioned { callback.invoke(it) })

/** Modifier.then and compose-ui's semantics under LocationSearchContent's names. */
object ModifierChains {
    @JvmStatic
    fun chain(first: Modifier, second: Modifier): Modifier = p02(first.a.then(second.a))
}

object Boxes {
    @JvmStatic
    fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: kotlin.jvm.functions.Function1<Any?, Any?>): Modifier =
        p02(modifier.a.semantics(mergeDescendants) { properties.invoke(this) })
}

// The anchor's internals (material3's menuAnchor): declarations.

/** The anchor's state: its width state, the expanded change and whether it is enabled. */
class DeferredState(@JvmField val state: MutableState<*>, @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val enabled: Boolean)

/** The anchor's transform of its state (kind 1). */
class Transform(@JvmField val state: DeferredState, @Suppress("unused") kind: Byte)

/** The anchor's focus binding. */
object StateModifiers {
    @JvmStatic
    fun bind(modifier: Spacing, state: DeferredState, transform: Transform): Modifier = modifier as Modifier
}

/** The anchor's toggle on a press, seen before the text field takes it. */
class ToggleHandler(@JvmField val state: DeferredState, @JvmField val enabled: Boolean, @JvmField val expanded: MutableState<*>) :
    p02(androidx.compose.ui.Modifier.pointerInput(state) {
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            if (waitForUpOrCancellation(PointerEventPass.Initial) != null && enabled) state.onValueChange.invoke(null)
        }
    })

/** The anchor's accessibility properties: a dropdown list whose click toggles the menu. */
class DeferredBorder(@JvmField val enabled: Boolean, @JvmField val expandedText: String?, @JvmField val collapsedText: String?,
    @JvmField val toggleText: String?, @JvmField val state: DeferredState, @JvmField val interaction: Interaction?) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.role = Role.DropdownList
        if (enabled) semantics.onClick { state.onValueChange.invoke(null); true }
        return Unit
    }
}
