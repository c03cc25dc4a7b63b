/*
 * Passes a location to PushAlertManager.updateLocation. Variant 0 refreshes the weather only when
 * location permission is held and the manager is refreshing, and any other variant just loads the
 * current location. A null location changes nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PermissionRefreshTask (
    private val variant: Byte,
    private val manager: PushAlertManager,
    private val source: WeatherViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(variant.toInt()) {
            0 -> {
                if (
                    !source.getHasLocationPermission() ||
                    !manager.isRefreshing()
                ) return
                // The flag tells refreshWeather whether a location-following alert exists.
                val location = source.refreshWeather(
                    manager.findActiveAlert() != null
                )
                location?.let(manager::updateLocation)
            }
            else -> {
                val location = source.loadCurrentLocation()
                location?.let(manager::updateLocation)
            }
        }
    }
}
