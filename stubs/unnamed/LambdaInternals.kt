// Library names under short names that ComposableLambda needs and that other first-commit files (MultiStepFunction,
// ContentLambda, ComposableContentLambda) name too, with only the members ComposableLambda uses: kotlinx-coroutines'
// CoroutineScope, compose-runtime's State, compose-ui-unit's Dp comparison and Glance's ColorProvider.
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** kotlinx-coroutines' CoroutineScope under a short name. */
interface g80 : CoroutineScope

/** compose-runtime's State under a short name; every u32 is one. */
interface yh3 : State<Any?>

/** compose-ui-unit's Dp. */
class hi0 private constructor() {
    companion object {
        /** Dp.compareTo on the values. */
        @JvmStatic
        fun a(first: Float, second: Float): Int = first.compareTo(second)
    }
}

/** Glance's ColorProvider under a short name; the widgets come in over Glance. */
open class sw2
