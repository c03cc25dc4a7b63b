package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.telbevia.weatherpush.R
import kotlin.jvm.internal.Intrinsics
import uniffi.meteo_core.Meteo_coreKt

/**
 * A merged class: material3's buttonColors and Kotlin's areEqual, and the app's icons (the weather icon of a condition,
 * a tinted icon, a condition's drawable), the saved places' row, the rule editor's picker and the sections that appear.
 */
object UiKit {
    private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)

    /** ButtonDefaults.buttonColors(container, content, disabled container); a set bit of the mask takes the default. */
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, composer: UiComposer, mask: Int): ButtonColorSet {
        var colors: ButtonColorSet? = null
        compose(composer as zz0, 0) {
            val defaults = ButtonDefaults.buttonColors()
            colors = ButtonColorSet(ButtonDefaults.buttonColors(
                if (mask.defaulted(0)) defaults.containerColor else Color(container.toULong()),
                if (mask.defaulted(1)) defaults.contentColor else Color(content.toULong()),
                if (mask.defaulted(2)) defaults.disabledContainerColor else Color(disabledContainer.toULong())))
        }
        return colors!!
    }

    /** The condition images by the core's icon names; question_mark's is the plain condition image. */
    private val conditionImages = mapOf("sunny" to R.drawable.ic_condition_sunny,
        "partly_cloudy_day" to R.drawable.ic_condition_partly_cloudy_day, "cloud" to R.drawable.ic_condition_cloud,
        "rainy" to R.drawable.ic_condition_rainy, "weather_mix" to R.drawable.ic_condition_weather_mix,
        "weather_snowy" to R.drawable.ic_condition_weather_snowy, "question_mark" to 2131165285)

    /** A condition's drawable: an icon name's image, else that of the core's icon for a condition key; else question_mark's. */
    @JvmStatic
    fun conditionDrawable(condition: String?): Int =
        conditionImages[condition] ?: condition?.let { conditionImages[Meteo_coreKt.conditionIcon(it)] } ?: 2131165285

    /** The icon of a weather condition (a Material Symbols name), drawn as the condition image at the given size. */
    @JvmStatic
    fun weatherIcon(iconCode: String?, size: Float, composer: UiComposer, changed: Int) = compose(composer as zz0, 0) {
        Image(painterResource(conditionDrawable(iconCode)), iconCode, Modifier.size(size.dp))
    }

    @JvmStatic
    fun tintedIcon(icon: Int, description: String?, modifier: p02?, size: Float, tint: Long, composer: UiComposer, changed: Int,
        defaults: Int) = jd1.k(icon, description, modifier, size, tint, composer as zz0, changed, defaults)

    /**
     * A saved place's row: its name, whose click runs the row's action, then the check on the place shown or its select
     * button (ComposableCaseLambda case 18), and the remove icon (ComposableSectionLambda kind 9).
     */
    @JvmStatic
    fun placeRow(list: PlaceList, place: Place, onClick: Function0<Any?>, composer: UiComposer, changed: Int) =
        compose(composer as zz0, 0) {
            val model = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel
            val strings = model.getLanguageTag()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(place.name, Modifier.weight(1f).clickable { onClick.invoke() }.padding(vertical = 12.dp))
                PlaceScreen.body(ComposableCaseLambda(model, LocationInfo(place.code, 0L), strings, 18.toByte()), zz0.of(currentComposer))
                IconButton({ model.removeForecast(place) }) {
                    PlaceScreen.body(ComposableSectionLambda(strings, 9), zz0.of(currentComposer))
                }
            }
        }

    /** The rule editor's picker; the rule editor comes with the alert rules. */
    @JvmStatic
    fun pickerRow(model: PickerModel, onSelect: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: UiComposer, changed: Int) {
    }

    /** A section that appears with its content. */
    @JvmStatic
    fun animatedSection(modifier: UiModifier, spec: AppearSpec, content: ComposableBody, composer: UiComposer, changed: Int) =
        (content as z10).invoke(composer.real, 0)
}
