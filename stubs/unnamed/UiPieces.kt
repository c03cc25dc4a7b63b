// compose-ui's pieces under the names of the app's ui files (nodes, pointer and hover icons, drag and drop,
// layout delegates, content capture, text layout): adapters over the real Modifier.Node, TraversableNode, measure
// scopes, MultiParagraph and composition locals, and the smallest classes where compose-ui keeps a type to itself.
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewStructureCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** compose-ui's Modifier.Node: the real one, with isAttached as s and onDetach as J0. */
abstract class o02 : Modifier.Node() {
    @JvmField
    var s = false

    override fun onAttach() {
        s = true
    }

    override fun onDetach() {
        J0()
        s = false
    }

    open fun J0() {}
}

/** The node base of the app's WrapNode: a Modifier.Node. */
abstract class MeasureNodeBase : o02()

/** compose-ui's TraversableNode: the traverse key is [getIconName]. */
interface TraversableNode : androidx.compose.ui.node.TraversableNode {
    fun getIconName(): Any

    override val traverseKey: Any get() = getIconName()
}

/** TraversableNode under PointerAwareNode's name. */
interface mv3 : TraversableNode

/** compose-ui's TraverseDescendantsAction under DropTargetVisitor's name: the real actions. */
object TraversalAction {
    @JvmField val ContinueTraversal = TraverseDescendantsAction.ContinueTraversal
    @JvmField val CancelTraversal = TraverseDescendantsAction.CancelTraversal
}

/** compose-ui's PointerInputModifierNode in the form PointerAwareNode implements it. */
interface rk2 {
    /** onPointerEvent. */
    fun K(pointerEvent: hk2, pass: ik2, bounds: Long)

    /** touchBoundsExpansion, packed. */
    fun s(): Long

    /** onCancelPointerInput. */
    fun m0()
}

/** compose-ui's CompositionLocalConsumerModifierNode. */
interface v30 : CompositionLocalConsumerModifierNode

/** compose-ui's PointerEvent: its changes a and type f. */
class hk2(@JvmField val real: PointerEvent) {
    @JvmField val a: List<ok2> = real.changes.map(::ok2)
    @JvmField val f: Int = real.type.let { PointerEventType.codeOf(it) }
}

/** compose-ui's PointerEventType by its code (Enter 4, Exit 5). */
object PointerEventType {
    fun codeOf(type: androidx.compose.ui.input.pointer.PointerEventType): Int =
        androidx.compose.ui.input.pointer.PointerEventType::class.java.getDeclaredMethod("unbox-impl").invoke(type) as Int
}

/** compose-ui's PointerEventPass. */
enum class ik2 { Initial, Main, Final;

    companion object {
        @JvmStatic
        fun of(pass: PointerEventPass) = entries[pass.ordinal]
    }
}

/** compose-ui's PointerIcon. */
interface mk2 : PointerIcon

/** A pointer icon as the hover node keeps it. */
interface zc : mk2

/** The icon under StylusHoverIconNode's name. */
interface PointerIconRef : zc

/** compose-ui's TouchBoundsExpansion as the hover node keeps it. */
interface mi0

/** TouchBoundsExpansion under StylusHoverIconNode's name. */
interface TouchBoundsExpansion : mi0

/** compose-ui's PointerIconService. */
interface nk2

/** The pointer icon service that the hover node sets its icon on (a). */
class v9 : nk2 {
    @JvmField
    var a: mk2? = null
}

/** compose-ui's HoverIconModifierNode under StylusHoverIconNode's name: the app's PointerAwareNode. */
abstract class HoverIconNode(icon: PointerIconRef, expansion: TouchBoundsExpansion?) : PointerAwareNode(icon, expansion)

/** kotlin's Ref.ObjectRef: f is the element. */
class av2 {
    @JvmField
    var f: Any? = null
}

/** The hover node's ancestor visitor (kind 2): the nearest ancestor with the pointer in its bounds. */
class n9(private val result: av2, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        if ((node as PointerAwareNode).pendingDismiss) {
            result.f = node
            return false
        }
        return true
    }
}

