// Library internals under the names that the merged classes' library cases use (TaggedLambda, PayloadHolder, ModeTask,
// ActionFunction, ToggleState, DeferredRender, Specified). Nothing in the app creates those cases; where a body is not
// in the code, the member says so.
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

private fun notInCode(what: String): Nothing = throw UnsupportedOperationException("$what is not in the code")

// ---- TaggedLambda

/** kotlinx-coroutines' list of completion handlers on a job (cases 0 and 19 take theirs off). */
class CompletionRegistry {
    @JvmField val entries: MutableList<Any?> = CopyOnWriteArrayList()

    fun remove(entry: Any?): Boolean = entries.remove(entry)
}

/** A completion handler in a [CompletionRegistry]. */
interface CompletionEntry

/** A completion handle in a [CompletionRegistry]. */
interface CompletionHandle

/** Lifecycle.Event under TaggedLambda's name (case 1 acts on ON_RESUME). */
enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** material3's accessibility-state listener: accessibility enabled, with its touch-exploration and services listeners. */
class AccessibilityStateListener(
    @JvmField val touchExplorationListener: TouchExplorationListener?,
    @JvmField val servicesListener: ServicesStateListener?,
) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val enabledState: MutableState<Boolean> = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }

    companion object {
        /** Whether a switch-access service is on. */
        @JvmStatic
        fun isPrimaryServiceEnabled(manager: AccessibilityManager): Boolean = enabledNamed(manager, "SwitchAccess")

        /** Whether a voice-access service is on. */
        @JvmStatic
        fun isSecondaryServiceEnabled(manager: AccessibilityManager): Boolean = enabledNamed(manager, "VoiceAccess")

        private fun enabledNamed(manager: AccessibilityManager, name: String) =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains(name) == true }
    }
}

/** Touch exploration's state. */
class TouchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField val enabledState: MutableState<Boolean> = mutableStateOf(false)

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }
}

/** The accessibility services' state (API 33): switch access and voice access. */
class ServicesStateListener : AccessibilityManager.AccessibilityServicesStateChangeListener {
    @JvmField val primaryEnabledState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val secondaryEnabledState: MutableState<Boolean> = mutableStateOf(false)

    override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
        primaryEnabledState.value = AccessibilityStateListener.isPrimaryServiceEnabled(manager)
        secondaryEnabledState.value = AccessibilityStateListener.isSecondaryServiceEnabled(manager)
    }
}

/** AccessibilityManager's API 33 calls. */
object AccessibilityApi33 {
    @JvmStatic
    fun addServicesStateListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
}

/** The services listener as the platform's type. */
object ListenerAdapters {
    @JvmStatic
    fun toServicesListener(listener: ServicesStateListener): AccessibilityManager.AccessibilityServicesStateChangeListener = listener
}

/** A linear scale x * factor + offset (case 2 inverts it). */
class ScaleSpec(@JvmField val factor: Float, @JvmField val offset: Float)

/** launch with the defaults that the mask's bits mark, under TaggedLambda's name. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit,
        mask: Int): Task = Launcher.launch(scope, context, start, block, mask)
}

/** Foundation's draggable node: its axis, direction and the value converter of its drag deltas. */
abstract class DraggableNode(@JvmField val orientation: ScrollOrientation, @JvmField val valueConverter: DragConverter) {
    abstract fun isReversed(): Boolean
}

/** Turns a drag's axis component into the value that a [DragScope] takes. */
fun interface DragConverter {
    fun convert(value: Float): Any?
}

/** Foundation's DragScope. */
abstract class DragScope {
    abstract fun dragBy(value: Any?)

    companion object {
        @JvmStatic
        fun dispatch(scope: DragScope, value: Any?) = scope.dragBy(value)
    }
}

/** A pointer's drag delta: a packed Offset. */
class PointerDelta(@JvmField val packedValue: Long)

