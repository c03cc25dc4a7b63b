// compose-foundation's pieces under the names of the app's foundation files (text field scrolling and
// pasting, lazy-list semantics, overscroll, insets, bring-into-view, anchored dragging, timed calls): adapters over the
// real WindowInsets, LazyListState, EdgeEffectCompat, ScrollableState and animate, and the smallest classes where
// foundation keeps a type to itself.
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.core.widget.EdgeEffectCompat
import java.util.WeakHashMap
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** foundation's TextFieldScrollerPosition: how far the field is scrolled. */
class ScrollPosition {
    @JvmField
    var offset = 0f
}

/** compose-ui-text's TransformedText under HorizontalScrollLayoutModifier's name: qu3. */
class TransformedText(real: androidx.compose.ui.text.input.TransformedText) : qu3(real)


/** The placement of the horizontally scrolled field: the placeable moved left by the scroll offset. */
class ScrollLayoutLambda(
    private val modifier: HorizontalScrollLayoutModifier,
    @Suppress("unused") private val scope: px1,
    private val placeable: Placeable,
    @Suppress("unused") private val width: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        rh2.k(obj as rh2, placeable, -kotlin.math.round(modifier.scrollerPosition.offset).toInt(), 0)
        return kotlin.Unit
    }
}

/** A layout's alignment lines: none. */
object Placement {
    @JvmField
    val DEFAULT: Map<*, *> = emptyMap<Any, Any>()
}


/** foundation's LazyLayoutItemProvider: count and keys. */
interface ItemProvider {
    fun getItemCount(): Int

    fun getKey(index: Int): Any
}

/** foundation's LazyListState as its semantics read it: the real state, its item provider and scope. */
class ListState(@JvmField val real: LazyListState, @JvmField val itemProvider: Supplier<ItemProvider>, private val scope: CoroutineScope) {
    fun getCoroutineScope() = scope
}

/** The semantics' scrollToIndex: the real scrollToItem. */
class ScrollToIndexTask(private val state: ListState, private val index: Int, @Suppress("unused") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.real.scrollToItem(index)
}

/** require(condition) { message } as compiled code fails it. */
object IndexChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}


/** androidx.core's EdgeEffectCompat for API 31 on. */
object EdgeEffectApi31 {
    @JvmStatic
    fun create(context: Context): EdgeEffect = EdgeEffectCompat.create(context, null)

    @JvmStatic
    fun getDistance(effect: EdgeEffect) = EdgeEffectCompat.getDistance(effect)
}

/** foundation's glow edge effect before API 31: the platform one. */
class CompatEdgeEffect(context: Context) : EdgeEffect(context)

/** compose-ui-unit's IntSize equality on packed values. */
object IntSizes {
    @JvmStatic
    fun equal(a: Long, b: Long) = a == b
}

/** A real Density as the code's density. */
class DensityValue(@JvmField val real: Density) : StrategyType {
    override fun getScaleX() = real.density

    override fun getScaleY() = real.fontScale
}

/** foundation-layout's WindowInsets in TopInsets' form; the real library reads it as the real one. */
interface InsetsSource : WindowInsets {
    fun getLeft(density: StrategyType): Int

    fun getTop(density: StrategyType): Int

    fun getRight(density: StrategyType, layoutDirection: LayoutDirection): Int

    fun getBottom(density: StrategyType, layoutDirection: LayoutDirection): Int

    override fun getLeft(density: Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection) = getLeft(DensityValue(density))

    override fun getTop(density: Density) = getTop(DensityValue(density))

    override fun getRight(density: Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection) =
        getRight(DensityValue(density), LayoutDirection.entries[layoutDirection.ordinal])

    override fun getBottom(density: Density) = getBottom(DensityValue(density), LayoutDirection.Ltr)
}

/** foundation's bring-into-view requests: resumed when done, cancelled with the cause otherwise. */
class ScrollRequests {
    private val waiting = ArrayList<CancellableContinuation<Unit>>()

    fun add(request: CancellableContinuation<Unit>) = waiting.add(request)

    fun drain() {
        waiting.toList().forEach { it.resumeWith(Result.success(Unit)) }
        waiting.clear()
    }

    fun completeAll(cause: Throwable?) {
        waiting.toList().forEach { it.cancel(cause) }
        waiting.clear()
    }
}

/** foundation's ContentInViewNode as its scroll animation reads it. */
class ScrollOwner(@JvmField val scrollController: ScrollableState) {
    @JvmField val requests = ScrollRequests()
    @JvmField var animating = false
    @JvmField var pending = false
}

/** foundation's BringIntoViewSpec. */
interface ScrollSpec {
    fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float
}

/** foundation's UpdatableAnimationState: scrolls by what each step gives. */
interface ScrollAnimation {
    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit)
}

/** The scroll of a bring-into-view: the animation's steps scrolled until it settles. */
class ScrollBlock(
    private val delegate: ScrollAnimation,
    private val owner: ScrollOwner,
    @Suppress("unused") private val block: ScrollSpec,
    @Suppress("unused") private val timeoutMillis: Long,
    @Suppress("unused") private val job: Job,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        delegate.animateToZero({ delta -> scope.scrollBy(delta) }, { owner.pending = false })
    }
}

/** A suspend call's boxed Long argument. */
class InlineLong(@JvmField val value: Long)

/** What a timed call's scheduler runs. */
class TimedBlock(@JvmField val timeMillis: Long, @JvmField val next: Any?)

/** The priority of a timed call. */
enum class TimeSource { Default, UserInput, PreventUserInput }

