/*
 * Draws the forecast's day cards and a note for an empty forecast. Unsupported.rememberNone gives
 * a remembered slot that render fills with the days built from the forecast, so later compositions
 * with the same Forecast object reuse them instead of asking the weather core again; render lays
 * the days out in a column, one keyed card each. ComposeUtils also passes through a drop target's
 * owner, wraps a task context in a coroutine scope and hands modifiers to a94.G.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/** The list mode's day cards (ComposableCaseLambda case 16): the forecast's days, one card each, kept in the remembered state. */
object Unsupported {
    @JvmStatic
    fun rememberNone(composer: Composer): u32 {
        var state: u32? = null
        // The slot is created inside compose and copied out through the captured variable;
        // remember keeps the same u32, starting at null, across recompositions.
        compose(composer as zz0, 0) { state = remember { u32(mutableStateOf<Any?>(null)) } }
        // Throws if the block has not set state by the time compose returns.
        return state!!
    }

    @JvmStatic
    fun render(forecast: Forecast, days: u32, modifier: Modifier?, compact: Boolean, composer: Composer, changed: Int) =
        compose(composer as zz0, 0) {
            val model = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel
            // The slot holds the forecast paired with its days; identity (===), not equality,
            // decides reuse, so a new but equal Forecast rebuilds the list with the current units
            // and update time and overwrites the slot.
            @Suppress("UNCHECKED_CAST")
            val known = days.value as Pair<Forecast, List<Pair<String, DayForecast>>>?
            val list = if (known?.first === forecast) known.second
            else DayForecast.days(forecast, model.getUnitConfig(), model.lastUpdated).also { days.value = forecast to it }
            // A null modifier falls back to the plain Modifier, otherwise its a is used; cards are
            // spaced 8 dp apart.
            Column(modifier?.a ?: androidx.compose.ui.Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each card is keyed by its full localized date title, so its composition state
                // follows that day when earlier days drop off the list.
                list.forEach { (title, day) ->
                    key(title) {
                        val card = ComposableCaseLambda(title, model.getLanguageTag(), day, 16.toByte())
                        vw1.D(-1, card, zz0.of(currentComposer)).invoke(currentComposer, 0)
                    }
                }
            }
        }
}

/** A merged class: compose-ui's materializeModifier, and the list mode's note when the forecast has no days. */
object ComposeUtils {
    /** requireOwner(), as the drop visitor reads it. */
    @JvmStatic
    fun requireOwner(node: DropTargetNode): Any = node.dropOwner()

    /** CoroutineScope(context): the scope whose job a LaunchedEffect's block runs under. */
    @JvmStatic
    fun createScope(context: TaskContext): TaskScope =
        kotlinx.coroutines.CoroutineScope(context.real).let { scope -> object : TaskScope { override val coroutineContext = scope.coroutineContext } }

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): p02 = a94.G(composer as zz0, modifier)

    @JvmStatic
    fun empty(forecast: Forecast, composer: Composer, changed: Int) = compose(composer as zz0, 0) {
        // The note appears only when the forecast has no hourly entries at all; otherwise nothing
        // is drawn.
        if (forecast.entries.isEmpty()) {
            val model = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel
            Text(model.getLanguageTag().translate("forecast_error.unavailable_title", emptyList<Any>()))
        }
    }
}
