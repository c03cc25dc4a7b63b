// kotlin-stdlib and kotlinx-coroutines pieces that CoreUtils's helpers name, under the code's short names: thin
// adapters over the real libraries, and the smallest classes where the real one is internal to its library.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlin's SequenceBuilderIterator (private to the stdlib) as createScope uses it: h is the next step. */
class u83 : Continuation<Unit> {
    @JvmField
    var h: Continuation<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        h = null
    }
}

// od1 is declared in ComposeLibrary.kt; its stdlib member is added here.
/** createCoroutineUnintercepted(receiver, completion) for a suspend block in compiled form (receiver, continuation). */
fun <T> od1.Companion.k(receiver: Any?, completion: Continuation<T>, block: Function2<Any?, Any?, Any?>): Continuation<Unit> {
    val suspendBlock: suspend Any?.() -> T = {
        suspendCoroutineUninterceptedOrReturn<T> { continuation -> block.invoke(this, continuation) }
    }
    return suspendBlock.createCoroutineUnintercepted(receiver, completion)
}

/**
 * The suspend lambda that clearInterruptAndRunBlocking hands to runBlocking (kind 6). It is CoroutineBlock's kind 6,
 * which starts the block on runBlocking's event loop and waits for it; that kind reads the loop's interceptor under a
 * type that the real one is not (CoroutineBlockInternals.kt), so this one calls the block in runBlocking's scope.
 */
class g90(private val block: Function2<Any?, Any?, Any?>, @Suppress("unused") completion: Continuation<*>?, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = block.invoke(first, second)
}

/** kotlin's EmptyCoroutineContext. */
object jn0 {
    @JvmField
    val f: CoroutineContext = EmptyCoroutineContext
}

/** kotlin's Ref.FloatRef: f is the element. */
class xu2 {
    @JvmField
    var f = 0f
}

/** The throw of NoWhenBranchMatchedException. */
object ks0 {
    @JvmStatic
    fun b(): Nothing = WhenErrors.noBranchMatched()
}

/** compose-ui-unit's throwIllegalArgumentException. */
object z91 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
