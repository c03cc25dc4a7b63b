/*
 * Works as one of two pass-through collectors, chosen by caseId. Case 0 takes an ItemBatch and
 * sends on only its MatchingItem entries as a new list. Any other caseId reads a StoreState: it
 * sends on the value of a VersionedData and throws for the other states.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class ListFilterFlow(private val upstream: FlowCollector<Any?>, private val caseId: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0.toByte() -> {
                val a1 = (value as ItemBatch).items
                val list = ArrayList<Any?>()
                for (item in a1) {
                    if (item is MatchingItem) {
                        list.add(item)
                    }
                }
                // A batch with no matching items still sends on an empty list.
                upstream.emit(list)
            }
            else -> {
                when (val state = value as StoreState) {
                    is FailedState -> throw state.error
                    is VersionedData -> {
                        val b = state.value
                        upstream.emit(b)
                    }
                    is UninitializedState, is ClosedState, is ReadingState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
