// compose-ui's Modifier and the modifier functions under the names that ProductChartContent and the case lambdas
// use; each modifier the code makes is a p02 (the most derived name), so that every name's callers take it.
package unnamed

import androidx.compose.foundation.verticalScroll

/** compose-ui's Modifier under ProductChartContent's name: the root of the modifier names, holding the real one. */
open class Modifier(@JvmField val a: androidx.compose.ui.Modifier) {
    fun then(other: Modifier): Modifier = p02(a.then(other.a))
}

/** compose-ui's Modifier under the case lambdas' name. */
open class UiModifier(modifier: androidx.compose.ui.Modifier) : Modifier(modifier) {
    fun then(other: UiModifier): UiModifier = p02(a.then(other.a))
}

/** foundation-layout's FillElement under ProductChartContent's name. */
open class FillModifier(modifier: androidx.compose.ui.Modifier) : p02(modifier)

/** The empty Modifier (the Modifier companion) under ProductChartContent's name. */
object EmptyModifier {
    @JvmField
    val INSTANCE: m02 = m02.f
}

/** fillMaxWidth (INSTANCE) and fillMaxSize (ROOT) under ProductChartContent's names. */
object Padding {
    @JvmField
    val INSTANCE: FillModifier = id3.a

    @JvmField
    val ROOT: FillModifier = id3.c
}

/** foundation's rememberScrollState and verticalScroll under ProductChartContent's names. */
object Layouts {
    @JvmStatic
    fun center(composer: Composer): q54 = na.V(composer as zz0)

    @JvmStatic
    fun padding(modifier: Modifier, state: q54): p02 = p02(modifier.a.verticalScroll(state.a))
}
