@file:JvmName("MultiStepInternals")

// Compose, kotlinx-coroutines and kotlin pieces that MultiStepFunction's library kinds (all but 3, 4 and 12) name;
// nothing in the build creates those kinds, so these are the declarations they use, over the real types where there
// are some. The drawing pieces are in GraphicsAdapters.kt.
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.graphics.Color
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx-coroutines' CoroutineScope. */
interface g80 : CoroutineScope

/** kotlinx-coroutines' CoroutineStart. */
object j80 {
    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

/** kotlinx-coroutines' MutableStateFlow: j is its state update (null expects any state). */
open class bi3(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun j(expected: Any?, update: Any?): Boolean = if (expected == null) {
        value = update
        true
    } else {
        compareAndSet(expected, update)
    }
}

/** kotlin's emptyList. */
object ln0 {
    @JvmField
    val f_2: List<Any?> = EmptyListHolder.INSTANCE
}

/** kotlin's collectionSizeOrDefault. */
object uy {
    @JvmStatic
    fun M(iterable: Iterable<*>, default: Int): Int = CollectionUtils.collectionSizeOrDefault(iterable, default)
}

/** kotlin's Pair: f the first, g the second; TaggedLambda reads it as a Pair with first and second. */
data class ue2(@JvmField val f: Any?, @JvmField val g: Any?) : android.util.Pair<Any?, Any?>(f, g)

/** kotlin's Ref.BooleanRef: f is the element. */
class wu2 {
    @JvmField
    var f = false
}

/** compose-runtime's DisposableEffectScope: holds the real one. */
class mh0(@JvmField val real: DisposableEffectScope) : EffectScope

/** A DisposableEffect's result of the merged kinds 4, 6 and 8, over what it undoes. */
class zm(@Suppress("unused") private val first: Any?, @Suppress("unused") private val second: Any?, @Suppress("unused") private val kind: Byte)

/** A DisposableEffect's result that does nothing on dispose (merged kind 2). */
class fd(kind: Byte) : DisposableResult(kind)

// Kind 0: a job's cancellation, then the value handed on.

/** A job that kind 0 cancels (e). */
interface xe1 {
    fun e(cause: CancellationException?)
}

/** The job as kind 0 holds it. */
interface hh3 : xe1

/** Where kind 0 hands the value. */
interface eo2 {
    fun c(value: u50)
}

/** The value of kind 0. */
interface u50

// Kinds 1, 2, 17 and 26: foundation-layout's offset nodes and text measure policy placing their placeables.

/** compose-ui's Placeable: holds the real one; its width f_2 and height g. */
open class sh2(@JvmField val real: Placeable) {
    @JvmField var f_2 = real.width
    @JvmField var g = real.height
}

/** foundation-layout's OffsetNode: x t, y u (dp), placed relative to the layout direction when v. */
class ea2(@JvmField var t: Float, @JvmField var u: Float, @JvmField var v: Boolean)

/** foundation-layout's OffsetNode under its second name: x t, y u (dp), placed relative when x. */
class le2(@JvmField var t: Float, @JvmField var u: Float, @JvmField var x: Boolean)

/** The node that kind 17 places at its packed offset M. */
class rc3(@JvmField var M: Long)

/** compose-ui-unit's IntOffset, boxed: a is the packed value. */
class rb1(@JvmField val a: Long)

// Kind 5: compose-ui's PointerInteropFilter.

/** PointerInteropFilter's input filter: g is whether the gesture's events go to the view. */
class j93() {
    @JvmField
    var g: tk2? = null

    /** A factory of datatransport's component (PayloadHolder.buildComponent) over its providers. */
    constructor(@Suppress("UNUSED_PARAMETER") a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?, @Suppress("UNUSED_PARAMETER") c: Any?,
        @Suppress("UNUSED_PARAMETER") d: Any?) : this()
}

/** PointerInteropFilter's DispatchToViewState. */
enum class tk2 { Dispatching, NotDispatching }

/** PointerInteropFilter: f gives its onTouchEvent. */
interface uk2 {
    fun f(): Any?
}

/** The touch-event callback, a Function1. */
interface ve : Function1<Any?, Any?>

// Kinds 6 and 19: a value handed to an owner's target (N) with the node.

/** The value that kinds 6 and 19 hand on. */
interface pz2

/** Kind 6's owner: b takes the value with the node. */
class mm2(@JvmField val b: Target) {
    interface Target {
        fun N(value: pz2, node: lm2)
    }
}

/** Kind 6's node. */
interface lm2

/** Kind 19's owner: b takes the value with the node. */
class xl3(@JvmField val b: Target) {
    interface Target {
        fun N(value: pz2, node: vl3)
    }
}

/** Kind 19's node. */
interface vl3

// Kind 7.

/** The state that kind 7 stops (h) and sends to a target (g). */
abstract class hs2(@JvmField val h: if2) {
    abstract fun g(target: Float, scope: g80, flag: Boolean)
}

/** A merged class of static library functions: L is the one that kind 7 applies to its value. */
object gx1 {
    /** currentCompositeKeyHash. */
    @JvmStatic
    fun s(composer: zz0) = composer.T.hashCode()