/** The hover node's descendant visitor (kind 1): a descendant with the pointer in its bounds takes the icon. */
class pi0(private val signal: wu2, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        if ((node as PointerAwareNode).pendingDismiss) {
            signal.f = false
            return TraversalAction.CancelTraversal
        }
        return TraversalAction.ContinueTraversal
    }
}

/** The hover node's ancestor visitor (kind 3): the farthest ancestor with the pointer in its bounds. */
class qv0(private val result: av2, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        if ((node as PointerAwareNode).pendingDismiss) result.f = node
        return true
    }
}

/** compose-ui's node traversal and text style helpers, merged under a short name. */
object re1 {
    /** traverseAncestors with the node's own key. */
    @JvmStatic
    fun K(node: TraversableNode, visitor: (Any?) -> Any?) = node.traverseAncestors { visitor(it) as Boolean }

    /** traverseDescendants with the node's own key. */
    @JvmStatic
    fun M(node: TraversableNode, visitor: (Any?) -> Any?) =
        node.traverseDescendants { visitor(it) as TraverseDescendantsAction }

    /** calculateAlignmentAndPlaceChildAsNeeded: the line's position in the delegate, or none. */
    @JvmStatic
    fun i(delegate: LayoutNodeBase, line: BaseRecord): Int = delegate.alignmentLines[line] as Int? ?: Int.MIN_VALUE

    /** ProvideContentColorTextStyle(color, style, content). */
    @JvmStatic
    fun e(color: Long, style: qr3, content: Function2<Any?, Any?, Any?>, composer: zz0, changed: Int) = compose(composer, 0) {
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color(color.toULong()),
            androidx.compose.material3.LocalTextStyle provides style.a,
        ) { content.invoke(zz0.of(androidx.compose.runtime.currentComposer), 0) }
    }
}

/** compose-ui's LayoutNode as the hover node reads it: its density D. */
class LayoutNodeDensity(@JvmField val D: if0)

/** compose-ui's node helpers that the app's nodes call. */
object NodeHelpers {
    /** requireLayoutNode().density. */
    @JvmStatic
    fun density(node: Modifier.Node) = LayoutNodeDensity(if0(node.requireDensity()))

    /** currentValueOf(local). */
    @JvmStatic
    fun currentValue(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}

/** compose-ui's AlignmentLine, whose real class is sealed: its merger. */
open class BaseRecord(@JvmField val merger: Function2<Any?, Any?, Any?>)

/** compose-ui's MeasureScope in the code's form. */
interface px1 {
    /** roundToPx of a Dp. */
    fun T(dp: Float): Int

    /** layout(width, height, alignmentLines) { placement }. */
    fun h0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>): MeasureResult

    /** h0 under HorizontalScrollLayoutModifier's name. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>): MeasureResult = h0(width, height, alignmentLines, placement)

    /** isLookingAhead. */
    fun t(): Boolean
}

/** A real MeasureScope as the code's px1. */
class MeasureScopeRef(@JvmField val real: androidx.compose.ui.layout.MeasureScope) : px1 {
    override fun T(dp: Float) = with(real) { dp.dp.roundToPx() }

    override fun h0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>) =
        MeasureResult(real.layout(width, height) { placement.invoke(rh2(this)) })

    override fun t() = real.isLookingAhead
}

/** compose-ui's Measurable in the code's form: e measures. */
interface ix1 {
    fun e(constraints: Long): sh2
}

/** compose-ui's Measurable under HorizontalScrollLayoutModifier's name: a real one as the code's ix1. */
class Measurable(@JvmField val real: androidx.compose.ui.layout.Measurable) : ix1 {
    override fun e(constraints: Long) = measure(constraints)

    fun measure(constraints: Long) = Placeable(real.measure(ConstraintsValue.of(constraints)))

