// material3's and animation's pieces under the names of the app's files (the segmented button's content
// policy, the top app bar's placement, anchored dragging, the sheet's nested scrolling, delayed animation specs):
// adapters over the real Animatable, MultiContentMeasurePolicy, NestedScrollConnection and VectorizedAnimationSpec,
// the smallest classes where a library keeps a type to itself, and the app's segmented chooser laid out by the app's MeasurePolicy.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** compose-ui's MultiContentMeasurePolicy in the code's form: c measures the content groups. */
interface t12 {
    fun c(measure: px1, list: List<*>, constraints: Long): ox1
}

/** A code-form multi-content policy, run by the real Layout. */
class MultiContentPolicy(private val policy: t12) : MultiContentMeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<List<androidx.compose.ui.layout.Measurable>>, constraints: Constraints,
    ) = policy.c(MeasureScopeRef(this), ArrayList(measurables.map { group -> group.map(::Measurable) }),
        ConstraintsValue.packed(constraints)).real
}

/** The segmented button content's offset animation: animateTo the offset over 350 ms (MotionTokens.DurationMedium3). */
class p11(private val animator: of, private val offset: Int, @Suppress("unused") private val policy: MeasurePolicy,
    @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.real.animateTo(offset, tween(350))
    }
}

/** The segmented button content's placement: icons at the start, the content after the icon slot and spacing, shifted by the offset. */
class tq(
    private val leading: List<*>,
    private val measure: px1,
    private val policy: MeasurePolicy,
    private val offset: Int,
    private val content: List<*>,
    private val height: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as rh2
        for (placeable in leading) {
            placeable as sh2
            rh2.i(scope, placeable, 0, (height - placeable.g) / 2)
        }
        val shift = policy.animator?.let { it.real.value as Int } ?: offset
        val x = measure.T(m53.c) + measure.T(8f) + shift
        for (placeable in content) {
            placeable as sh2
            rh2.i(scope, placeable, x, (height - placeable.g) / 2)
        }
        return kotlin.Unit
    }
}

/** material3's SegmentedButtonDefaults: c is IconSize in dp. */
object m53 {
    @JvmField
    val c = SegmentedButtonDefaults.IconSize.value
}

/** kotlin's emptyMap: f. */
object mn0 {
    @JvmField
    val f: Map<*, *> = emptyMap<Any, Any>()
}

/**
 * material3's SegmentedButton in a single-choice row, with its content laid out by the app's MeasurePolicy
 * (an empty icon group and the label): the surface, colours, border and sizes of the real one.
 */
@Composable
fun SingleChoiceSegmentedButtonRowScope.ChooserSegment(selected: Boolean, onClick: () -> Unit, shape: Shape,
    contentPadding: PaddingValues, label: @Composable () -> Unit) {
    val colors = SegmentedButtonDefaults.colors()
    Surface(selected, onClick, Modifier.weight(1f).zIndex(if (selected) 1f else 0f)
        .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).semantics { role = Role.RadioButton },
        shape = shape, color = if (selected) colors.activeContainerColor else colors.inactiveContainerColor,
        contentColor = if (selected) colors.activeContentColor else colors.inactiveContentColor,
        border = SegmentedButtonDefaults.borderStroke(if (selected) colors.activeBorderColor else colors.inactiveBorderColor)) {
        Box(Modifier.padding(contentPadding), contentAlignment = Alignment.Center) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                val scope = rememberCoroutineScope()
                val policy = remember { MultiContentPolicy(MeasurePolicy(object : g80, CoroutineScope by scope {}, null)) }
                Layout(listOf({}, label), Modifier.height(IntrinsicSize.Min), policy)
            }
        }
    }
}

/** foundation's DraggableAnchors: c(anchor) its position, c() the smallest. */
class oc0(private val positions: Map<Any?, Float>) {
    fun c(anchor: Any?): Float = positions[anchor] ?: Float.NaN

    fun c(): Float = positions.values.minOrNull() ?: Float.NaN

    /** The largest position. */
    fun max(): Float = positions.values.maxOrNull() ?: Float.NaN

    override fun equals(other: Any?) = other is oc0 && other.positions == positions

    override fun hashCode() = positions.hashCode()
}

/** A layout's size, boxed (the anchors' calculation gets it). */
class bc1(@JvmField val a: Long)

/** foundation's InternalMutatorMutex: its mutex b. */
class g42 {
    @JvmField
    val b = k42()
}

/** kotlinx-coroutines' Mutex: f tries to lock, e unlocks. */
class k42 {
    private val real = Mutex()

    fun f() = real.tryLock()

    fun e(owner: Any?) = real.unlock(owner)
}

/** foundation's AnchoredDragScope: a drags the state to an offset. */
class s8(private val offset: u32) {
    companion object {
        @JvmStatic
        fun a(scope: s8, value: Float) = scope.offset.setValue(value)
    }
}

