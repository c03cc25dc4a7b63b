@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

// compose-ui's semantics nodes, layout nodes, pointer changes and view tree that CoreUtils's helpers name, under the
// code's short names: holders of the real objects, and the smallest classes where the real one is internal to its
// library.
package unnamed

import android.view.View
import android.view.ViewParent
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/** compose-ui's SemanticsNode. */
class a83(@JvmField val real: SemanticsNode) {
    /** The unmerged configuration. */
    @JvmField
    val d = SemanticsConfig(real.unmergedConfig)

    /** The children, wrapped. */
    fun i(includeReplacedChildren: Boolean, includeFakeNodes: Boolean): List<a83> =
        real.getChildren(includeReplacedChildren, includeFakeNodes, false).map(::a83)

    /** The coordinates to measure its bounds with, if it is attached. */
    fun d(): LayoutCoordinates? = real.findCoordinatorToGetBounds()?.coordinates
}

/** compose-ui's SemanticsConfiguration as the code reads it: f is its property map. */
class SemanticsConfig(real: SemanticsConfiguration) {
    @JvmField
    val f = SemanticsProps(real)
}

/** A SemanticsConfiguration's property map: c is contains, g the value as the code's types or null. */
class SemanticsProps(private val real: SemanticsConfiguration) {
    companion object {
        /** The semantics properties' delegated-property references, which the code reads but does not use. */
        @JvmField val properties = arrayOfNulls<PropertyRef>(32)

        private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
            Role.ValuePicker, Role.Carousel)

        @JvmStatic
        fun setRole(actions: ActionSet, role: Int) {
            actions.real.role = roles[role]
        }

        @JvmStatic
        fun setDescription(actions: ActionSet, description: String) {
            actions.real.contentDescription = description
        }
    }

    fun c(key: SemanticsPropertyKey<*>): Boolean = real.contains(key)

    fun g(key: SemanticsPropertyKey<*>): Any? = when (val value = real.getOrElseNullable(key) { null }) {
        is ScrollAxisRange -> u33(value)
        else -> value
    }
}

/** compose-ui's SemanticsProperties: j is Disabled, w VerticalScrollAxisRange. */
object f83 {
    @JvmField
    val j = SemanticsProperties.Disabled

    @JvmField
    val w = SemanticsProperties.VerticalScrollAxisRange
}

/** compose-ui's SemanticsActions: e is ScrollByOffset. */
object s73 {
    @JvmField
    val e = SemanticsActions.ScrollByOffset
}

/** compose-ui's ScrollAxisRange: b gives the maximum value. */
class u33(real: ScrollAxisRange) {
    @JvmField
    val b = { real.maxValue() }
}

/** compose-ui's ScrollCaptureCandidate (internal to the library). */
class x33(
    @JvmField val a: a83,
    @JvmField val b: Int,
    @JvmField val c: PixelBounds,
    @JvmField val d: LayoutCoordinates
)

/** compose-runtime's MutableVector: e adds a list at an index, h is the size, l removes at an index. */
class w32(content: Array<out Any?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val real = MutableVector<Any?>(content as Array<Any?>, 0)

    val h: Int
        get() = real.size

    fun e(elements: List<Any?>, index: Int): Boolean = real.addAll(index, elements)

    fun l(index: Int): Any? = real.removeAt(index)
}

/** The scroll-capture walk's candidate callback, a Function1. */
interface v33 : Function1<Any?, Any?>

/** compose-ui's LayoutModifierNode: e measures, and the intrinsics (U, f, C, p) ask the measurable's. */
interface ij1 {
    fun e(scope: px1, measurable: ix1, constraints: Long): ox1

    fun U(scope: px1, measurable: LayoutNodeBase, height: Int): Int = measurable.minIntrinsicWidth(height)

    fun f(scope: px1, measurable: LayoutNodeBase, width: Int): Int = measurable.minIntrinsicHeight(width)

    fun C(scope: px1, measurable: LayoutNodeBase, height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun p(scope: px1, measurable: LayoutNodeBase, width: Int): Int = measurable.maxIntrinsicHeight(width)
}

// fq is declared in ComposeLibrary.kt; its compose-ui member is added here.
/** requireLayoutNode. */
fun fq.E0(node: ij1): LayoutNode = (node as DelegatableNode).requireLayoutNode()

/** LayoutNode.invalidateMeasurements. */
fun LayoutNode.G() = invalidateMeasurements()

/** compose-ui's layout and view tree helpers, foundation's animations that CoreUtils runs, and Glance's Row and sizes. */
object he1 {
    /** Glance's Row. */
    @JvmStatic
    fun e(modifier: t11?, alignment: Int, content: z10, composer: zz0, changed: Int, defaults: Int) =
        GlanceLibrary.row(modifier, alignment, content, composer, defaults)

    /** Glance's height modifier. */
    @JvmStatic
    fun D(modifier: t11, height: Float): t11 = GlanceLibrary.height(modifier, height)

    /** Glance's fillMaxSize modifier. */
    @JvmStatic
    fun u(modifier: t11): t11 = GlanceLibrary.fillMaxSize(modifier)

    /** The bounds in the root, clipped or not. */
    @JvmStatic
    fun l(coordinates: LayoutCoordinates, clipBounds: Boolean): tu2 =
        tu2(coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, clipBounds))

    /** androidx.core's ViewTree.getParentOrViewTreeDisjointParent. */
    @JvmStatic
    fun B(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()

    /** compose-ui-geometry's Rect(center, radius), the center a packed Offset. */
    @JvmStatic
    fun c(center: Long, radius: Float): tu2 = tu2(Rect(Offset(center), radius))

    /** AnimationState.animateDecay; the block gets each frame's scope as [ig]. */
    @JvmStatic
    suspend fun i(state: kg, spec: dc0, sequentialAnimation: Boolean, block: Function1<Any?, Any?>) {
        state.real.animateDecay(spec.real, sequentialAnimation) { block.invoke(ig(this)) }
    }

    /** AnimationState.animateTo; the block gets each frame's scope as [ig]. */
    @JvmStatic
    suspend fun j(state: kg, targetValue: Float, spec: jg, sequentialAnimation: Boolean, block: Function1<Any?, Any?>) {
        state.real.animateTo(targetValue, spec.real, sequentialAnimation) { block.invoke(ig(this)) }
    }
}

/** The view tree owner that findRootOwner looks up under its tag. */
interface d13

/** compose-ui's PointerInputChange: c and g the packed position and previous position, d and h pressed now and before, i consumed. */
class y81(@JvmField val real: PointerInputChange) {
    val c: Long
        get() = real.position.packedValue

    val g: Long
        get() = real.previousPosition.packedValue

    val d: Boolean
        get() = real.pressed

    val h: Boolean
        get() = real.previousPressed

    val i: Boolean
        get() = real.isConsumed
}

/** The axis that a pointer's position is projected on: a is 1 for x, 2 for y, else none. */
class x81(@JvmField val a: Int)