    /** maxIntrinsicWidth. */
    fun intrinsicWidth(height: Int) = real.maxIntrinsicWidth(height)
}

/** compose-ui's Placeable under HorizontalScrollLayoutModifier's name: sh2, with its width and height. */
class Placeable(real: androidx.compose.ui.layout.Placeable) : sh2(real) {
    @JvmField val widthTotal = real.width
    @JvmField val height = real.height
}

/** compose-ui-unit's Constraints from and to their packed value. */
object ConstraintsValue {
    @JvmStatic
    fun of(value: Long): Constraints =
        Constraints::class.java.getDeclaredMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, value) as Constraints

    @JvmStatic
    fun packed(constraints: Constraints): Long = Constraints::class.java.getDeclaredMethod("unbox-impl").invoke(constraints) as Long
}

/** compose-ui's MeasureResult: holds the real one. */
open class ox1(@JvmField val real: androidx.compose.ui.layout.MeasureResult)

/** MeasureResult under HorizontalScrollLayoutModifier's name. */
class MeasureResult(real: androidx.compose.ui.layout.MeasureResult) : ox1(real)

/** compose-ui's LayoutModifier in the code's form; the real library measures it through the real one. */
interface LayoutModifier : androidx.compose.ui.layout.LayoutModifier {
    fun measure(scope: px1, measurable: Measurable, constraints: Long): MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable, constraints: Constraints,
    ) = measure(MeasureScopeRef(this), Measurable(measurable), ConstraintsValue.packed(constraints)).real
}

/** compose-ui's LayoutModifierNodeCoordinator as its lookahead delegate reads it: the node g0 and what it wraps, A. */
class kj1(@JvmField val g0: ij1, @JvmField val A: b82) : b82()

/** compose-ui's NodeCoordinator: U0 is its lookahead delegate. */
open class b82 {
    @JvmField
    var lookahead: LayoutNodeBase? = null

    fun U0(): LayoutNodeBase = lookahead!!
}

/**
 * compose-ui's LookaheadDelegate: a placeable (its size set from its measure result), a measure scope and a measurable
 * of its coordinator's content.
 */
abstract class LayoutNodeBase(@JvmField val coordinator: b82) : sh2(DelegatePlaceable()), px1, ix1 {
    @JvmField val alignmentLines = HashMap<Any?, Any?>()
    @JvmField var constraints = 0L
    @JvmField var result: ox1? = null

    abstract fun minIntrinsicWidth(height: Int): Int
    abstract fun minIntrinsicHeight(width: Int): Int
    abstract fun maxIntrinsicWidth(height: Int): Int
    abstract fun maxIntrinsicHeight(width: Int): Int
    abstract fun measure(constraints: Long): sh2
    abstract fun calculateAlignmentLine(alignmentLine: BaseRecord): Int

    fun setConstraints(constraints: Long) {
        this.constraints = constraints
    }

    fun setMeasureResult(result: ox1) {
        this.result = result
        f_2 = result.real.width
        g = result.real.height
    }

    override fun e(constraints: Long): sh2 = measure(constraints)

    override fun T(dp: Float) = (dp * density).let { if (it.isInfinite()) Int.MAX_VALUE else kotlin.math.round(it).toInt() }

    override fun h0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>) = MeasureResult(object : androidx.compose.ui.layout.MeasureResult {
        override val width = width
        override val height = height
        override val alignmentLines: Map<AlignmentLine, Int> = emptyMap()
        override fun placeChildren() {}
    })

    override fun t() = true

    @JvmField
    var density = 1f

    /** The real placeable that stands for a delegate, which places through its coordinator. */
    class DelegatePlaceable : androidx.compose.ui.layout.Placeable() {
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
    }
}

/** compose-ui's ParentDataModifierNode in WrapNode's form. */
interface jf2 {
    fun wrapValue(value: Any?): Any?
}

/** The state that WrapNode hands to its parent's data. */
class NodeState

/** The parent data that WrapNode fills. */
class WrapResult {
    @JvmField
    var payload: Any? = null
}