/** Offset's times under TaggedLambda's name, on packed Offsets. */
object OffsetMath {
    @JvmStatic
    fun scale(offset: Long, factor: Float): Long = (Offset(offset) * factor).packedValue
}

/** Foundation's Orientation under TaggedLambda's name: gd2's values. */
interface Orientation {
    companion object {
        @JvmField val Vertical: ScrollOrientation = gd2.Vertical
        @JvmField val Horizontal: ScrollOrientation = gd2.Horizontal
    }
}

/** A flow that a [CollectingFlow] collects from. */
interface SourceFlow

/** What a [CapturingCallback] of kind 2 hands values to. */
interface FlowTarget

/** A flow over [SourceFlow] whose values go through a callback (case 5). */
class CollectingFlow(@JvmField val source: SourceFlow, @JvmField val callback: CapturingCallback)

/** A merged callback over two captures: kind 2 hands a flow's values to a [FlowTarget]; the click kind calls handler with state. */
class CapturingCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    constructor(target: Any?, kind: Byte) : this(target, null, kind)

    constructor(handler: ClickHandler, state: ClickState) : this(handler, state, 17)

    override fun invoke(): Any? = when (kind.toInt()) {
        17 -> (first as ClickHandler).onClick(second as ClickState)
        else -> notInCode("CapturingCallback kind $kind")
    }
}

/** A click's handler over its state (case 17's action). */
fun interface ClickHandler {
    fun onClick(state: ClickState): Any?
}

/** The state that a [ClickHandler] gets. */
interface ClickState

/** compose-ui's PopupLayout: its position provider and the position update. */
interface PopupLayout {
    fun setPositionProvider(provider: PopupPositionProvider)

    fun updatePosition()
}

/** compose-ui's PopupPositionProvider. */
interface PopupPositionProvider

/** compose-runtime's DisposableEffectScope under TaggedLambda's name; mh0 is one. */
interface EffectScope

/** A DisposableEffect's result that does nothing on dispose; fd is one. */
open class DisposableResult(@Suppress("unused") private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}

/** A modifier value that combines with another (case 7). */
interface ModifierValue {
    fun combine(other: ModifierValue): ModifierValue
}

/** What takes a combined [ModifierValue]. */
interface MeasureTarget {
    fun applyValue(value: ModifierValue)
}

/** A node's running animation (case 8 cancels it on release). */
class AnimationNode {
    @JvmField var runningJob: RunningJob? = null
}

/** A job that can be cancelled. */
class RunningJob(private val job: Job) {
    fun cancel() = job.cancel()
}

/** The completion waiting on an animation's end. */
class PendingAnimation {
    @JvmField var completion: CompletableResult? = null
}

/** A completable deferred result. */
class CompletableResult(private val deferred: kotlinx.coroutines.CompletableDeferred<Any?>) {
    fun complete(value: Any?): Boolean = deferred.complete(value)
}

/** A pointer release. */
interface ReleaseEvent

/** Where case 9 registers a callback: its own registry, or one through its registry owner. */
class CallbackHost(@JvmField val registry: CallbackRegistry?, @JvmField val registryOwner: RegistryOwner?)

/** A callback and the owner that keeps it. */
class CallbackBinding(@JvmField val callback: Any?, @JvmField val owner: CallbackOwner)

/** A registry of callbacks. */
class CallbackRegistry {
    @JvmField val callbacks: MutableList<Any?> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        fun register(registry: CallbackRegistry, callback: Any?) {
            registry.callbacks.add(callback)
        }
    }
}

/** Gives the [CallbackRegistry] of its holder. */
interface RegistryOwner {
    fun getHolder(): RegistryHolder
}

/** A holder of a [CallbackRegistry]. */
class RegistryHolder(@JvmField val registry: CallbackRegistry)

/** An owner of callback entries. */
class CallbackOwner {
    @JvmField val callbacks: MutableList<CallbackEntry> = CopyOnWriteArrayList()
}

