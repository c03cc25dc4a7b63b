package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** The app's texts in one language: a key's text from the table in assets, with {0}, {1}… filled from the arguments. */
class Translator(@JvmField val tag: String) {
    fun translate(key: String, args: List<Any?>): String {
        var text = TABLE[key] ?: key
        args.forEachIndexed { index, arg -> text = text.replace("{$index}", arg.toString()) }
        return text
    }

    /** A widget's value as its text: the value's plain text. */
    fun b(value: Any?): String = value.toString()

    /** A rain message: its key's text with its arguments, and the day it falls on as the next argument. */
    fun text(message: RainMessage): String =
        translate(message.key, message.args + listOfNotNull(message.day?.let { translate("day." + it.name.lowercase(), emptyList()) }))

    /** A key's text without arguments. */
    fun text(key: String): String = translate(key, emptyList())

    /** A moment as the time of day it was in this time zone, e.g. "Updated 14:05". */
    fun formatTimestamp(time: TimePoint): String = translate("time.updated", listOf(hhmm(time.epochMs)))

    /** A stretch of time as its first and last hour, e.g. "14:00–17:00". */
    fun formatPeriod(period: Any?): String {
        val range = period as TimeRange
        return "${hhmm(range.from)}\u2013${hhmm(range.to)}"
    }

    private fun hhmm(time: String): String = java.time.OffsetDateTime.parse(time).toLocalTime().withSecond(0).withNano(0).toString()

    private fun hhmm(epochMs: Long): String =
        java.time.Instant.ofEpochMilli(epochMs).atZone(java.time.ZoneId.systemDefault()).toLocalTime().withSecond(0).withNano(0).toString()

    companion object {
        private val TABLE: Map<String, String> by lazy {
            val stream = Translator::class.java.getResourceAsStream("/assets/strings.json")
            val text = stream?.use { it.readBytes().decodeToString() } ?: "{}"
            JsonSupport.json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), text)
        }
    }
}
