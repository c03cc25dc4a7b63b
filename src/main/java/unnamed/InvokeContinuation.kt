/*
 * Runs one of two jobs, chosen by the constructor used. The three-argument form passes the stored
 * value and collector to the owner's transform. The two-argument form collects the owner's flow
 * through a LatestValueCollector that is given the scope.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InvokeContinuation private constructor(
    private val caseId: Byte,
    private val owner: TransformingFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: TransformingFlow, collector: FlowCollector<Any?>, value: Any?) : this(0, owner, collector, value)

    /**
     * No value is stored in this case; the owner's flow provides the values instead.
     */
    constructor(owner: TransformingFlow, collector: FlowCollector<Any?>) : this(1, owner, collector, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0.toByte() -> owner.transform(collector, value)
            else -> {
                // Reference shared by the collector across emitted values
                val previous = Ref.ObjectRef<Any?>()
                owner.flow.collect(LatestValueCollector(previous, scope, owner, collector, 0))
            }
        }
    }
}