    /** foundation's Canvas: the draw block gets the draw scope as rk0. */
    @JvmStatic
    fun c(changed: Int, draw: Function1<Any?, Any?>, composer: zz0, modifier: p02) = compose(composer, 0) {
        androidx.compose.foundation.Canvas(modifier.a) { draw.invoke(rk0(this)) }
    }

    /** What L computes is not known; nothing in the build calls it. */
    @JvmStatic
    fun L(value: Float): Float = throw UnsupportedOperationException("gx1.L($value)")
}

// Kind 9.

/** The owner that kind 9 hands the value to first. */
interface u30 {
    fun A(value: Any?)
}

/** The optional listener that kind 9 hands the value to after. */
interface p32 {
    fun a(value: Any?)
}

// Kind 10: compose-runtime's Recomposer at its runner job's end.

/** Recomposer: d is its state lock, f_2 its close cause and v its state. */
class ou2(@JvmField val d: Any, @JvmField val v: bi3) {
    @JvmField
    var f_2: Throwable? = null
}

/** Recomposer.State (the state that kind 10 sets). */
enum class lu2 { ShutDown }

// Kind 11.

/** Kind 11's holder: a keeps the pair. */
class y32(@JvmField val a: if2)

/** The values that kind 11 pairs. */
interface z54

/** Kind 11's pair of the previous and the current value. */
class jp0(@JvmField val a: z54, @JvmField val b: z54)

// Kinds 13 and 18: foundation's scrolling.

/** Where kind 13 dispatches a scroll delta (a: source, packed Offset). */
interface u43 {
    fun a(source: Int, delta: Long)
}

/** The scrolling node of kind 13: d is its orientation. */
class w43(@JvmField val d: gd2)

/** A scroll event: a is the packed delta, b whether it goes the other way. */
class yi0(@JvmField val a: Long, @JvmField val b: Boolean)

/** compose-ui's PointerInputChange: holds the real one. */
class ok2(@JvmField val real: PointerInputChange) {
    /** The pointer's type: touch 1, mouse 2, stylus 3, eraser 4. */
    @JvmField val i = listOf(androidx.compose.ui.input.pointer.PointerType.Touch, androidx.compose.ui.input.pointer.PointerType.Mouse,
        androidx.compose.ui.input.pointer.PointerType.Stylus, androidx.compose.ui.input.pointer.PointerType.Eraser).indexOf(real.type) + 1
}

/** The drag state of kind 18: o is whether it is reversed, e takes a delta. */
abstract class jt2(@JvmField val o: yh3) {
    abstract fun e(delta: Float, flag: Boolean)
}

// Kind 14: foundation's copy of a selection.

/** compose-ui's Clipboard. */
interface wx

/** compose-ui-text's AnnotatedString: holds the real one; g is its text. */
data class vg(@JvmField val real: AnnotatedString) {
    // ComposableLambda's name for the real one.
    @JvmField
    val a: AnnotatedString = real

    @JvmField
    val g: String = real.text

    /** mapAnnotations. */
    @Suppress("UNCHECKED_CAST")
    fun b(transform: o63): vg = vg(real.mapAnnotations { transform.invoke(it) as AnnotatedString.Range<out AnnotatedString.Annotation> })
}

/** The clipboard copy that kind 14 launches (the merged suspend lambda's kind 4). */
class tt2(
    @Suppress("unused") private val clipboard: wx,
    @Suppress("unused") private val text: vg,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
)

// Kinds 15 and 16: foundation's selection container and its context menu.

/** foundation's Selection: its start (a) and end (b) anchors. */
class b63(@JvmField val a: AnchorInfo, @JvmField val b: AnchorInfo) {
    /** Selection.AnchorInfo: b is the offset. */
    class AnchorInfo(@JvmField val b: Int)
}

/** foundation's SelectionManager: f is its registrar, k whether it can copy, m its containing coordinates, o sets the selection. */
abstract class f73(@JvmField val f: p73) {
    abstract fun k(): Boolean

    abstract fun m(): Any?

    abstract fun o(selection: b63?)
}

/** foundation's SelectionRegistrar: e sorts the selectables, a gives the selections by selectable id. */
interface p73 {
    fun e(containerCoordinates: Any?): ArrayList<Any?>

    fun a(): Subselections

