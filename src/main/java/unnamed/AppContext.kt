package unnamed

import android.content.Context
import de.telbevia.weatherpush.WeatherPushApplication

/** The application object behind any of the app's contexts. */
object AppContext {
    @JvmStatic
    fun requireApp(context: Context): WeatherPushApplication = context.applicationContext as WeatherPushApplication
}

/** Another of the code's names for [AppContext]. */
object AppAccess {
    @JvmStatic
    fun application(context: Context): WeatherPushApplication = AppContext.requireApp(context)
}

/** The weather refresh's name for [AppContext.requireApp]. */
fun weatherPushApplication(context: Context): WeatherPushApplication = AppContext.requireApp(context)