/** Calls an owner's callbacks. */
class CallbackInvoker(@Suppress("UNUSED_PARAMETER") unused: Any?, @JvmField val owner: CallbackOwner)

/** An owner's callback entry and its invoker. */
class CallbackEntry(@JvmField val owner: CallbackOwner, @JvmField val invoker: CallbackInvoker)

/** A DisposableEffect's result that undoes a registration (kind 0 a callback, 1 an observer, 2 a restorable entry); zm is one. */
open class DisposeAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        when (kind.toInt()) {
            0 -> (first as CallbackHost).registry?.callbacks?.remove((second as CallbackBinding).callback)
            1 -> {
                val host = first as ObserverHost
                host.observers.remove(second)
                if (host.observers.isEmpty()) host.activeState.value = false
            }
            2 -> (first as RestorableRegistry).entries.remove(second)
        }
    }
}

/** The state that a [ScopedTask] of kind 5 acts on. */
interface TargetState

/** A merged suspend task over an event and a state (case 10 launches kind 5). */
class ScopedTask(@JvmField val event: Any?, @JvmField val state: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notInCode("ScopedTask's body")
}

/** A semantics key under TaggedLambda's name: the real one. */
class PropertyKey(@JvmField val real: SemanticsPropertyKey<Any?>)

/** A style value that case 11 writes. */
class StyleSource(@JvmField val value: Any?)

/** compose-ui's SemanticsPropertyReceiver: the real one, written through its keys. */
class PropertyWriter(@JvmField val real: SemanticsPropertyReceiver) {
    companion object {
        @JvmStatic
        fun put(writer: PropertyWriter, key: PropertyKey, value: Any?) = writer.real.set(key.real, value)

        @JvmStatic
        fun putLong(writer: PropertyWriter, key: PropertyKey, value: Long) = writer.real.set(key.real, value)
    }
}

/** A path to draw. */
interface ShapePath

/** A brush to draw with. */
interface BrushSpec

/** An outline and its path. */
class OutlineHolder(@JvmField val path: ShapePath)

/** compose-ui's ContentDrawScope. */
interface ContentScope : DrawScope {
    fun drawContent()
}

/** compose-ui's DrawScope under TaggedLambda's name, with drawPath and drawRect as the code calls them (defaults by mask). */
interface DrawScope {
    companion object {
        @JvmStatic
        fun drawShape(scope: DrawScope, path: ShapePath, brush: BrushSpec, alpha: Float, style: Any?, mask: Int): Unit =
            notInCode("DrawScope.drawShape")

        @JvmStatic
        fun drawRectangle(scope: DrawScope, brush: BrushSpec, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int): Unit =
            notInCode("DrawScope.drawRectangle")
    }
}

/** A coroutine waiting in a [WaiterQueue]. */
interface Waiter

/** A queue of waiters. */
class WaiterQueue {
    private val waiters = CopyOnWriteArrayList<Waiter>()

    fun remove(waiter: Waiter): Boolean = waiters.remove(waiter)
}

/** Foundation's indication node: pressed or focused, and hovered. */
class IndicationNode {
    @JvmField val activeState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val highlightState: MutableState<Boolean> = mutableStateOf(false)
}

/** A navigation host and its navigator. */
class RouteHost(@JvmField val navigator: RouteNavigator)

/** Navigates to a route. */
interface RouteNavigator {
    fun navigate(route: Route, options: NavOptions?)
}

/** A navigation route. */
interface Route

/** Navigation options. */
interface NavOptions

/** compose-ui's SemanticsPropertyReceiver under the click cases' name: the real one. */
class ActionSet(@JvmField val real: SemanticsPropertyReceiver) {
    fun set(key: SemanticsKey, value: Any?) = real.set(key.real, if (value is LabeledAction) value.real else value)
}

/** A semantics key: the real one. */
class SemanticsKey(@JvmField val real: SemanticsPropertyKey<Any?>)

/** compose-ui's SemanticsActions under the click cases' name. */
object ActionKeys {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onClick = SemanticsKey(SemanticsActions.OnClick as SemanticsPropertyKey<Any?>)
}

