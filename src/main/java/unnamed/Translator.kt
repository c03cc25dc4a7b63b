package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** The app's texts in one language: a key's text from the table in assets, with {0}, {1}… filled from the arguments. */
open class Translator(@JvmField val tag: String) : Localizer, AppTexts, StringTable, StringProvider {
    override fun translate(key: String, args: List<Any?>): String {
        var text = TABLE[key] ?: key
        args.forEachIndexed { index, arg -> text = text.replace("{$index}", arg.toString()) }
        return text
    }

    override fun a(key: String, args: List<Any?>): String = translate(key, args)

    override fun getString(key: String, args: List<Any?>): String = translate(key, args)

    override fun format(key: String, args: List<Any?>): String = translate(key, args)

    override fun get(key: String, args: List<Any?>): String = translate(key, args)

    override fun text(message: RainMessage): String =
        translate(message.key, message.args + listOfNotNull(message.day?.let { translate("day." + it.name.lowercase(), emptyList()) }))

    override fun label(key: String): String = translate(key, emptyList())

    override fun text(key: String): String = translate(key, emptyList())

    override fun translateKey(key: String): String = translate(key, emptyList())

    override fun formatTimestamp(time: TimePoint): String = translate("time.updated", listOf(hhmm(time.epochMs)))

    override fun formatPeriod(period: Any?): String {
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

/** MainActivity's name for [Translator]. */
class LocaleTag(tag: String) : Translator(tag)
