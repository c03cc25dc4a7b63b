package unnamed

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch

/** The activity's lifecycle observer: each time it resumes, the weather follows the device's location again. */
class ObserverAdapter(private val model: WeatherViewModel, private val activity: Activity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            model.scope.launch(block = PermissionRefreshTask(0, AppContext.requireApp(activity).getAlerts(), model))
        }
    }
}
