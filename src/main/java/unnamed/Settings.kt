package unnamed

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The units that values are shown in; Auto follows the country of the device's locale. */
@Serializable
enum class UnitSystem(val key: String) {
    @SerialName("auto") Auto("auto"),
    @SerialName("metric") Metric("metric"),
    @SerialName("imperial") Imperial("imperial");

    // ForecastCache's name for the key.
    @JvmField
    val code = key

    companion object {
        // ForecastCache reads the entries as a field.
        @JvmField
        val entries: List<UnitSystem> = UnitSystem.values().asList()


        @JvmField
        val defaultPreset = Auto

        // The initial settings load's name for the default preset.
        val CONVERSIONS get() = defaultPreset

        /** A chosen preset wins over the system that Auto gave. */
        fun resolve(preset: UnitSystem, system: UnitSystem): UnitSystem = if (preset == Auto) system else preset
    }
}

/** How the forecast is shown. */
enum class ChartType(val key: String) {
    Chart("chart"),
    List("list");

    companion object {
        val ENTRIES get() = ChartType.entries
    }
}

/** The app's colour theme (the settings' appearance). */
enum class ThemeMode(val key: String) {
    System("system"),
    Light("light"),
    Dark("dark");

    companion object {
        val ENTRIES get() = ThemeMode.entries
    }
}

/** Rules about places and their units. */
object PlaceUtils {
    fun unitSystemFor(preset: UnitSystem): UnitSystem = when {
        preset != UnitSystem.Auto -> preset
        ForecastCache.isImperialCountry(Locale.getDefault().country) -> UnitSystem.Imperial
        else -> UnitSystem.Metric
    }

    fun isSamePlace(first: Place, second: Place): Boolean = ForecastCache.isSamePlace(first, second)

    /** A stored saved place as the list holds it: the place itself. */
    fun toSavedPlace(place: Place): Place = place

    fun defaultPrimaryUnit(preset: UnitSystem): UnitSystem = unitSystemFor(preset)

    /** The stored unit system, or null when none or an unknown one is stored. */
    fun parsePrimaryUnit(key: String?): UnitSystem? = UnitSystem.entries.firstOrNull { it.key == key }

    /** The stored preset; Auto when none or an unknown one is stored. */
    fun parseSecondaryUnit(key: String?): UnitSystem = ForecastCache.findUnitByCode(key)
}

/** Whether notifications may be shown. */
enum class PermissionState { Undetermined, Granted, Denied }

/** What went wrong in the last alert call. */
enum class ErrorType { Network, Push }
