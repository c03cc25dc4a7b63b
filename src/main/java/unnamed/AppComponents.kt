package unnamed

import android.content.Context
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color

/**
 * A merged class: material3's top-bar colours (barColors), and the widgets' condition image and a context host, which
 * nothing uses.
 */
object AppComponents {
    @JvmStatic
    fun barColors(container: Long, composer: UiComposer): BarColors {
        var colors: BarColors? = null
        compose(composer as zz0, 0) { colors = BarColors(TopAppBarDefaults.topAppBarColors(containerColor = Color(container.toULong()))) }
        return colors!!
    }

    /** The widgets' condition image: the drawable in the location's tint. */
    @JvmStatic
    fun conditionImage(drawable: Int, changed: Int, composer: UiComposer, tint: Long, modifier: Any?) =
        GlanceLibrary.drawable(drawable, modifier, tint, composer as zz0)

    @JvmStatic
    fun contextHost(context: Context, name: String, content: ComposableBody, composer: UiComposer, changed: Int) {
    }
}

/** The weather core's bindings, under the widgets' name: the object that loads them. */
class CoreBinding private constructor()

object CoreBindings {
    @JvmField
    val INSTANCE: CoreBinding = run {
        uniffi.meteo_core.Meteo_coreKt.uniffiEnsureInitialized()
        CoreBinding::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
}
