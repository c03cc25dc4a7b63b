package unnamed

/** Rules about the stored list of alerts. */
object AlertLists {
    /** The list with [alert] in place of the entry for the same place, or added at the end. */
    fun withAlert(alerts: List<PlaceRules>, alert: PlaceRules): List<PlaceRules> {
        val index = alerts.indexOfFirst { it.isSamePlace(alert.place) }
        return if (index < 0) alerts + alert else alerts.toMutableList().also { it[index] = alert }
    }
}
