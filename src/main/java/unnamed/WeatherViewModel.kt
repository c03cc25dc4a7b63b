package unnamed

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import de.telbevia.weatherpush.WeatherPushApplication
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

class WeatherViewModel(
    @JvmField val application: WeatherPushApplication,
    val repository: WeatherRepository,
    val dataSource: SettingsStore,
    scope: ApplicationScope
) {
    companion object {
        @JvmField
        val DEFAULT_LOCATION = Place(102.0, null, "hildesheim", 52.12, 9.94, "Hildesheim", "Europe/Berlin")

        val DEFAULT_PLACE get() = DEFAULT_LOCATION
    }

    @JvmField
    val scope: CoroutineScope = scope

    var lastUpdated: Instant? = null

    private val enabledFlag = mutableStateOf(false)
    private val currentWeather = mutableStateOf(DEFAULT_LOCATION)
    private val pendingLocation = mutableStateOf<Any?>(null)
    @JvmField
    val locationWeather = mutableStateOf<Any?>(null)
    @JvmField
    val refreshing = mutableStateOf(false)
    private val detailState = mutableStateOf<Any?>(null)
    val forecasts = mutableStateOf<List<Place>>(emptyList())
    private val offlineMode = mutableStateOf(false)
    private val showingCurrent = mutableStateOf(false)
    private val lastLocation = mutableStateOf<Place?>(null)
    /**
     * Captured at construction and rechecked at the start of each location call.
     */
    private val hasCoarsePermission = mutableStateOf(
        ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_COARSE_LOCATION") == 0
    )
    private val locationError = mutableStateOf<Any?>(null)
    @JvmField
    val languageTag = mutableStateOf(Translator(Locale.getDefault().toLanguageTag()))
    private val units = mutableStateOf(PlaceUtils.unitSystemFor(UnitSystem.defaultPreset))
    @JvmField
    val unitsPreset = mutableStateOf(UnitSystem.Auto)
    @JvmField
    val scaleFactor = mutableDoubleStateOf(3.0)
    private val chartType = mutableStateOf(ChartType.Chart)
    @JvmField
    val themeMode = mutableStateOf(ThemeMode.System)
    @JvmField
    val windUnit = mutableStateOf(ForecastCache.defaultSpeedUnit(null))

    val placesSerializer = ListSerializer(Place.serializer())

    // The rain nowcast of the place shown.
    private val nowcast = mutableStateOf<Any?>(null)

    // The weather refresh (refreshWeather) names these states after what it stores in them: the forecast and the
    // rain nowcast of the place shown, and why the last refresh failed (an ErrorState; RainCardKt reads it as
    // errorMessage and shows the text of its key). The settings read locationWeather as the place of the device's
    // location, and a pending location as a fix that runs.
    @Suppress("UNCHECKED_CAST")
    val forecast get() = detailState as MutableState<Forecast?>
    val _place get() = forecast
    val _currentWeather get() = nowcast
    val _offlineMode get() = locationError
    @JvmField
    val errorMessage = locationError
    val appContext: Context get() = application

    fun setLoading(flag: Boolean) = setRefreshing(flag)

    fun currentRequest(): Place = getCurrentWeather()

    // The forecast is kept on disk for the place (CoroutineBlock's default kind loads it), the last nowcast beside it.
    fun cachePlace(place: Place, forecast: Forecast) = ForecastCache.saveForecast(application, place, forecast)

    suspend fun loadWeather(place: Place): Nowcast = repository.fetchNowcast(place.latitude, place.longitude)

    fun cacheWeather(place: Place, nowcast: Nowcast) = ForecastCache.saveNowcast(application, place, nowcast)

    // The initial settings load (RefreshSuspendLambda) names these states after what it stores in them.
    val preferences get() = dataSource
    val place get() = currentWeather
    val savedPlaces get() = forecasts
    val optionEnabled get() = showingCurrent
    val selectedPlace get() = lastLocation
    val primaryUnit get() = units
    val secondaryUnit get() = unitsPreset
    val threshold get() = scaleFactor
    val displayMode get() = chartType
    val loaded get() = enabledFlag
    val placeListSerializer get() = placesSerializer

    // The deep-link load (loadScreenFromState) names these after what it does with them.
    val zoomState get() = scaleFactor
    val selectedLocation get() = lastLocation

    fun savePreference(key: PreferenceKey, value: String) = saveSetting(key, value)

    suspend fun resolveLocation(place: Place?): Place? = updateWeatherIfChanged(place)

    fun currentPlace(): Place = getCurrentWeather()

    fun hasCurrentPlace(): Boolean = isShowingCurrent()

    /** Called once the stored settings and the forecast kept on disk are in: the weather is fetched. */
    fun onLoaded() = reloadForecasts()

    fun getForecasts(): List<Place> = this.forecasts.value

    fun getLanguageTag(): Translator = this.languageTag.value

    fun getCurrentWeather(): Place = this.currentWeather.value

    fun getChartType(): ChartType = this.chartType.value

    fun getUnitConfig(): UnitSystem = UnitSystem.resolve(this.unitsPreset.value, this.units.value)

    fun isUpdating(): Boolean = this.enabledFlag.value

    fun isOfflineMode(): Boolean = this.offlineMode.value

    fun isShowingCurrent(): Boolean = this.showingCurrent.value

    fun getHasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_COARSE_LOCATION") == 0

    suspend fun loadCurrentLocation(): Place? {
        hasCoarsePermission.value = getHasLocationPermission()
        // With no location, this returns null and leaves lastLocation and the stored preference
        // unchanged.
        val location = SettingsStore(application).currentLocation() as Location? ?: return null
        locationError.value = null
        // Rounds to two decimals, e.g. 52.1234 becomes 52.12. rint rounds halves to even, so 0.125
        // becomes 12.5 and then 12, giving 0.12.
        val n2 = Math.rint(location.latitude * 100.0) / 100.0
        val n3 = Math.rint(location.longitude * 100.0) / 100.0
        // A failed reverse geocode still yields a place, with a translated fallback name and null
        // elevation and time zone.
        val it = runCatching {
            repository.reverseGeocode(n2, n3, getLanguageTag().tag)
        }.getOrNull()
        val elevation = it?.elevation
        val name = it?.name ?: getLanguageTag().translate("current_location", emptyList())
        val place = Place(elevation, null, "current", n2, n3, name, it?.timeZone)
        lastLocation.value = place
        dataSource.save(PreferenceKeys.CURRENT_LOCATION, Place.serializer(), place)
        return place
    }

    suspend fun refreshWeather(force: Boolean): Place? {
        hasCoarsePermission.value = getHasLocationPermission()
        // Without force, nothing is looked up unless the current-location view is showing.
        if (!isShowingCurrent() && !force) {
            return null
        }
        val u = loadCurrentLocation()
        if (u != null) {
            // The shown place is replaced only when either axis differs by more than 0.01 degrees,
            // so a small move does not trigger a reload.
            if (isShowingCurrent() && (Math.abs(u.latitude - getCurrentWeather().latitude) > 0.01 ||
                    Math.abs(u.longitude - getCurrentWeather().longitude) > 0.01)) {
                showWeather(u, true)
            }
            return u
        }
        return null
    }

    suspend fun updateWeatherIfChanged(place: Place?): Place? {
        hasCoarsePermission.value = getHasLocationPermission()
        val loaded = loadCurrentLocation()
        if (loaded != null) {
            showWeather(loaded, true)
            return loaded
        }
        // Uses the last known location first, then the argument. With neither, nothing is shown.
        val i = lastLocation.value ?: place ?: return null
        // Null is returned even when a place gets shown here.
        if (!isShowingCurrent() || i.code != getCurrentWeather().code) {
            showWeather(i, true)
            return null
        }
        return null
    }

    fun isInForecasts(place: Place): Boolean {
        return getForecasts().any { item -> PlaceUtils.isSamePlace(item, place) }
    }

    fun saveSetting(key: PreferenceKey, value: String) {
        scope.launch(block = PreferenceTask(this, key, value, 3))
    }

    fun reloadForecasts() {
        scope.launch(block = RefreshTask(this, 2))
    }

    /**
     * Filters by code, so every entry sharing the removed place's code is dropped. State changes
     * before the background task runs.
     */
    fun removeForecast(place: Place) {
        val filtered = getForecasts().filter { obj ->
            obj.code != place.code
        }
        forecasts.value = filtered
        scope.launch(block = ForecastTask(this, 0))
    }

    /**
     * Clears the error, pending and detail state of the previous place before the new selection
     * loads.
     */
    fun showWeather(place: Place, flag: Boolean) {
        currentWeather.value = place
        showingCurrent.value = flag
        locationError.value = null
        pendingLocation.value = null
        locationWeather.value = null
        detailState.value = null
        nowcast.value = null
        scope.launch(block = SelectPlaceTask(this, place, flag))
        reloadForecasts()
    }

    /** Whether a location fix runs. */
    fun isLocating(): Boolean = pendingLocation.value != null

    /**
     * "Use my location" once the permission is granted: the weather of the device's location (else of the last one
     * known), a fix marked as running meanwhile; the place found is the settings' place of the device's location.
     */
    fun useCurrentLocation() {
        pendingLocation.value = true
        scope.launch {
            try {
                updateWeatherIfChanged(null)
                locationWeather.value = lastLocation.value
            } finally {
                pendingLocation.value = null
            }
        }
    }

    // The places screen's location state: the device's location shown, a fix running, the place shown by its code;
    // selecting a saved place shows it.
    fun current(): LocationInfo = LocationInfo(getCurrentWeather().code, 0L)

    fun select(location: LocationInfo) {
        getForecasts().firstOrNull { it.code == location.id }?.let { showWeather(it, false) }
    }

    /** The chosen unit system, kept in the settings store. */
    fun updateUnitSystem(system: UnitSystem) {
        unitsPreset.value = system
        saveSetting(PreferenceKeys.SECONDARY_UNIT, system.key)
    }

    /** The chosen appearance, kept in the settings store. */
    fun updateAppearance(mode: ThemeMode) {
        themeMode.value = mode
        saveSetting(PreferenceKeys.THEME_MODE, mode.key)
    }

    fun setRefreshing(flag: Boolean) {
        refreshing.value = flag
    }

    fun setChartType(type: ChartType) {
        chartType.value = type
        saveSetting(PreferenceKeys.CHART_TYPE, type.key)
    }

    /**
     * The follow-up task runs on the application scope, not this model's scope.
     */
    fun setUnits(system: UnitSystem) {
        units.value = system
        saveSetting(PreferenceKeys.UNITS, system.key)
        val application = AppContext.requireApp(application)
        application.scope.launch(block = ApplicationTask(application, 10))
    }

    fun refresh() = reloadForecasts()

    fun updateMode(mode: ChartType) = setChartType(mode)

    fun updateWindUnit(unit: WindUnit) {
        windUnit.value = unit
    }

    fun updateViewDays(days: Double) {
        scaleFactor.doubleValue = days
    }

    fun syncForecasts() {
        scope.launch(block = ForecastTask(this, 4))
    }
}
