/*
 * Runs one of eleven coroutine bodies, chosen by variantId (0 through 9, with any other id handled
 * as variant 10): drag fling dispatch, frame-synced state collection, widget request handling,
 * cursor blinking, data store updates, pointer event processing, channel draining, flow
 * forwarding, job-then-task sequencing, view model loading from preferences, and application
 * startup steps. invoke asks create for a fresh instance carrying the same variantId and captured
 * values, then starts it. invokeStep switches first on variantId and then on resumeLabel, so each
 * entry continues after the last recorded suspension point. Each body sets resumeLabel before a
 * suspending call and, where it needs a local value again after resuming, keeps it in firstArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel

import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver

import de.telbevia.weatherpush.WeatherPushApplication

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body shared by several call sites; [variantId] selects which body runs.
 */
class RefreshSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Suspension point to continue from; 0 means the body has not started, and a value a variant
     * does not handle leads to the "call to 'resume' before 'invoke'" illegal state error.
     */
    var resumeLabel: Byte = 0
    /**
     * Fixed at construction and copied unchanged into every instance that create returns, so a
     * resumed instance always runs the same body.
     */
    val variantId: Byte
    /**
     * Mutable slot: it holds a captured value, or the scope passed to create, and several bodies
     * overwrite it with a local (scope, handler or model) that must survive a suspension.
     */
    var firstArg: Any? = null
    /**
     * The main object each body acts on, such as the worker, blinker, processor, flow or view
     * model; invokeStep casts it to the type the matching create branch used.
     */
    val secondArg: Any?

    constructor(store: PreferenceStore?, message: UpdateMessage?, callback: StoreCallback?, completion: Continuation<*>?) : super(2, completion) {
        // The store goes to firstArg and the message to secondArg, the same slots variant 4 in
        // invokeStep reads them back from.
        variantId = 4
        firstArg = store
        secondArg = message
    }

    /**
     * Used by variants 2, 5, 6, 7, 9 and 10, which capture a single object; firstArg stays null
     * until create or the body fills it.
     */
    constructor(arg: Any?, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        variantId = variant
        secondArg = arg
    }

    /**
     * Used by variants 0, 1, 3 and 8, which capture two objects, kept in firstArg and secondArg in
     * that order.
     */
    constructor(arg: Any?, otherArg: Any?, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        variantId = variant
        firstArg = arg
        secondArg = otherArg
    }

    /**
     * arg is the receiver scope and completion the caller's continuation; the unit success value
     * is the first resume value, which every label 0 branch only checks for failure.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        val unit = Result.success(Unit)
        when (variantId.toInt()) {
            3 -> {
                val scope = arg as CoroutineScope?
                (create(completion as Continuation<*>?, scope) as RefreshSuspendLambda).invokeSuspend(unit)
                // The blink body ends only by throwing or by returning the suspended marker, so
                // the caller is told it suspended.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            7 -> {
                // Variant 7 receives a producer scope, which its body later hands to the flow
                // collector.
                val scope = arg as ProducerScope<Any?>?
                return (create(completion as Continuation<*>?, scope) as RefreshSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                // All other variants take a plain coroutine scope as receiver.
                val scope = arg as CoroutineScope?
                return (create(completion as Continuation<*>?, scope) as RefreshSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a new instance of the same variant with the same captured values and the given
     * completion. Variants 2, 5, 7 and 10 store value, the receiver scope passed from invoke, in
     * firstArg so their bodies can read it; the other variants ignore value.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val second = secondArg
        return when (variantId.toInt()) {
            0 -> RefreshSuspendLambda(firstArg as DragNode?, second as VelocityEvent?, completion, 0)
            1 -> RefreshSuspendLambda(firstArg as FlowStateOwner?, second as FlowCollector<Any?>?, completion, 1)
            2 -> RefreshSuspendLambda(second as AsyncRequestWorker?, completion, 2).apply {
                firstArg = value
            }
            3 -> RefreshSuspendLambda(firstArg as JobHandle?, second as CursorBlinker?, completion, 3)
            // Variant 4 goes through the four-argument constructor, passing null for the callback.
            4 -> RefreshSuspendLambda(firstArg as PreferenceStore?, second as UpdateMessage?, null, completion)
            5 -> RefreshSuspendLambda(second as EventProcessor?, completion, 5).apply {
                firstArg = value
            }
            6 -> RefreshSuspendLambda(second as ChannelWorker?, completion, 6)
            7 -> RefreshSuspendLambda(second as Flow<Any?>?, completion, 7).apply {
                firstArg = value
            }
            8 -> RefreshSuspendLambda(firstArg as JobHandle?, second as PendingTask?, completion, 8)
            9 -> RefreshSuspendLambda(second as WeatherViewModel?, completion, 9)
            else -> RefreshSuspendLambda(second as WeatherPushApplication?, completion, 10).apply {
                firstArg = value
            }
        }
    }

    /**
     * obj is the value the last suspension resumed with, or the initial unit. The result is the
     * body's final value, the suspended marker when it stopped at a suspension point, or null
     * after an error helper has run.
     */
    override fun invokeStep(obj: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val second = secondArg
        when (variantId.toInt()) {
            0 -> {
                // Variant 0 hands a drag velocity to the node when dragging stops.
                val node = firstArg as DragNode
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        // The velocity sign is flipped for a reversed node and then reduced to the
                        // component along the node's orientation. Example: a velocity with y
                        // component 300 on a reversed vertical node passes -300 to onDragStopped.
                        val velocity = (second as VelocityEvent).velocity
                        val scaled: Long
                        if (node.isReversed()) {
                            scaled = VelocityMath.times(velocity, -1.0f)
                        } else {
                            scaled = VelocityMath.times(velocity, 1.0f)
                        }
                        val amount = if (node.orientation == ScrollOrientation.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                        resumeLabel = 1
                        if (node.onDragStopped(amount, this) === suspended) {
                            return suspended
                        }
                    }
                    // After onDragStopped resumes, only a failure is surfaced; the body then ends
                    // with Unit.
                    1, 2 -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                // Variant 1 waits for one frame before collecting the owner's state into the
                // captured collector.
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        val frameCallback = SimpleLambda(18)
                        resumeLabel = 1
                        val context = callContext
                        // The frame clock is taken from this coroutine's own context, so the wait
                        // follows that context's frame timing.
                        if (CoroutineHelpers.monotonicFrameClock(context).awaitFrame(LambdaWrapper(frameCallback, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(obj)
                    2 -> {
                        ResultUtils.throwOnFailure(obj)
                        // A resume after collect counts as an error: collect is treated as never
                        // returning normally.
                        Errors.nothingReturned()
                        return null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With no state flow the body ends at once with Unit and nothing is collected.
                val state = (firstArg as FlowStateOwner).stateFlow() ?: return Unit
                val collector = CollectorLambda(second as FlowCollector<Any?>?, 0)
                resumeLabel = 2
                MutableObservableState.collect(state as MutableObservableState, collector, this)
                // The body reports suspended unconditionally after starting collect, and a later
                // resume lands on the label 2 error branch.
                return suspended
            }
            2 -> {
                // Variant 2 runs one widget request and always finishes with a success result
                // unless something throws.
                val worker = second as AsyncRequestWorker
                val context: Context = worker.a
                val request = worker.h
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        val scope = firstArg as CoroutineScope?
                        if (request.hasUpdateRequest()) {
                            val update = request.updateRequest()
                            // The handler class is loaded by name and built with its no-argument
                            // constructor; if the instance is not a WidgetRequestHandler, nothing
                            // runs and the body still reports success.
                            val instance = Class.forName(update.className()).getDeclaredConstructor().newInstance()
                            val handler = instance as? WidgetRequestHandler
                            if (handler != null) {
                                // Widget ids are converted to an int array before the handler
                                // receives them.
                                val ids = ArrayConversions.toIntArray(update.widgetIds())
                                resumeLabel = 1
                                if (handler.handleUpdate(scope, context, ids, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasDeleteRequest()) {
                            val delete = request.deleteRequest()
                            val instance = Class.forName(delete.className()).getDeclaredConstructor().newInstance()
                            val handler = instance as? WidgetRequestHandler
                            if (handler != null) {
                                val ids = ArrayConversions.toIntArray(delete.widgetIds())
                                resumeLabel = 2
                                if (handler.handleDelete(scope, context, ids, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasKeyedRequest()) {
                            val keyed = request.keyedRequest()
                            val instance = Class.forName(keyed.className()).getDeclaredConstructor().newInstance()
                            val handler = instance as? WidgetRequestHandler
                            if (handler != null) {
                                val widgetId = keyed.widgetId()
                                val key = keyed.key()
                                resumeLabel = 3
                                if (handler.handleKeyedRequest(scope, context, widgetId, key, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (!request.hasCallbackRequest()) {
                            if (request.hasCleanupRequest()) {
                                // Cleanup needs no handler class, only the context.
                                val cleaner = WidgetStateCleaner(context)
                                resumeLabel = 5
                                if (cleaner.clean(this) === suspended) {
                                    return suspended
                                }
                            } else if (request.hasOptionsRequest()) {
                                val options = request.optionsRequest()
                                val instance = Class.forName(options.className()).getDeclaredConstructor().newInstance()
                                val handler = instance as? WidgetRequestHandler
                                if (handler != null) {
                                    val widgetId = options.widgetId()
                                    val data = options.optionsBytes()
                                    // An empty payload uses the shared empty array; otherwise the
                                    // bytes are copied into a new array of exactly that size.
                                    val size = data.size()
                                    val bytes: ByteArray
                                    if (size == 0) {
                                        bytes = ByteArrays.EMPTY
                                    } else {
                                        bytes = ByteArray(size)
                                        data.copyTo(size, bytes)
                                    }
                                    // The bytes are unmarshalled into a pooled Parcel, which is
                                    // rewound to position 0 before the Bundle is read and then
                                    // recycled.
                                    val parcel = Parcel.obtain()
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    parcel.setDataPosition(0)
                                    val bundle = Bundle.CREATOR.createFromParcel(parcel)
                                    parcel.recycle()
                                    resumeLabel = 6
                                    if (handler.handleOptionsChanged(scope, context, widgetId, bundle, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        } else {
                            val callbackRequest = request.callbackRequest()
                            val callbackClassName = callbackRequest.callbackClassName()
                            // Callback parameters arrive as a serialized Bundle and are decoded
                            // the same way as the options payload.
                            val data = callbackRequest.parametersBytes()
                            val size = data.size()
                            val bytes: ByteArray
                            if (size == 0) {
                                bytes = ByteArrays.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                data.copyTo(size, bytes)
                            }
                            ActionCallbackBroadcastReceiver.Companion
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            parcel.recycle()
                            BundleConversions.toParameters(bundle)
                            resumeLabel = 4
                            val callbackClass = Class.forName(callbackClassName)
                            // A callback class that does not implement ActionCallbackContract
                            // fails with an illegal state error.
                            if (ActionCallbackContract::class.java.isAssignableFrom(callbackClass)) {
                                val callback = callbackClass.getDeclaredConstructor().newInstance()
                                CallbackDispatch.reject(callback)
                                throw NullPointerException()
                            }
                            Errors.illegalState("Provided class must implement ActionCallback.")
                            return null
                        }
                    }
                    // Every handler path resumes here and falls through to the success result.
                    1, 2, 3, 4, 5, 6 -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The success carries empty work data; it is also the result when no request kind
                // matched or the handler class had the wrong type.
                return SuccessResult(WorkData.EMPTY)
            }
            3 -> {
                // Variant 3 blinks the cursor by toggling its alpha between 1 and 0.
                val blinker = second as CursorBlinker
                val label = resumeLabel.toInt()
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj)
                    // A previous blink job, if any, is cancelled and joined before this body
                    // touches alpha.
                    val job = firstArg as JobHandle?
                    if (job != null) {
                        resumeLabel = 1
                        job.cancel(null)
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(obj)
                } else if (label != 2 && label != 3 && label != 4) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Any exit from the blink loop, including cancellation, sets alpha back to 0 in
                // the catch before rethrowing.
                try {
                    var skipFirstDelay = false
                    when (label) {
                        2 -> {
                            ResultUtils.throwOnFailure(obj)
                            throw UnreachableException(0)
                        }
                        3 -> {
                            ResultUtils.throwOnFailure(obj)
                            // Label 3 resumes after a visible-phase delay, so it goes straight
                            // into the loop and hides the cursor.
                            skipFirstDelay = true
                        }
                        4 -> {
                            ResultUtils.throwOnFailure(obj)
                            // Label 4 resumes after the hidden-phase delay; the cursor is shown
                            // again before the next visible delay.
                            blinker.alpha.update(1.0f)
                        }
                        else -> {
                            // With blinking disabled the cursor stays fully visible and the body
                            // waits until it is cancelled.
                            blinker.alpha.update(1.0f)
                            if (!blinker.blinkEnabled) {
                                resumeLabel = 2
                                Delays.awaitCancellation(this)
                                return suspended
                            }
                        }
                    }
                    // A fresh start shows the cursor for 500 ms before the first hide.
                    if (!skipFirstDelay) {
                        resumeLabel = 3
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each loop hides the cursor for 500 ms and shows it for 500 ms, a 1000 ms
                    // period; whenever a delay suspends, the body returns and its resume re-enters
                    // at label 4 or 3.
                    do {
                        blinker.alpha.update(0.0f)
                        resumeLabel = 4
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                        blinker.alpha.update(1.0f)
                        resumeLabel = 3
                    } while (Delays.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    blinker.alpha.update(0.0f)
                    throw e
                }
            }
            4 -> {
                // Variant 4 runs a store update, first re-reading and initializing the store when
                // the last read failed or never happened.
                val message = second as UpdateMessage
                val store = firstArg as PreferenceStore
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        // With data present the update runs at once, and the update runner's
                        // result is returned directly, even when it is the suspended marker.
                        val state = store.stateHolder.current()
                        if (state is DataState) {
                            val transform = message.transform
                            val callerContext = message.callerContext
                            resumeLabel = 1
                            return store.updateRunner().run(TransformLambda(store, null, callerContext, transform, null), this)
                        }
                        // Any state other than data, read exception or uninitialized ends here: a
                        // final state rethrows its error, a pending state raises an illegal state
                        // error, and anything else fails the when check.
                        if (state !is ReadExceptionState && state !is UninitializedState) {
                            if (state is FinalState) {
                                throw state.error
                            }
                            if (state is PendingState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        // When the current state differs from the one recorded in the message, its
                        // error is thrown; when it is the same state, the store is read and
                        // initialized before the update.
                        if (state !== message.lastState) {
                            throw (state as ReadExceptionState).error
                        }
                        resumeLabel = 2
                        if (ReadSupport.readAndInit(InitLambda(store, null), this) === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1 and 3 resume after the update runner and return its value as the
                    // body's result.
                    1 -> {
                        ResultUtils.throwOnFailure(obj)
                        return obj
                    }
                    2 -> ResultUtils.throwOnFailure(obj)
                    3 -> {
                        ResultUtils.throwOnFailure(obj)
                        return obj
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached once reading and initializing has finished; the update then runs with
                // the caller's context and transform.
                val transform = message.transform
                val callerContext = message.callerContext
                resumeLabel = 3
                return store.updateRunner().run(TransformLambda(store, null, callerContext, transform, null), this)
            }
            5 -> {
                // Variant 5 receives input events from the processor's channel and processes each
                // one until the scope stops being active.
                val processor = second as EventProcessor
                val label = resumeLabel.toInt()
                if (label != 0 && label != 1 && label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj)
                }
                // The scope comes from create and is stored back into firstArg before each
                // suspension, so a resume reads the same scope.
                val scope = firstArg as CoroutineScope
                try {
                    var next: Any?
                    if (label == 1) {
                        ResultUtils.throwOnFailure(obj)
                        next = obj
                    } else {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(obj)
                        }
                        // An inactive scope ends the body with Unit after clearing activeGesture.
                        if (!CoroutineHelpers.isActive(scope.coroutineContext)) {
                            processor.activeGesture = null
                            return Unit
                        }
                        val events = processor.events
                        firstArg = scope
                        resumeLabel = 1
                        next = events.receive(this)
                        if (next === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        val event = next as InputEvent
                        // The two thresholds are converted with the processor's density on every
                        // event. Example: at density 2.0 they become 12 and 2 pixels.
                        val largeThreshold = processor.density.toPx(6.0f)
                        val smallThreshold = processor.density.toPx(1.0f)
                        val target = processor.target
                        firstArg = scope
                        resumeLabel = 2
                        // Each event must finish processing before the next receive, so events are
                        // handled one at a time and in channel order.
                        if (processor.process(target, event, largeThreshold, smallThreshold, this) === suspended) {
                            return suspended
                        }
                        if (!CoroutineHelpers.isActive(scope.coroutineContext)) {
                            processor.activeGesture = null
                            return Unit
                        }
                        val events = processor.events
                        firstArg = scope
                        resumeLabel = 1
                        next = events.receive(this)
                        if (next === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // On failure or cancellation activeGesture is cleared before the error is
                    // rethrown.
                    processor.activeGesture = null
                    throw e
                }
            }
            6 -> {
                // Variant 6 takes elements from the worker's channel and runs the handler on each
                // until the remaining counter reaches zero.
                val worker = second as ChannelWorker
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        // The counter must be positive before the first receive; zero or less
                        // fails the check.
                        if (((worker.remaining as CounterBox).count as AtomicInteger).get() <= 0) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // Label 1 resumes with a received element; the handler saved in firstArg
                        // before suspending is used and the slot is cleared.
                        val handler: Function2<Any?, Any?, Any?> = firstArg as ElementHandler
                        ResultUtils.throwOnFailure(obj)
                        firstArg = null
                        resumeLabel = 2
                        if (handler.invoke(obj, this) === suspended) {
                            return suspended
                        }
                        // Reaching zero ends the body. Example: with a count of 3, the body
                        // returns Unit after the third element has been handled.
                        if (((worker.remaining as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(obj)
                        if (((worker.remaining as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // ensureActive throws once the worker's job is cancelled, so no further
                    // element is taken.
                    CoroutineHelpers.ensureActive((worker.scope as ScopeHolder).job)
                    val handler: Function2<Any?, Any?, Any?> = worker.handler as ElementHandler
                    val channel = worker.channel as Channel<Any?>
                    firstArg = handler
                    resumeLabel = 1
                    val element = channel.receive(this)
                    if (element === suspended) {
                        // A suspended receive or handler call leaves the loop, and the suspended
                        // marker is returned; the resume re-enters at label 1 or 2.
                        break
                    }
                    firstArg = null
                    resumeLabel = 2
                    if (handler.invoke(element, this) === suspended) {
                        break
                    }
                    if (((worker.remaining as CounterBox).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                return suspended
            }
            7 -> {
                // Variant 7 collects the captured flow into a collector built around the producer
                // scope, then ends with Unit.
                val flow = second as Flow<Any?>
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        val scope = firstArg as ProducerScope<Any?>?
                        val collector = CollectorLambda(scope, 4)
                        resumeLabel = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> ResultUtils.throwOnFailure(obj)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        // Variant 8 joins the captured job first, so the pending task starts only
                        // after that job has finished.
                        val job = firstArg as JobHandle
                        resumeLabel = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(obj)
                    2 -> {
                        ResultUtils.throwOnFailure(obj)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val task = second as PendingTask
                resumeLabel = 2
                // The task's own result is dropped; the body ends with Unit either right away or
                // when label 2 resumes.
                if (task.run(this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            9 -> {
                // Variant 9 loads the view model's state from a preferences snapshot and, when
                // needed, fetches a forecast.
                val model = second as WeatherViewModel
                val snapshotResult: Any?
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(obj)
                        val source = model.preferences
                        resumeLabel = 1
                        // The snapshot read may suspend; label 1 then resumes with the snapshot in
                        // obj.
                        snapshotResult = source.read(this)
                        if (snapshotResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(obj)
                        snapshotResult = obj
                    }
                    2 -> {
                        // Label 2 resumes after the background forecast load; the model saved in
                        // firstArg receives the result before loading is marked done.
                        val target = firstArg as WeatherViewModel
                        ResultUtils.throwOnFailure(obj)
                        val forecast = obj as Forecast?
                        target.forecast.setValue(forecast)
                        model.loaded.setValue(true)
                        model.onLoaded()
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val prefs = snapshotResult as PreferenceSnapshot
                // A missing stored place falls back to WeatherViewModel.DEFAULT_PLACE.
                val storedPlace = PreferenceDecoding.decode(prefs, PreferenceKeys.PLACE, Place.serializer()) as Place?
                val place = if (storedPlace == null) WeatherViewModel.DEFAULT_PLACE else storedPlace
                model.place.setValue(place)
                // A missing saved-places entry becomes an empty list; each place is mapped to a
                // saved place, and the list capacity is the source size when known, otherwise 10.
                var places: Iterable<*>? = PreferenceDecoding.decode(prefs, PreferenceKeys.SAVED_PLACES, model.placeListSerializer) as List<*>?
                if (places == null) {
                    places = EmptyItems.INSTANCE
                }
                val savedPlaces = ArrayList<Any?>(IterableSizes.sizeOrDefault(places, 10))
                for (savedPlace in places as Iterable<Place>) {
                    savedPlaces.add(PlaceUtils.toSavedPlace(savedPlace))
                }
                model.savedPlaces.setValue(savedPlaces)
                // The option is on only when the stored value is exactly "1"; a missing or any
                // other value gives false.
                val optionEnabled = Equality.areEqual(prefs.get(PreferenceKeys.OPTION_FLAG), "1")
                model.optionEnabled.setValue(optionEnabled)
                val selectedKey = PreferenceKeys.SELECTED_PLACE
                val serializer: Serializer = Place.serializer()
                // A stored selection that fails to decode is treated as absent instead of failing
                // the whole load.
                val encoded = prefs.get(selectedKey) as String?
                var decoded: Any?
                if (encoded != null) {
                    decoded = try {
                        JsonFormat.DEFAULT.decode(serializer, encoded)
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    if (decoded is FailureResult) {
                        decoded = null
                    }
                } else {
                    decoded = null
                }
                var selected = decoded as Place?
                if (selected == null) {
                    selected = model.currentPlace()
                    if (!model.hasCurrentPlace()) {
                        selected = null
                    }
                }
                model.selectedPlace.setValue(selected)
                val parsedPrimary = PlaceUtils.parsePrimaryUnit(prefs.get(PreferenceKeys.PRIMARY_UNIT) as String?)
                val conversions = UnitSystem.CONVERSIONS
                // An unparseable or missing primary unit falls back to a default derived from the
                // unit conversions.
                val primaryUnit = if (parsedPrimary == null) PlaceUtils.defaultPrimaryUnit(conversions) else parsedPrimary
                model.primaryUnit.setValue(primaryUnit)
                val secondaryText = prefs.get(PreferenceKeys.SECONDARY_UNIT) as String?
                val secondaryUnit = PlaceUtils.parseSecondaryUnit(secondaryText)
                model.secondaryUnit.setValue(secondaryUnit)
                val thresholdText = prefs.get(PreferenceKeys.THRESHOLD) as String?
                var threshold = 3.0
                if (thresholdText != null) {
                    val parsed = NumberParsing.toDoubleOrNull(thresholdText)
                    if (parsed != null) {
                        threshold = parsed
                    }
                }
                model.threshold.setDouble(threshold)
                // Linear search over the chart types for the one whose key equals the stored
                // value; with no match, including a missing value, the mode is Chart.
                val displayModes = EntryIterator(ChartType.ENTRIES, 0)
                var mode: Any?
                do {
                    if (!displayModes.hasNext()) {
                        mode = null
                        break
                    }
                    mode = displayModes.next()
                } while (!(mode as ChartType).key.equals(prefs.get(PreferenceKeys.DISPLAY_MODE)))
                val foundMode = mode as ChartType?
                val displayMode = if (foundMode == null) ChartType.Chart else foundMode
                model.displayMode.setValue(displayMode)
                // Same search over theme modes; with no match the theme is System.
                val themeModes = EntryIterator(ThemeMode.ENTRIES, 0)
                var theme: Any?
                do {
                    if (!themeModes.hasNext()) {
                        theme = null
                        break
                    }
                    theme = themeModes.next()
                } while (!(theme as ThemeMode).key.equals(prefs.get(PreferenceKeys.THEME_MODE)))
                val foundTheme = theme as ThemeMode?
                val themeMode = if (foundTheme == null) ThemeMode.System else foundTheme
                model.themeMode.setValue(themeMode)
                // A forecast is fetched on the background dispatcher only when none is set yet;
                // the model goes into firstArg so that label 2 can finish the load.
                if (model.forecast.getValue() as Forecast? == null) {
                    val dispatcher = BackgroundDispatcher
                    val load = LoadLambda(model, null, 3)
                    firstArg = model
                    resumeLabel = 2
                    val loadedForecast = ContextSwitch.withContext(dispatcher, load, this)
                    if (loadedForecast === suspended) {
                        return suspended
                    }
                    model.forecast.setValue(loadedForecast as Forecast?)
                }
                // Loaded is set before onLoaded is called, on both the direct path and the label 2
                // path.
                model.loaded.setValue(true)
                model.onLoaded()
                return Unit
            }
            else -> {
                // Variant 10 runs five startup steps in order, each one best-effort.
                val application = second as WeatherPushApplication
                val scope = firstArg as CoroutineScope?
                val label = resumeLabel.toInt()
                // Label 0 is a fresh start; labels 1 to 5 mark the step that just resumed, and its
                // failure is swallowed.
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj)
                } else if (label in 1..5) {
                    // Startup steps are best-effort: a failed step does not stop the following ones.
                    try {
                        ResultUtils.throwOnFailure(obj)
                    } catch (e: Throwable) {
                    }
                    // Label 5 means the last step has finished, so the body ends.
                    if (label == 5) {
                        return Unit
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The label checks skip steps that already ran. Example: a resume at label 2 skips
                // the first two steps and continues with StartupStep(1).
                if (label < 1) {
                    try {
                        val step = InitialStartupTask()
                        firstArg = scope
                        resumeLabel = 1
                        if (AppStartup.runStep(step, application, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                if (label < 2) {
                    try {
                        val step = StartupStep(0)
                        firstArg = scope
                        resumeLabel = 2
                        if (AppStartup.runStep(step, application, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                if (label < 3) {
                    try {
                        val step = StartupStep(1)
                        firstArg = scope
                        resumeLabel = 3
                        if (AppStartup.runStep(step, application, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                if (label < 4) {
                    try {
                        val step = StartupAction(0)
                        firstArg = scope
                        resumeLabel = 4
                        if (AppStartup.runStep(step, application, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                // The last step always runs; it ends with Unit on success or failure, and only a
                // suspension returns the marker.
                try {
                    val step = StartupAction(1)
                    firstArg = null
                    resumeLabel = 5
                    if (AppStartup.runStep(step, application, this) !== suspended) {
                        return Unit
                    }
                } catch (e: Throwable) {
                    return Unit
                }
                return suspended
            }
        }
    }
}
