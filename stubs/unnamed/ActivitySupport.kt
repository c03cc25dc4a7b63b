// androidx.activity, core-splashscreen and lifecycle pieces under the names that MainActivity uses, handing on to the real libraries.
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/** androidx.activity's ComponentActivity, with its lifecycle registry as a field. */
open class BaseActivity : ComponentActivity() {
    @JvmField
    val lifecycleRegistry: LifecycleRegistry = lifecycle as LifecycleRegistry
}

/** core-splashscreen's SplashScreen: installed on the activity, kept while a condition holds. */
open class LaunchScreen(private val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    fun install() {
        splashScreen = activity.installSplashScreen()
    }

    fun keepOnScreenWhile(condition: SplashScreen.KeepOnScreenCondition) {
        splashScreen?.setKeepOnScreenCondition(condition)
    }
}

/** The splash screen on API 31 and later; the library picks the platform's splash screen itself. */
class LaunchScreenApi31(activity: Activity) : LaunchScreen(activity)

/** activity-compose's default layout parameters of the content view. */
object ActivityLayout {
    @JvmField
    val defaultParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** The view tree's LifecycleOwner. */
object LifecycleOwnerLookup {
    @JvmStatic
    fun find(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}

/** The view tree's ViewModelStoreOwner. */
object ViewModelOwnerLookup {
    @JvmStatic
    fun find(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

/** The view tree's SavedStateRegistryOwner. */
object SavedStateOwnerLookup {
    @JvmStatic
    fun find(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}
