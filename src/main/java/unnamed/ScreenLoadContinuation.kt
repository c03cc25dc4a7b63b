/*
 * Applies a screen's starting state from either the current location or a deep-link target.
 * loadWeatherScreen fetches the location and hands it, with the UI state holders, to
 * applyRuleSelection. loadScreenFromState resets loading and selection, then picks the tab, chart
 * type and zoom. It switches the shown location unless that location already matches, and can seed
 * default alerts into PushAlertManager. On every path past a null target, onDone is called.
 */
package unnamed

import kotlin.math.abs

suspend fun loadWeatherScreen(
    viewModel: WeatherViewModel,
    placeEvent: PlaceEvent,
    rules: RuleChipGroup,
    pushAlertManager: PushAlertManager,
    composeLambda: (Any?, Any?) -> Unit,
    loading: MutableValue<Boolean>,
    selectedItem: MutableValue<Any?>,
    selectedPoint: MutableValue<Any?>,
    selectedTab: MutableValue<Destination>,
    onDone: () -> Unit
) {
    val location = viewModel.loadCurrentLocation()
    // With no location, nothing is applied and onDone is not called here.
    if (location != null) {
        applyRuleSelection(
            placeEvent,
            rules,
            pushAlertManager,
            composeLambda,
            loading,
            selectedItem,
            selectedPoint,
            selectedTab,
            onDone,
            location
        )
    }
}

suspend fun loadScreenFromState(
    state: DeepLinkTarget?,
    pushAlertManager: PushAlertManager,
    viewModel: WeatherViewModel,
    onDone: () -> Unit,
    loading: MutableValue<Boolean>,
    selectedItem: MutableValue<Any?>,
    selectedPoint: MutableValue<Any?>,
    selectedTab: MutableValue<Destination>
) {
    // A null target returns at once, before any state is reset and without calling onDone.
    val initial = state ?: return
    loading.value = false
    selectedItem.value = null
    selectedPoint.value = null
    // An unknown or missing tab name falls back to the Weather tab.
    selectedTab.value = when (initial.tab) {
        "alerts" -> Destination.Alerts
        "radar" -> Destination.Radar
        else -> Destination.Weather
    }
    initial.chart?.let {
        when (it) {
            "chart" -> viewModel.setChartType(ChartType.Chart)
            "list" -> viewModel.setChartType(ChartType.List)
        }
    }
    // Only zoom levels 1, 3, 5 and 7 are kept, so a value of 2 leaves both the zoom and the stored
    // preference unchanged.
    initial.zoom
        ?.toDouble()
        ?.takeIf { value -> value in listOf(1.0, 3.0, 5.0, 7.0) }
        ?.let { zoom ->
            viewModel.zoomState.set(zoom)
            viewModel.savePreference(PreferenceKeys.Zoom, zoom.toString())
        }
    initial.location?.let { location ->
        val lat = location.lat
        val lon = location.lon
        // A target within 0.01 of the current weather on both axes counts as already shown; for
        // example, lon 10.005 against 10.0 is skipped.
        if (abs(lon - viewModel.getCurrentWeather().lon) > 0.01 || abs(lat - viewModel.getCurrentWeather().lat) > 0.01) {
            // A location that is already shown or subscribed is resolved instead of being added again.
            val known = listOfNotNull(pushAlertManager.currentSubscription()?.location, viewModel.selectedLocation.value)
            if (known.any { abs(it.lon - lon) <= 0.01 && abs(it.lat - lat) <= 0.01 }) {
                // The subscription's location is resolved even when the match was the selected
                // location, and it is set only if resolution returns non-null.
                val resolved = viewModel.resolveLocation(pushAlertManager.currentSubscription()?.location)
                if (resolved != null) {
                    pushAlertManager.setLocation(resolved)
                }
                onDone()
                return
            }
            // A saved forecast close to the target is reused; otherwise a new entry is named from
            // the link coordinates.
            val closest = viewModel.getForecasts()
                .firstOrNull { abs(it.lon - lon) < 0.01 && abs(it.lat - lat) < 0.01 }
            viewModel.showWeather(
                closest ?: LocationSettings(null, null, "link-$lon,$lat", location.lat, location.lon, location.name),
                false
            )
        }
    }
    if (initial.action == "alerts") {
        val current = viewModel.getCurrentWeather()
        val subscriptions = listOf(
            PlaceRules(
                current,
                false,
                listOf(
                    Rule(WeatherKind.RainSoon),
                    Rule(WeatherKind.Frost, 0.0),
                    Rule(WeatherKind.Wind, 15.0, false)
                )
            )
        )
        // Setting alertsLoaded makes a later loadSettings skip the stored alerts, so these
        // defaults are kept.
        pushAlertManager.alertsLoaded = true
        pushAlertManager.alertsState.value = subscriptions
        pushAlertManager.permissionState.value = PermissionState.Granted
        pushAlertManager.enabledState.value = true
        pushAlertManager.readyState.value = true
    }
    onDone()
}