/** The parent data's source of the node's state. */
class StateSource(@JvmField val state: NodeState?)

/** compose-ui's Modifier.Element as the pointer event listener is one. */
interface NodeElement : Modifier.Element

/** androidx.core's ViewStructureCompat: holds the real one. */
class ky2(@JvmField val real: ViewStructureCompat)

/** compose-ui's ContentCaptureEventType. */
enum class e60 { VIEW_APPEAR, VIEW_DISAPPEAR }

/** kotlin's Function1 under DropTargetVisitor's name. */
interface ValueCallback : (Any?) -> Any?

/** kotlin's Ref.ObjectRef under DropTargetVisitor's name. */
class ObjectHolder {
    @JvmField
    var value: Any? = null
}

/** compose-ui's DragAndDropNode as a drop target: its owner view. */
interface DropTargetNode : TraversableNode {
    fun dropOwner(): OwnerView
}

/** compose-ui's DragAndDropEvent: holds the real one. */
class DropEvent(@JvmField val real: DragAndDropEvent)

/** compose-ui's owner view as the drop visitor reads it. */
interface OwnerView {
    fun getDragAndDropManager(): Any
}

/** compose-ui's drag-and-drop manager: the interested targets. */
class DragDropRegistry {
    @JvmField
    val targets = HashSet<DropTargetNode>()
}

/** DragAndDropEvent.positionInRoot, packed, and whether a node's bounds hold it. */
object PositionUtils {
    @JvmStatic
    fun contains(node: DropTargetNode, position: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        val topLeft = coordinates.positionInRoot()
        val point = androidx.compose.ui.geometry.Offset(position)
        return point.x in topLeft.x..topLeft.x + coordinates.size.width && point.y in topLeft.y..topLeft.y + coordinates.size.height
    }

    @JvmStatic
    fun positionOf(event: DropEvent): Long = event.real.toAndroidDragEvent().let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** compose-ui's modifier-local manager as ResolverEntry reads it: nodes by key (o), states by node (k). */
class ek1 {
    @JvmField val o = KeyedLookup()
    @JvmField val k = KeyedLookup()
}

/** A lookup by key; g gets. */
class KeyedLookup {
    private val entries = HashMap<Any?, Any?>()

    fun g(key: Any?) = entries[key]

    fun put(key: Any?, value: Any?) {
        entries[key] = value
    }
}

/** The state that ResolverEntry resolves: its enabled flag f. */
class wj1(@JvmField val f: mg2?)

/** A flag that c reads. */
class mg2(private val value: Boolean) {
    fun c() = value
}

/** compose-ui-text's FontFamily.Resolver: holds the real one. */
class FontResolver(@JvmField val real: FontFamily.Resolver)

/** compose-ui-text's AnnotatedString.Range. */
class AnnotatedRange<T>(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: T)

/** compose-ui-text's AnnotatedString: its text and span styles, over the real one. */
class AnnotatedString(val text: String, annotations: List<AnnotatedRange<androidx.compose.ui.text.SpanStyle>>? = null) {
    @JvmField
    val real = androidx.compose.ui.text.AnnotatedString(
        text, annotations.orEmpty().map { androidx.compose.ui.text.AnnotatedString.Range(it.item, it.start, it.end) })

    override fun equals(other: Any?) = other is AnnotatedString && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun of(real: androidx.compose.ui.text.AnnotatedString) = AnnotatedString(real.text,
            real.spanStyles.map { AnnotatedRange(it.start, it.end, it.item) })
    }
}

/** compose-ui-text's AnnotatedString.Builder over the real one. */
class AnnotatedStringBuilder(text: AnnotatedString) {
    private val real = androidx.compose.ui.text.AnnotatedString.Builder(text.real)

    fun append(text: AnnotatedString) = real.append(text.real)

    fun toAnnotatedString() = AnnotatedString.of(real.toAnnotatedString())
}

