@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambda with four forms chosen by [mode]. Form 0 takes an [InlineLong] argument and hands it to
// [Delays.delay]; forms 1 to 3 start from a coroutine scope and call the host's scheduler.
class TimedCallCoroutine(
    private val host: TimeHost,
    private var timeMillis: Long,
    continuation: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    // Whether the first call has already been made.
    private var started: Boolean = false

    // Form 0; the caller sets [timeMillis] afterwards.
    constructor(host: TimeHost, continuation: Continuation<Any?>?) : this(host, 0L, continuation, 0)

    /**
     * Each call builds a new instance so the caller's state is never reused. Form 0 makes it
     * directly and takes the argument as its time; the other forms go through create.
     */
    override fun invoke(description: Any?, routine: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val completion = routine as Continuation<Any?>?
                val p = TimedCallCoroutine(host, completion)
                p.timeMillis = (description as InlineLong).value
                return p.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val p = create(description as CoroutineScope, routine as Continuation<*>)
                return (p as TimedCallCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0.toByte() -> {
                // Form 0 takes its value from the argument instead of copying it.
                val p = TimedCallCoroutine(host, completion as Continuation<Any?>)
                p.timeMillis = (value as InlineLong).value
                return p
            }
            // Forms 1 to 3 copy this instance's time and form into a fresh coroutine whose started
            // flag is false.
            1.toByte() -> return TimedCallCoroutine(host, timeMillis, completion as Continuation<Any?>, 1)
            2.toByte() -> return TimedCallCoroutine(host, timeMillis, completion as Continuation<Any?>, 2)
            else -> return TimedCallCoroutine(host, timeMillis, completion as Continuation<Any?>, 3)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val activeScope = COROUTINE_SUSPENDED
        // A set flag means this is a resumption rather than the first step.
        if (started) {
            // Resumed after suspending: form 0 passes on the call's result, the others finish with Unit.
            if (started) {
                result.throwOnFailure()
                return if (mode == 0.toByte()) result.getOrNull() else Unit
            }
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        result.throwOnFailure()

        // Set before calling out, so that a resume from the scheduler takes the resumed branch.
        started = true
        when (mode) {
            0.toByte() -> {
                // The delay's result is returned as is: either COROUTINE_SUSPENDED or the finished
                // value.
                return Delays.delay(host.scheduler, timeMillis, this)
            }
            1.toByte() -> {
                val w = host.scheduler
                val block = TimedBlock(timeMillis, null)
                val r = w.run(TimeSource.UserInput, block, this)
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result means
                // the call finished at once, so the coroutine completes with Unit.
                return if (r == activeScope) activeScope else Unit
            }
            2.toByte() -> {
                val w = host.scheduler
                // Forms 2 and 3 differ only in the flag passed to schedule.
                val r = w.schedule(timeMillis, true, this)
                return if (r == activeScope) activeScope else Unit
            }
            else -> {
                val w = host.scheduler
                val r = w.schedule(timeMillis, false, this)
                return if (r == activeScope) activeScope else Unit
            }
        }
    }
}