/**
 * foundation's AnchoredDraggableState as MeasuringNode updates its anchors: the drag mutex a, current value b, settled
 * value c, drag target d, anchors e (b() reads them), and the drag scope i.
 */
class w8 {
    @JvmField val a = g42()
    @JvmField val b = state(null)
    @JvmField val c = state(null)
    @JvmField val d = state(null)
    @JvmField val e = state(oc0(emptyMap()))
    @JvmField val offset = state(Float.NaN)
    @JvmField val i = s8(offset)

    fun b(): oc0 = e.getValue() as oc0

    private fun state(initial: Any?) = u32(androidx.compose.runtime.mutableStateOf(initial))
}

/** compose-runtime's MutableFloatState: g reads, h writes. */
class ef2(initial: Float) {
    private val real = androidx.compose.runtime.mutableFloatStateOf(initial)

    fun g() = real.floatValue

    fun h(value: Float) {
        real.floatValue = value
    }
}

/** material3's AnchoredDraggableState of a sheet: its offset i, e the offset after a delta, f the offset, d the anchors. */
class v8(private val anchors: oc0) {
    @JvmField val i = ef2(Float.NaN)

    fun e(delta: Float): Float = ((if (i.g().isNaN()) 0f else i.g()) + delta).coerceIn(anchors.c(), anchors.max())

    fun f(): Float = i.g()

    fun d(): oc0 = anchors
}

/** material3's SheetState: its anchored-drag state d. */
class sb3(@JvmField val d: v8)

/** compose-ui-unit's Velocity, boxed (a); c reads the vertical component of a packed one. */
class p14(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(velocity: Long) = Float.fromBits(velocity.toInt())
    }
}

/** compose-ui's NestedScrollConnection in SliderReducer's form; the real library calls it through the real one. */
interface y62 : NestedScrollConnection {
    /** onPostFling. */
    fun O(consumed: Long, available: Long, completion: x60?): Any?

    /** onPostScroll. */
    fun P(source: Int, consumed: Long, available: Long): Long

    /** onPreFling. */
    fun a0(available: Long, completion: x60?): Any?

    /** onPreScroll. */
    fun s0(source: Int, available: Long): Long

    override fun onPreScroll(available: androidx.compose.ui.geometry.Offset, source: NestedScrollSource) =
        androidx.compose.ui.geometry.Offset(s0(sourceCode(source), available.packedValue))

    override fun onPostScroll(consumed: androidx.compose.ui.geometry.Offset, available: androidx.compose.ui.geometry.Offset,
        source: NestedScrollSource) = androidx.compose.ui.geometry.Offset(P(sourceCode(source), consumed.packedValue, available.packedValue))

    override suspend fun onPreFling(available: Velocity) = velocity((a0(packed(available), null) as p14).a)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity) =
        velocity((O(packed(consumed), packed(available), null) as p14).a)

    private fun velocity(packed: Long) = Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun sourceCode(source: NestedScrollSource) = if (source == NestedScrollSource.UserInput) 1 else 2

    private fun packed(velocity: Velocity) = (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xffffffffL)
}

/** foundation-layout's Alignment.Horizontal in TitleBarPlacement's form: a aligns a size in a space. */
class HorizontalPlacement(private val real: Alignment.Horizontal) {
    fun a(size: Int, space: Int, layoutDirection: LayoutDirection) = real.align(size, space,
        if (layoutDirection == LayoutDirection.Rtl) androidx.compose.ui.unit.LayoutDirection.Rtl else androidx.compose.ui.unit.LayoutDirection.Ltr)
}

/** The top app bar's title alignment. */
class AlignmentHolder(@JvmField val horizontal: HorizontalPlacement)

/** The top app bar's sizes: gap is the title inset (TopAppBarTitleInset), in dp. */
object Dimens {
    @JvmField
    val gap = 12f
}

/** compose-ui-unit's LayoutDirection under a short name: the code's LayoutDirection. */
object yi1 {
    @JvmField val Ltr = LayoutDirection.Ltr
    @JvmField val Rtl = LayoutDirection.Rtl
}

/** animation-core's AnimationVector: holds the real one. */
class ValueVector(@JvmField val real: AnimationVector)

/** animation-core's VectorizedAnimationSpec in DelayedEasing's form; the real library plays it through the real one. */
interface TimedAnimation : VectorizedAnimationSpec<AnimationVector> {
    fun getDurationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long

    fun getVelocityAt(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector

    fun getValueAt(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        getDurationNanos(ValueVector(initialValue), ValueVector(targetValue), ValueVector(initialVelocity))

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector,
        initialVelocity: AnimationVector) =
        getValueAt(playTimeNanos, ValueVector(initialValue), ValueVector(targetValue), ValueVector(initialVelocity)).real

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector,
        initialVelocity: AnimationVector) =
        getVelocityAt(playTimeNanos, ValueVector(initialValue), ValueVector(targetValue), ValueVector(initialVelocity)).real
}