/** compose-ui-text's placeholders of a layout: none. */
class PlaceholderList private constructor() {
    companion object {
        @JvmField
        val EMPTY = PlaceholderList()
    }
}

/** compose-ui-text's TextLayoutInput: everything a layout depends on. */
data class LayoutRequest(
    val text: AnnotatedString,
    val style: TextStyleSpec,
    val placeholders: PlaceholderList,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: StrategyType,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: FontResolver,
    val constraints: Long,
)

/** The text measurer's cache key: the request. */
data class CacheKey(val request: LayoutRequest)

/** The text measurer's cache: an LRU when sized, else one key and result. */
class LayoutCache(size: Byte) {
    @JvmField val lruCache: BoundedCache? = if (size > 0) BoundedCache(size.toInt()) else null
    @JvmField var lastKey: Any? = null
    @JvmField var lastResult: Any? = null
}

/** androidx.collection's LruCache. */
class BoundedCache(maxSize: Int) : androidx.collection.LruCache<Any, Any>(maxSize)

/** compose-ui-text's TextLayoutResult: the request, the paragraphs and the size. */
class LayoutResult(@JvmField val request: LayoutRequest, @JvmField val layout: ParagraphLayout, @JvmField val size: Long)

/** compose-ui-text's MultiParagraphIntrinsics over the real one. */
class TextIntrinsics(
    text: AnnotatedString,
    density: StrategyType,
    fontFamilyResolver: FontResolver,
    style: TextStyleSpec,
    @Suppress("UNUSED_PARAMETER") placeholders: PlaceholderList,
    @Suppress("UNUSED_PARAMETER") softWrap: Boolean,
) {
    @JvmField
    val real = MultiParagraphIntrinsics(text.real, style.a, emptyList(), DensityOf.of(density), fontFamilyResolver.real)

    fun maxIntrinsicWidth() = real.maxIntrinsicWidth

    fun hasStaleResolvedFonts() = real.hasStaleResolvedFonts
}

/** compose-ui-text's MultiParagraph over the real one: its intrinsics, width and height. */
class ParagraphLayout(@JvmField val intrinsics: TextIntrinsics, constraints: Long, maxLines: Int, overflow: Int) {
    private val real = MultiParagraph(intrinsics.real, ConstraintsValue.of(constraints), maxLines,
        if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip)

    @JvmField val width = real.width
    @JvmField val height = real.height
}

/** The code's densities as the real Density. */
object DensityOf {
    @JvmStatic
    fun of(density: StrategyType): Density = when (density) {
        is UnitScale -> Density(1f, 1f)
        is UnitSize -> Density(density.width, density.height)
        else -> Density(1f)
    }
}

/** compose-ui-text's resolveDefaults(style, direction). */
object StyleResolver {
    @JvmStatic
    fun resolveDefaults(style: TextStyleSpec, direction: LayoutDirection) = TextStyleSpec(
        androidx.compose.ui.text.resolveDefaults(style.a,
            if (direction == LayoutDirection.Rtl) androidx.compose.ui.unit.LayoutDirection.Rtl else androidx.compose.ui.unit.LayoutDirection.Ltr))
}

/** compose-ui-unit's Constraints functions on the packed value. */
object ConstraintUtils {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults that the mask marks. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int) = ConstraintsValue.packed(Constraints(
        if (defaults and 1 != 0) 0 else minWidth, if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        if (defaults and 4 != 0) 0 else minHeight, if (defaults and 8 != 0) Constraints.Infinity else maxHeight))

    /** constrain(IntSize). */
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long = ConstraintsValue.of(constraints).let {
        val width = (size shr 32).toInt().coerceIn(it.minWidth, it.maxWidth)
        val height = size.toInt().coerceIn(it.minHeight, it.maxHeight)
        (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun maxWidth(constraints: Long) = ConstraintsValue.of(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long) = ConstraintsValue.of(constraints).maxHeight

    /** Constraints.copy with the defaults that the mask marks. */
    @JvmStatic
    fun withMaxWidth(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val c = ConstraintsValue.of(constraints)
        return ConstraintsValue.packed(c.copy(
            if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
            if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight))
    }
}

/** compose-ui-unit's Constraints readers. */
object ConstraintValues {
    @JvmStatic
    fun minWidth(constraints: Long) = ConstraintsValue.of(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long) = ConstraintsValue.of(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long) = ConstraintsValue.of(constraints).maxHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Long) = ConstraintsValue.of(constraints).hasBoundedWidth
}