/** The semantics keys that case 28 sets. */
object SemanticsKeys {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val floatValueKey = SemanticsKey(androidx.compose.ui.semantics.SemanticsProperties.TraversalIndex as SemanticsPropertyKey<Any?>)
}

/** compose-ui's AccessibilityAction: a label and an action. */
class LabeledAction(label: String?, action: kotlin.jvm.functions.Function0<Any?>?) {
    @JvmField val real = AccessibilityAction(label, action?.let { { (it.invoke() as? Boolean) ?: true } })
}

/** Observes a view's global layout and calls onChange. */
class ViewObserver(private val view: View, private val onChange: kotlin.jvm.functions.Function0<Any?>) :
    ViewTreeObserver.OnGlobalLayoutListener {
    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        onChange.invoke()
    }

    fun remove() = view.viewTreeObserver.removeOnGlobalLayoutListener(this)
}

/** A DisposableEffect's result over what it undoes (kind 7: a [ViewObserver]). */
class DisposableAdapter(private val target: Any?, private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        if (kind.toInt() == 7) (target as ViewObserver).remove()
    }
}

/** A continuation that can be resumed. */
interface Resumable {
    fun resume(value: Any?)
}

/** kotlinx-coroutines' CancellableContinuation: the real one. */
class CancellableResumable(private val real: CancellableContinuation<Any?>) : Resumable {
    override fun resume(value: Any?) = real.resume(value)
}

/** kotlinx-coroutines-android's frame scheduling: its handler. */
class FrameScheduler(@JvmField val handler: Handler)

/** A frame callback posted to a [FrameScheduler]'s handler. */
abstract class FrameTask : Runnable

/** A host of observers, active while it has any. */
class ObserverHost {
    @JvmField val observers: MutableList<Any?> = CopyOnWriteArrayList()
    @JvmField val activeState: MutableState<Boolean> = mutableStateOf(false)
}

/** compose-runtime-saveable's registry: its values and the entries registered with it. */
class RestorableRegistry(@JvmField val owner: StateOwner, @JvmField val values: Map<*, *>?, @JvmField val policy: StatePolicy) {
    @JvmField val entries: MutableList<Any?> = CopyOnWriteArrayList()
}

/** Which values can be saved. */
interface StatePolicy

/** A list's key provider (case 25). */
class ListSpec(@JvmField val provider: Any?)

/** Collects the (key, provider) pairs of a list. */
object PairLists {
    @JvmStatic
    fun collectPairs(items: List<*>, provider: kotlin.jvm.functions.Function0<Any?>): java.util.ArrayList<Any?>? =
        notInCode("PairLists.collectPairs")
}

/** A boxed long. */
class LongBox(@JvmField val value: Long)

/** A painter that draws into a [DrawScope]. */
interface Painter {
    fun draw(scope: DrawScope, params: DrawParams)
}

/** A painter's draw parameters. */
interface DrawParams

/** An animated float's current value. */
interface AnimatedFloat {
    fun current(): Any?
}

/** material3's predictive-back sheet scale. */
object ScaleMath {
    @JvmStatic
    fun scaleX(layer: LayerScope, fraction: Float): Float = notInCode("ScaleMath.scaleX")

    @JvmStatic
    fun scaleY(layer: LayerScope, fraction: Float): Float = notInCode("ScaleMath.scaleY")
}

/** compose-ui's TransformOrigin: a packed pair of fractions. */
object TransformOrigins {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** A click action calling onClick (kind 0). */
class ClickCallback(private val onClick: kotlin.jvm.functions.Function0<Any?>, @Suppress("unused") private val kind: Byte) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        onClick.invoke()
        return true
    }
}

/** A list of waiting values and their continuations. */
class WaitList {
    @JvmField val waiters: MutableList<WaitEntry> = CopyOnWriteArrayList()
}

