package unnamed

import androidx.core.splashscreen.SplashScreen

/** Conditions on the view model; kind 3 keeps the splash screen until the stored settings are loaded. */
class ViewModelLambda(private val model: WeatherViewModel, @Suppress("unused") private val kind: Byte) :
    SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = !model.isUpdating()
}