    /** The selections by selectable id (e). */
    interface Subselections {
        fun e(selectableId: Long): Any?
    }
}

/** foundation's Selectable: a is its id, e its text. */
abstract class m22(@JvmField val a: Long) {
    abstract fun e(): vg
}

/** foundation's TextContextMenuBuilderScope: a() adds a separator, a is its list of items. */
abstract class sn3(@JvmField val a: g32) {
    abstract fun a()
}

/** The context menu's list of items. */
interface g32 {
    fun a(item: bo3)
}

/** foundation's TextContextMenuItem: key, label, icon attribute and click. */
class bo3(@JvmField val key: Any?, @JvmField val label: String, @JvmField val icon: Int, @JvmField val onClick: h73)

/** A context menu item's click (merged kind 0): the action, then the optional callback. */
class h73(@JvmField val action: g63, @JvmField val callback: g63?, @Suppress("unused") private val kind: Byte)

/** A SelectionManager callback of the merged kinds 7, 8 and 9. */
class g63(@JvmField val manager: f73, @Suppress("unused") private val kind: Byte)

// Kind 20.

/** compose-ui-geometry's Size, boxed: a is the packed value. */
class cd3(@JvmField val a: Long)

// Kind 23.

/** The value that kind 23 hands to its effect result. */
interface v22

// Kinds 24 and 25: foundation's TextLinkScope.

/** compose-ui-text's AnnotatedString.Range: holds the real one; a is its item, b its start, c its end. */
class ug(@JvmField val real: AnnotatedString.Range<*>) {
    @JvmField
    val a: Any? = real.item

    @JvmField
    val b = real.start

    @JvmField
    val c = real.end
}

/** compose-ui-text's SpanStyle: holds the real one (also as a). */
class qg3(@JvmField val real: SpanStyle) {
    /** SpanStyle(color, …): the mask's bits mark the values left at their defaults; ComposableLambda sets only the colour. */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, mask: Int) :
        this(SpanStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong())))

    @JvmField
    val a: SpanStyle = real

    /** Its font weight (c), style (d), synthesis (e) and family (f), null where it has none. */
    @JvmField
    val c: fx0? = real.fontWeight?.let(::fx0)

    @JvmField
    val d: bx0? = real.fontStyle?.let { bx0(it.value) }

    @JvmField
    val e: cx0? = real.fontSynthesis?.let {
        cx0(when (it) {
            FontSynthesis.None -> 0
            FontSynthesis.Weight -> 1
            FontSynthesis.Style -> 2
            else -> 0xffff
        })
    }

    @JvmField
    val f: tl3? = real.fontFamily?.let(::tl3)

    /** merge. */
    fun c(other: qg3?): qg3 = qg3(real.merge(other?.real))
}

/** compose-ui-text's TextLinkStyles: the style (a), focused (b), hovered (c) and pressed (d), and the real ones. */
class wq3(@JvmField val a: qg3?, @JvmField val b: qg3?, @JvmField val c: qg3?, @JvmField val d: qg3?) {
    @JvmField
    val real = TextLinkStyles(a?.real, b?.real, c?.real, d?.real)
}

/** compose-ui-text's LinkAnnotation: a gives its styles. */
interface mq1 {
    fun a(): wq3?
}

/** The interactions of a link: g gives the focused (1), hovered (2) and pressed (4) bits. */
interface ff2 {
    fun g(): Int
}

/** A link's interaction observer: b is its state. */
class nq1(@JvmField val b: ff2)

/** foundation's TextAnnotatorScope: the initial text a and the styled text b. */
class qn3(@JvmField val a: vg) {
    @JvmField
    var b: vg = a
}

/** TextAnnotatorScope.replaceStyle's transform of an annotation ([o63]): the span style after the link's range takes the style. */
fun replaceStyle(found: wu2, range: ug, style: qg3?, annotation: AnnotatedString.Range<*>): AnnotatedString.Range<*> {
    val result = if (found.f && annotation.item is SpanStyle && annotation.start == range.b && annotation.end == range.c) {
        AnnotatedString.Range(style?.real ?: SpanStyle(), annotation.start, annotation.end)
    } else {
        annotation
    }
    found.f = range.real == annotation
    return result
}

/** foundation's TextLinkScope: a holds the text layout, b is the text. */
class vq3(@JvmField val a: if2, @JvmField val b: vg) {
    companion object {
        /** calculateVisibleLinkRange: the link's range up to the last visible offset, null if it starts after it. */
        @JvmStatic
        fun c(range: ug, layout: rq3): ug? {
            val lastOffset = layout.real.getLineEnd(layout.real.lineCount - 1)
            @Suppress("UNCHECKED_CAST")
            val link = range.real as AnnotatedString.Range<LinkAnnotation>
            return if (range.b < lastOffset) ug(link.copy(end = minOf(lastOffset, range.c))) else null
        }
    }
}

// Kinds 27, 28 and the default: animation-core's Transition.

/** Transition: j are its animations, k its child transitions. */
class zu3(@JvmField val j: MutableList<Any?>, @JvmField val k: MutableList<Any?>)

/** Transition's TransitionAnimationState. */
interface wu3

/** The suspend lambda that kind 27 launches for the transition. */
class ei3(@Suppress("unused") private val owner: zu3, @Suppress("unused") private val completion: Any?)
