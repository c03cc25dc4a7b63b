package unnamed

/** Rules about the stored list of alerts. */
object AlertLists {
    /** The list with [alert] in place of the entries for the same place ([SharedPolicy.filterAndSort]). */
    fun withAlert(alerts: List<PlaceRules>, alert: PlaceRules): List<PlaceRules> = SharedPolicy.filterAndSort(alerts, alert)
}
