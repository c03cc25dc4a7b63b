package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException

/** The saved places, as the places list reads them. */
class PlaceList(@JvmField val places: List<Place>)

/** What the places list does: open a saved place (its row's click), add one (the add button). */
interface PlaceActions {
    fun open(place: Place)

    fun add(list: PlaceList)
}

/** What the location button does: use the device's location. */
interface LocationActions {
    fun locate()
}

/** The location a row or the location button stands for: its place's code, and the tint that a widget draws it in. */
class LocationInfo(@JvmField val id: String?, @JvmField val tint: Long)

/** Opens a saved place (kind 0). */
class PlaceEntryLambda(private val actions: PlaceActions, private val list: PlaceList, private val place: Place,
    @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        actions.open(place)
        return Unit
    }
}

/** Adds a place to the list (kind 3). */
class PlaceActionLambda(private val actions: PlaceActions, private val list: PlaceList, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        actions.add(list)
        return Unit
    }
}

/** The location button's click (kind 1). */
class ActionLambda(private val actions: LocationActions, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        actions.locate()
        return Unit
    }
}

/** Selects a location (kind 7). */
class SelectionLambda(private val state: WeatherViewModel, private val location: LocationInfo, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.select(location)
        return Unit
    }
}

/** The location button's label (kind 4): "My location" while the device's location is shown. */
class ButtonLabel(private val state: WeatherViewModel, private val localizer: Translator, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        PlaceScreen.label(localizer.text(if (state.isShowingCurrent()) "rules.my_location" else "home.use_current_location"), first as zz0)
        return Unit
    }
}

/** A button's content around its label (kinds 7 and 8). */
class WrappedContent(private val label: ComposableBody, @Suppress("unused") kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (label as z10).invoke((composer as zz0).real, 0)
}

/** A place entry's action: the view model shows the place, then the dismiss (kind 0). */
class ShowPlaceAction(private val owner: WeatherViewModel, private val place: LocationSettings, private val onDismiss: Function0<Any?>, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        owner.showWeather(place as Place, false)
        onDismiss.invoke()
        return Unit
    }
}

/**
 * The places screen's actions: a saved place opens as the weather shown, adding one starts the search, and the
 * location button asks for the location permission as the top bar does.
 */
class PlaceScreenActions(private val model: WeatherViewModel, private val launcher: hv1, private val navigator: ScreenNavigator,
    private val search: FocusRequester) : PlaceActions, LocationActions {
    override fun open(place: Place) {
        model.showWeather(place, false)
        navigator.back()
    }

    override fun add(list: PlaceList) {
        search.requestFocus()
    }

    override fun locate() = launcher.a.launch("android.permission.ACCESS_COARSE_LOCATION")
}

/**
 * The places screen as the merged lambdas draw its pieces: the top bar with the location button, the device's
 * location while it is shown, the search (places found by name as the user types; one picked is shown), and the
 * saved places with their select and remove buttons and the add button, or the note that there are none.
 */
object PlaceScreen {
    @Composable
    fun Places(model: WeatherViewModel, navigator: ScreenNavigator) {
        val strings = model.getLanguageTag()
        val activity = LocalContext.current as Activity
        val launcher = ta4.T(vx3(3), LocationPermissionAnswer(model, activity, 2), zz0.of(currentComposer))
        val search = remember { FocusRequester() }
        val actions = PlaceScreenActions(model, launcher, navigator, search)
        var query by remember { mutableStateOf("") }
        var found by remember { mutableStateOf(emptyList<Place>()) }
        LaunchedEffect(query) {
            found = if (query.isBlank()) emptyList() else try {
                model.repository.searchLocations(query, strings.tag)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
        val onPicked = {
            query = ""
            navigator.back()
        }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            body(ComposableCaseLambda(strings, actions, model, 19.toByte()), zz0.of(currentComposer))
            if (model.isShowingCurrent()) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    body(ComposableSectionLambda(strings, 8), zz0.of(currentComposer))
                    Text(model.getCurrentWeather().name)
                }
            }
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().focusRequester(search), singleLine = true,
                label = { body(ComposableSectionLambda(strings, 11), zz0.of(currentComposer)) },
                placeholder = { body(ComposableSectionLambda(strings, 10), zz0.of(currentComposer)) })
            found.forEach { place ->
                key(place.code) {
                    vw1.D(-1, ComposableContentLambda(onPicked, model, 6), zz0.of(currentComposer)).invoke(place, currentComposer, 0)
                }
            }
            val saved = model.getForecasts()
            if (saved.isEmpty()) {
                body(ComposableSectionLambda(strings, 0), zz0.of(currentComposer))
            }
            body(ComposableCaseLambda(PlaceList(saved), actions, strings, 5.toByte()), zz0.of(currentComposer))
        }
    }

    /** A merged lambda's case, composed where it is called. */
    @JvmStatic
    fun body(lambda: Any, composer: zz0) = compose(composer, 0) {
        vw1.D(-1, lambda, zz0.of(currentComposer)).invoke(currentComposer, 0)
    }

    /** A plain text, for the labels that the screen's lambdas show. */
    @JvmStatic
    fun label(text: String, composer: zz0) = compose(composer, 0) { Text(text) }
}