/** A waiting value and its continuation. */
class WaitEntry(@JvmField val value: Any?, @JvmField val resumable: Resumable)

// ---- ModeTask's job registry (mode 0)

/** What owns a [JobRegistry]. */
class JobOwner(@JvmField val registry: Any?)

/** Jobs by id, changed under its lock. */
class JobRegistry {
    @JvmField val lock = Any()
    @JvmField val entries: MutableMap<Any?, Any?> = HashMap()
}

/** A registered job. */
interface JobEntry

/** The value that ModeTask's mode 1 resets a state to. */
class ClearedState

// ---- ActionFunction

/** kotlin's Ref.BooleanRef under ActionFunction's name. */
class FlagHolder {
    @JvmField var value = false
}

/** A device's state and orientation (ActionFunction's kind 0). */
interface DeviceStatus {
    fun getState(): String?

    fun getOrientation(): LayoutOrientation?
}

/** The orientation that a [DeviceStatus] reports. */
enum class LayoutOrientation { Horizontal, Vertical }

/** compose-runtime's MutableLongState under ActionFunction's name. */
class LongValueHolder(initial: Long) {
    private val state = mutableLongStateOf(initial)

    fun getLong(): Long = state.longValue

    fun setLong(value: Long) {
        state.longValue = value
    }
}

/** animation-core's transition state: whether it runs. */
class TransitionState {
    @JvmField val isRunning: MutableState<Boolean> = mutableStateOf(false)
}

/** animation-core's Transition as ActionFunction's kind 1 drives it frame by frame. */
abstract class AnimatedTransition(@JvmField val transitionState: TransitionState) {
    @JvmField val startTimeNanos = LongValueHolder(Long.MIN_VALUE)
    @JvmField val playTimeNanos = LongValueHolder(0L)
    @JvmField var seekAnimation: Any? = null

    abstract fun isSeeking(): Boolean

    abstract fun onFrame(playTimeNanos: Long, durationScaleZero: Boolean)
}

// ---- ToggleState

/** compose-runtime's MutableState under ToggleState's name (MutableStateHolder is one). */
interface SnapshotValue : MutableValue<Any?>

/** mutableStateOf under ToggleState's name. */
object StateFactory {
    @JvmStatic
    fun mutableOf(value: Any?): MutableStateHolder = ResultUtils.stateOf(value)
}

// ---- DeferredRender

/** What DeferredRender's composable renders in. */
interface RenderContext

/** compose-ui's MeasurePolicy under DeferredRender's name. */
interface LayoutPolicy

/** compose-ui's Modifier under DeferredRender's name. */
interface ModifierSpec

/** compose-ui's Alignment under DeferredRender's name. */
interface AlignmentSpec

/** The composable that DeferredRender restarts. */
object RenderFunctions {
    @JvmStatic
    fun render(context: RenderContext?, measurePolicy: LayoutPolicy?, content: Function2<Any?, Any?, Any?>?, modifier: ModifierSpec?, weight: Float,
        alignment: AlignmentSpec?, textStyle: TextStyleSpec?, composer: ComposerHandle, changed: Int, defaults: Int): Unit =
        notInCode("RenderFunctions.render")
}

/** compose-runtime's updateChangedFlags under DeferredRender's name. */
object ComposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RecomposeFlags.updateChangedFlags(flags)
}

// ---- Specified

/** The spec that a [Specified] gives. */
interface RenderSpec

// ---- PayloadHolder's interfaces and collaborators (short names)

/** gson's ObjectConstructor. */
interface l92 {
    fun m(): Any?
}

/** play-services' OnCompleteListener. */
interface ya2 {
    fun f(task: he4)
}

/** foundation's snapping approach animation. */
interface ui {
    fun c(scope: b43, offset: Float?, velocity: Float?, onFrame: Function1<Any?, Any?>, completion: ef3): Any?
}

/** play-services' RemoteCall. */
interface qg {
    fun accept(client: Any?, source: Any?)
}