/** The scheduler of timed calls: runs a block at a priority, or waits. */
interface TimeScheduler {
    fun run(source: TimeSource, block: TimedBlock, completion: Continuation<*>): Any?

    fun schedule(timeMillis: Long, flag: Boolean, completion: Continuation<*>): Any?
}

/** The owner of a timed call's scheduler. */
class TimeHost(@JvmField val scheduler: TimeScheduler)

/** foundation's AnchoredDragScope: drags to an offset. */
interface SampleHolder {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** foundation's DraggableAnchors: the offset of an anchor. */
interface Sampler {
    fun measure(anchor: Any?): Float
}

/** kotlin's Ref.FloatRef. */
class Holder {
    @JvmField
    var value = 0f
}

/** The anchored-drag animation spec. */
class Sensor(@JvmField val spec: AnimationSpec<Float>)

/** animate(initial, target, velocity, spec) { value, velocity -> }. */
object Animations {
    suspend fun animate(initial: Float, target: Float, velocity: Float, spec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initial, target, velocity, spec, block)
}

/** The anchored drag's step (kind 0): drags to the value and remembers it. */
class Collect(private val sample: SampleHolder, private val rate: Holder, @Suppress("unused") private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        sample.dragTo(value, velocity)
        rate.value = value
    }
}


/** The anchored-drag state of a SharedPolicy: its offset and animation spec. */
class AnchoredDragState(@JvmField val position: FloatHolder, @JvmField val animation: State<Any?>)

/** AnchoredDraggableState's kind of the merged SharedPolicy, whose body lacks it: its state beside it. */
object AnchoredDragStates {
    private val states = WeakHashMap<SharedPolicy, AnchoredDragState>()

    @JvmStatic
    fun put(policy: SharedPolicy, state: AnchoredDragState) {
        states[policy] = state
    }

    fun of(policy: SharedPolicy): AnchoredDragState = states.getValue(policy)
}

/** AnchoredDraggableState.offset. */
val SharedPolicy.position: FloatHolder get() = AnchoredDragStates.of(this).position

/** AnchoredDraggableState.animationSpec, as a state. */
val SharedPolicy.animation: State<Any?> get() = AnchoredDragStates.of(this).animation

/** compose-ui-text's FontSynthesis by its value; the real constructor is internal. */
fun FontSynthesis(value: Int): androidx.compose.ui.text.font.FontSynthesis = when (value) {
    1 -> androidx.compose.ui.text.font.FontSynthesis.Weight
    2 -> androidx.compose.ui.text.font.FontSynthesis.Style
    65535 -> androidx.compose.ui.text.font.FontSynthesis.All
    else -> androidx.compose.ui.text.font.FontSynthesis.None
}

/** compose-ui-text's TextDecoration by its mask; the real constructor is internal. */
fun TextDecoration(mask: Int): androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.combine(
    listOf(androidx.compose.ui.text.style.TextDecoration.Underline, androidx.compose.ui.text.style.TextDecoration.LineThrough)
        .filter { mask and it.mask != 0 })

/** foundation's text field value: its text and selection. */
class FieldValue(@JvmField val annotatedString: AnnotatedString, val selection: androidx.compose.ui.text.TextRange)

/** foundation's text toolbar's selection mode. */
enum class SelectionMode { None, Selection, Cursor }

/** Where a paste inserts a selection: foundation's undo and selection repository. */
interface SelectionRepository {
    fun insert(text: AnnotatedString?, range: androidx.compose.ui.text.TextRange)
}

/** A context holder: the clipboard's source. */
interface ContextHolder {
    val context: Context
}

/** android's ClipData as the paste reads it. */
class ClipDataWrapper(@JvmField val clip: android.content.ClipData)

/** The platform's clipboard manager. */
fun Context.clipboardManager(): android.content.ClipboardManager =
    getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

/** foundation's TextFieldSelectionManager as copy and paste read it. */
abstract class TextFieldState {
    @JvmField var repository: SelectionRepository? = null
    @JvmField var clipboardSource: Any? = null
    @JvmField val dirty = androidx.compose.runtime.mutableStateOf(false)

    abstract suspend fun awaitReady()

    abstract fun currentValue(): FieldValue

    abstract fun onValueChange(value: FieldValue)

    abstract fun setSelectionMode(mode: SelectionMode)

    fun hasSelection() = !currentValue().selection.collapsed

    /** The selected text and its range, or none. */
    fun currentSelectionPair(): Pair<AnnotatedString?, androidx.compose.ui.text.TextRange>? =
        currentValue().let { value -> if (value.selection.collapsed) null else getSelectedText(value) to value.selection }

    companion object {
        @JvmStatic
        fun createValue(text: AnnotatedString, selection: androidx.compose.ui.text.TextRange) = FieldValue(text, selection)
    }
}

/** TextFieldValue.getTextBeforeSelection(maxChars). */
fun getTextBeforeSelection(value: FieldValue, maxChars: Int): AnnotatedString =
    AnnotatedString.of(value.annotatedString.real.subSequence(maxOf(0, value.selection.min - maxChars), value.selection.min))

/** TextFieldValue.getTextAfterSelection(maxChars). */
fun getTextAfterSelection(value: FieldValue, maxChars: Int): AnnotatedString = value.annotatedString.real.let {
    AnnotatedString.of(it.subSequence(value.selection.max, minOf(value.selection.max + maxChars, it.length)))
}

/** TextFieldValue.getSelectedText(). */
fun getSelectedText(value: FieldValue): AnnotatedString =
    AnnotatedString.of(value.annotatedString.real.subSequence(value.selection.min, value.selection.max))
