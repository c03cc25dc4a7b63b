// Compose foundation and runtime internals that RefreshSuspendLambda's library kinds (0, 1, 3, 5) name; nothing in
// the build creates those kinds, so these are the declarations they call, over the real types where there are some.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Foundation's scroll and drag axis (Orientation) under CoreUtils's name. */
enum class gd2 : ScrollOrientation { Vertical, Horizontal }

/** Foundation's scroll and drag axis under RefreshSuspendLambda's and OverscrollEffects' name: gd2 is the one class under it. */
interface ScrollOrientation {
    companion object {
        @JvmField val Vertical: ScrollOrientation = gd2.Vertical
        @JvmField val Horizontal: ScrollOrientation = gd2.Horizontal
    }
}

/** Foundation's draggable node. */
interface DragNode {
    val orientation: ScrollOrientation

    fun isReversed(): Boolean

    fun onDragStopped(velocity: Float, completion: Continuation<*>): Any?
}

/** Foundation's DragStopped event; the velocity is a packed Velocity. */
interface VelocityEvent {
    val velocity: Long
}

/** Velocity's arithmetic on its packed form: x in the high 32 bits, y in the low ones. */
object VelocityMath {
    fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    fun times(velocity: Long, factor: Float): Long =
        (x(velocity) * factor).toRawBits().toLong() shl 32 or ((y(velocity) * factor).toRawBits().toLong() and 0xFFFFFFFFL)
}

/** What holds the state flow that RefreshSuspendLambda kind 1 collects. */
interface FlowStateOwner {
    fun stateFlow(): MutableObservableState?
}

/** A flow collector handing each value on: to a channel flow's scope (kind 4) or to a consumer. */
class CollectorLambda(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 4) (target as ProducerScope<Any?>).send(value) else (target as FlowCollector<Any?>).emit(value)
    }
}

/** MutableStateFlow. */
class MutableObservableState(flow: MutableStateFlow<Any?>) : bi3(flow) {
    companion object {
        fun collect(state: MutableObservableState, collector: FlowCollector<Any?>, completion: Continuation<*>): Any? =
            suspendCall(completion) { state.collect(collector) }
    }
}

/** A no-op lambda of one argument, by kind. */
class SimpleLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** A frame callback handing the frame time to a lambda, by kind. */
class LambdaWrapper(private val block: (Any?) -> Any?, @Suppress("unused") private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = block(frameTimeNanos)
}

/** withFrameNanos. */
fun MonotonicFrameClock.awaitFrame(onFrame: (Long) -> Any?, completion: Continuation<*>): Any? =
    suspendCall(completion) { withFrameNanos(onFrame) }

/** Foundation's CursorAnimationState: the cursor's alpha and whether it blinks. */
interface CursorBlinker {
    val alpha: MutableFloatState
    val blinkEnabled: Boolean
}

/** CursorAnimationState under CoroutineBlock's name: the blink job that runs (kind 0 replaces it). */
abstract class RefreshCoordinator : CursorBlinker {
    @JvmField
    val pendingJob = java.util.concurrent.atomic.AtomicReference<Any?>()
}

/** A pointer input event. */
interface InputEvent

/** Foundation's mouse-wheel scrolling logic: the events it receives and how it scrolls by them. */
interface EventProcessor {
    var activeGesture: Any?
    val events: ReceiveChannel<InputEvent>
    val density: Density
    val target: Any?

    fun process(target: Any?, event: InputEvent, largeThreshold: Float, smallThreshold: Float, completion: Continuation<*>): Any?
}

/** Density's Dp.toPx with the Dp as its float value. */
fun Density.toPx(dp: Float): Float = dp * density