/** compose-ui-unit's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
object ConstraintFactory {
    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
        ConstraintsValue.packed(Constraints(minWidth, maxWidth, minHeight, maxHeight))
}

/** compose-ui's PointerId and Offset helpers on packed values. */
object Offsets {
    @JvmStatic
    fun equal(a: Long, b: Long) = a == b

    @JvmStatic
    fun format(offset: Long) = androidx.compose.ui.geometry.Offset(offset).toString()
}

/** compose-ui's PointerType names. */
object PointerTypes {
    @JvmStatic
    fun describe(type: Int) = when (type) {
        1 -> "Touch"
        2 -> "Mouse"
        3 -> "Stylus"
        4 -> "Eraser"
        else -> "Unknown"
    }
}

/** The data-class hashCode steps that the compiler outlines. */
object HashSteps {
    @JvmStatic
    fun mixLong(hash: Int, multiplier: Int, value: Long) = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int) = (hash + value) * multiplier
}

/** The hashCode step for a Boolean. */
object Hashing {
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean) = (hash + value.hashCode()) * multiplier
}

/** The text-input session local of a node, the platform input and the conflict they report. */
object NodeLookup {
    @JvmStatic
    fun platformInputFor(node: InputNode): PlatformInput = node.platformInput

    @JvmStatic
    fun layoutNodeOf(node: InputNode) = node

    @JvmStatic
    fun findLocal(locals: LocalMap, key: el0): Any? = locals.a.get(key.a)
}

/** compose-ui's PlatformTextInputModifierNode: its node and platform input. */
interface InputNode {
    val delegateNode: Modifier.Node
    val platformInput: PlatformInput
    val locals: Any
}

/** compose-ui's PlatformTextInputSessionScope's host. */
interface PlatformInput

/** The platform input that starts a session. */
abstract class PlatformInputImpl : PlatformInput {
    abstract suspend fun startInputSession(block: suspend (Any?) -> Any?)
}

/** compose-ui's PlatformTextInputSession request. */
typealias SessionRequest = suspend (Any?) -> Any?

/** What a second session against an intercepting local reports. */
object SessionConflict {
    @JvmStatic
    fun report(): Nothing = throw IllegalStateException("A text input session is intercepted by an override")
}

/** compose-runtime's staticCompositionLocalOf under TextInputSessions' name: an el0. */
fun LocalKey(factory: Function0<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int): el0 =
    el0(staticCompositionLocalOf { factory.invoke() } as ProvidableCompositionLocal<*>)

/** The default of a composition local (kind 17: the text-input override, none). */
class LocalFactory(@Suppress("unused") private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = null
}

/** compose-ui's TouchBoundsExpansion.None, packed. */
object du3 {
    @JvmField
    val a = 0L
}


/** What LatestJobSlot runs its block on: a scope, and the job it started. */
class TaskRunner(private val scope: CoroutineScope) {
    private var job: kotlinx.coroutines.Job? = null

    fun run(block: suspend CoroutineScope.() -> Unit) {
        job = scope.launch(block = block)
    }

    fun stop() {
        job?.cancel()
    }
}

/** The context keys of compose-ui's session slots. */
object ProcessKeys {
    @JvmField
    val Latest = object : kotlin.coroutines.CoroutineContext.Key<LatestJobSlot> {}
}

/** The cancellation handler of a session (kind 1): stops what the runner started. */
class RunnerCancellation(private val runner: TaskRunner, @Suppress("unused") private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = runner.stop()
}