/** A provider by index. */
interface xv2 {
    fun get(index: Int): ft0
}

/** What an [xv2] gives. */
interface ft0

/** play-services' Task: successful (h), its result (f) and exception (e). */
class he4(@JvmField val real: com.google.android.gms.tasks.Task<Any?>) {
    fun h(): Boolean = real.isSuccessful

    fun f(): Any? = real.result

    fun e(): Exception? = real.exception
}

/** kotlin's Continuation under PayloadHolder's name. */
interface ef3 : Continuation<Any?>

/** kotlinx-coroutines' CancellableContinuation: j is resumeWith. */
class lu(private val real: CancellableContinuation<Any?>) {
    fun j(result: Any?) = real.resumeWith(if (result is FailureResult) Result.failure(result.exception) else Result.success(result))
}

/** A layout's defaults (PayloadHolder.DEFAULT_LAYOUT). */
class ly2(@JvmField val a: Int, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Int, @JvmField val e: Int)

/** protobuf's MessageInfoFactory. */
interface dy1

/** protobuf's empty MessageInfoFactory (kind 1); b is the generated-messages factory. */
class i01(@JvmField val kind: Byte) : dy1 {
    companion object {
        @JvmField val b = i01(0)
    }
}

/** protobuf's CompositeMessageInfoFactory: its factories. */
class jv1 {
    @JvmField var a: Array<dy1>? = null
}

/** protobuf's Protobuf instance. */
class yo2 private constructor() {
    companion object {
        @JvmField val c = yo2()
    }
}

/** protobuf's Internal.UTF_8. */
object rc1 {
    @JvmField val a: java.nio.charset.Charset = Charsets.UTF_8
}

/** protobuf's descriptor (PayloadHolder's type 14 takes one and reads nothing from it). */
interface o42

/** What PayloadHolder's type 16 is built for (nothing read from it). */
interface y00

/** androidx.window's Consumer adapter: the consumed class and the listener. */
interface gx

/** A window-layout listener. */
interface nq0

/** The proxy's handler: hands what the extension gives to the listener. */
class z50(@JvmField val consumed: gx, @JvmField val listener: nq0) : java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any?, method: java.lang.reflect.Method, args: Array<out Any?>?): Any? = notInCode("z50's consumer")
}

/** androidx.window's Subscription: removes the listener proxy again. */
class a60(private val remove: java.lang.reflect.Method, private val target: Any, private val proxy: Any) {
    fun a() {
        remove.invoke(target, proxy)
    }
}

/** animation-core's ArcSpline.Arc: a segment's mode, times and end points. */
class vi(@JvmField val mode: Int, @JvmField val t0: Float, @JvmField val t1: Float, @JvmField val x0: Float, @JvmField val y0: Float,
    @JvmField val x1: Float, @JvmField val y1: Float)

/** compose-ui's layout-node depth order (DepthSortedSet's comparator). */
fun interface fw0 : Comparator<Any?>

/** compose-ui's DepthSortedSet's TreeSet. */
class kg3(comparator: fw0) : TreeSet<Any?>(comparator)

/** kotlin's throwing check: an IllegalStateException. */
object x91 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlin's throwing require: an IllegalArgumentException. */
object w91 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** gson's UnsafeAllocator (a). */
object lz3 {
    @JvmField val a = Allocator()

    class Allocator {
        private val real = com.google.gson.internal.UnsafeAllocator.INSTANCE

        fun a(type: Class<*>): Any = real.newInstance(type)
    }
}

/** compose-ui-graphics' Canvas under PayloadHolder's name: g translate, b scale, c rotate, f clipRect. */
interface ru {
    fun g(dx: Float, dy: Float)

    fun b(sx: Float, sy: Float)

    fun c(degrees: Float)

    fun f(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
}

/** A merged Runnable (kind 15: shows the keyboard for the focused view). */
class x(private val view: View, private val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() == 15) {
            val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }
}

