package unnamed

import java.time.Clock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The rain card's clock tick (kind 0): waits for the next full minute of the clock and answers its instant. */
class ClockTicker(private val clock: Clock, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = suspendCall(second as Continuation<*>) {
        delay(60_000 - clock.millis() % 60_000)
        clock.instant()
    }
}

/** The rain card's clock effect (kind 1): keeps the shown instant at the ticker's minute, as long as the card shows. */
class InstantEffect(private val ticker: Function2<Any?, Any?, Any?>, private val state: u32, @Suppress("unused") completion: Continuation<*>?,
    @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = suspendCall(second as Continuation<*>) {
        while (true) {
            state.value = suspendCoroutineUninterceptedOrReturn<Any?> { ticker.invoke(null, it) }
        }
    }
}
