package unnamed

import kotlinx.serialization.Serializable

/** The last rain nowcast with the place it was made for, as ForecastCache keeps it on disk. */
@Serializable
class NowcastData(val place: Place, val nowcast: Nowcast)

/** Where ForecastCache reads the app's default place. */
object PlaceRegistry {
    @JvmField
    val defaultPlace = WeatherViewModel.DEFAULT_LOCATION
}