/** emoji2's EmojiCompat: load state c (and c()), its lock a, the callbacks b and the main handler d. */
class vm0 private constructor() {
    @JvmField val a: java.util.concurrent.locks.ReadWriteLock = java.util.concurrent.locks.ReentrantReadWriteLock()
    @JvmField val b: MutableList<Any?> = ArrayList()
    @JvmField var c: Byte = 0
    @JvmField val d = Handler(android.os.Looper.getMainLooper())

    fun c(): Int {
        a.readLock().lock()
        try {
            return c.toInt()
        } finally {
            a.readLock().unlock()
        }
    }

    companion object {
        private val instance by lazy { vm0() }

        @JvmStatic
        fun a(): vm0 = instance
    }
}

/** A constant State. */
class k81(private val value: Any?) : yh3 {
    override fun getValue(): Any? = value
}

/** emoji2's InitCallback that flips the load state to true once loaded. */
class zc0(@JvmField val state: u32, @JvmField val owner: Any?)

/** emoji2's ListenerDispatcher: tells the callbacks the load state. */
class tm0(private val callbacks: List<*>, private val state: Byte, @Suppress("UNUSED_PARAMETER") error: Throwable?) : Runnable {
    override fun run() {
        if (state.toInt() == 1) callbacks.forEach { (it as zc0).state.value = true }
    }
}

/** A binder interface proxy: its binder d and descriptor e. */
open class xa4(@JvmField val d: android.os.IBinder, @JvmField val e: String)

/** The telemetry service's proxy. */
class yb4(binder: android.os.IBinder, descriptor: String) : xa4(binder, descriptor)

/** play-services' client: h is its service. */
interface fc4 {
    fun h(): Any?
}

/** A Parcelable that a telemetry call sends. */
interface dn3 : android.os.Parcelable

/** play-services' base Stub's constant. */
object lb4 {
    @JvmField val a = 0
}

// ---- PayloadHolder.buildComponent: datatransport's Dagger component over providers

/** javax.inject's Provider under the component's names. */
fun interface Provider0 {
    fun get(): Any?
}

/** dagger's DoubleCheck.provider: the first get is kept. */
object ci0 {
    @JvmStatic
    fun a(provider: Provider0): Provider0 {
        val value by lazy { provider.get() }
        return Provider0 { value }
    }
}

/** dagger's InstanceFactory. */
class b3(private val instance: Any?) : Provider0 {
    override fun get(): Any? = instance
}

/** A factory of the component whose body is not in the code. */
abstract class DaggerFactory : Provider0 {
    override fun get(): Any? = notInCode("${javaClass.simpleName}'s provision")
}

class ha1(@JvmField val a: Provider0, @JvmField val b: Provider0, @JvmField val kind: Byte) : DaggerFactory()

class s24(@JvmField val a: Provider0, @JvmField val kind: Byte) : DaggerFactory()

class fp0(@JvmField val a: Provider0, @JvmField val kind: Byte) : DaggerFactory()

class cd2(@JvmField val a: Provider0, @JvmField val b: Provider0, @JvmField val kind: Byte) : DaggerFactory()

class d81(@JvmField val kind: Byte) : DaggerFactory()

class qm(@JvmField val a: Provider0, @JvmField val b: Provider0, @JvmField val c: Provider0, @JvmField val d: Provider0,
    @JvmField val e: Provider0) : DaggerFactory()

class t10(@JvmField val a: Provider0, @JvmField val b: Provider0, @JvmField val c: Provider0, @JvmField val d: Provider0,
    @JvmField val e: Provider0, @JvmField val f: Provider0, @JvmField val g: Provider0) : DaggerFactory()

/** datatransport's TransportRuntimeComponent: its providers. */
class w90 {
    @JvmField var f: Provider0? = null
    @JvmField var g: Provider0? = null
    @JvmField var h: Provider0? = null
    @JvmField var i: Provider0? = null
    @JvmField var j: Provider0? = null
    @JvmField var k: Provider0? = null
}
