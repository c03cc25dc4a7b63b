// compose-runtime's states as compiled code calls them: getValue/setValue on a MutableState, setDoubleValue on a
// MutableDoubleState, setFloatValue on a MutableFloatState. Thin adapters over the real states.
package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** State.getValue. */
fun <T> State<T>.getValue(): T = value

/** MutableState.setValue; like the compiled call, it takes any value. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableState<T>.setValue(value: Any?) {
    this.value = value as T
}

/** State under ActionTask's name; every MutableValue is one. */
interface ReadableValue<T> : State<T>

/** MutableState under the name that the Kotlin files and the case lambdas use; each app state (u32, MutableStateHolder) is one. */
interface MutableValue<T> : MutableState<T>, ReadableValue<T>

/** MutableDoubleState's doubleValue, set as the Kotlin files write it. */
fun MutableDoubleState.set(value: Double) {
    doubleValue = value
}

/** MutableDoubleState.setDoubleValue. */
fun MutableDoubleState.setDouble(value: Double) {
    doubleValue = value
}

/** MutableFloatState.setFloatValue. */
fun MutableFloatState.update(value: Float) {
    floatValue = value
}
