// androidx.activity's edge-to-edge under the names that MainActivity uses: the bar styles and the per-API cutout
// modes, with the set-up handed on to the real EdgeToEdge.
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle

/** SystemBarStyle.auto: scrims for light and dark mode and how dark mode is told. */
class InsetsSpec(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean) {
    @JvmField
    val style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
}

/** SystemBarStyle's default dark-mode detector (kind 9): the configuration's night mode. */
class DefaultSetter(@Suppress("unused") private val kind: Byte) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** EdgeToEdge's statics: the default scrims and the implementation picked for this API level. */
object EdgeSupport {
    @JvmField
    val lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    @JvmField
    val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    @JvmField
    var impl: EdgeImpl? = null
}

/** An edge-to-edge implementation, as far as the activity calls it. */
interface EdgeStyle {
    fun adjustCutoutMode(window: Window)
}

/** Edge-to-edge below API 29: the cutout mode stays. */
open class EdgeImpl : EdgeStyle {
    override fun adjustCutoutMode(window: Window) {}
}

/** API 29: content may reach into short-edge cutouts. */
open class EdgeImplApi29 : EdgeImpl() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** API 30: content may reach into every cutout. */
open class EdgeImplApi30 : EdgeImplApi29() {
    override fun adjustCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}

/** API 35, where the platform draws edge to edge by itself. */
class EdgeImplApi35 : EdgeImplApi30()

/** Applies the bar styles to the activity's window, at start and again when the configuration changes. */
class EdgeRunner(
    @Suppress("unused") private val style: EdgeStyle,
    private val statusBarStyle: InsetsSpec,
    private val navigationBarStyle: InsetsSpec,
    private val activity: ComponentActivity,
    @Suppress("unused") private val view: View,
) : Runnable {
    override fun run() {
        activity.enableEdgeToEdge(statusBarStyle.style, navigationBarStyle.style)
    }
}

/** The hidden view that reruns the edge-to-edge set-up when the configuration changes. */
class EdgeView(private val runner: EdgeRunner, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        runner.run()
    }
}
