// kotlinx.serialization's JSON under the names that the code uses: thin adapters over the real library.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** A Json instance, with the encode and decode to text that compiled code calls on it. */
class JsonFormat(private val json: Json) {
    // The serializers module; the code types it as the merged class ForecastCache and never uses it.
    @JvmField
    val module: ForecastCache? = null

    @Suppress("UNCHECKED_CAST")
    fun encode(serializer: KSerializer<*>, value: Any?): String =
        json.encodeToString(serializer as KSerializer<Any?>, value)

    fun decode(deserializer: DeserializationStrategy<*>, string: String): Any? = json.decodeFromString(deserializer, string)

    companion object {
        /** Json.Default. */
        @JvmField
        val DEFAULT = JsonFormat(Json)
    }
}

/** Where compiled code finds the app's Json instance. */
object JsonHolder {
    @JvmField
    val format = JsonFormat(JsonSupport.json)

    /** The alert list stored as one JSON value (the alert settings load's only use). */
    @Suppress("UNCHECKED_CAST")
    fun decode(store: JsonStore<*>, payload: String): List<PlaceRules> =
        JsonSupport.json.decodeFromString(store.serializer, payload) as List<PlaceRules>

    /** Json.parseToJsonElement with the app's Json. */
    @JvmStatic
    fun parse(text: String): ParsedJson = ParsedJson(JsonSupport.json.parseToJsonElement(text))
}

/** A parsed JsonElement: holds the real one. */
class ParsedJson(@JvmField val element: JsonElement)

/**
 * Json.decodeFromJsonElement with the app's Json. CoroutineBlock kind 5 does not name the type it decodes; until its
 * caller comes (nothing in the build creates kind 5), it takes the element itself (JsonElement's own serializer).
 */
object JsonDecoding {
    @JvmStatic
    fun decode(json: ParsedJson): Any? = JsonSupport.json.decodeFromJsonElement(JsonElement.serializer(), json.element)
}

/** A serializer of some type. */
typealias Serializer = KSerializer<*>

/** The app's Json instance. */
object JsonSupport {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }
}

/** Json.decodeFromString. */
fun <T> Json.decode(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

/** Json.encodeToJsonElement. */
fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): JsonElement = encodeToJsonElement(serializer, value)

/** JsonPrimitive builders and JsonElement.jsonObject. */
object JsonValues {
    fun text(value: String?): JsonElement = JsonPrimitive(value)

    fun number(value: Number?): JsonElement = JsonPrimitive(value)

    fun asObject(element: JsonElement): Map<String, JsonElement> = element.jsonObject
}

/** A JSON literal; the code makes only unquoted booleans with it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun JsonScalar(body: Boolean, isString: Boolean, coerceToInlineType: SerialDescriptor?): JsonElement = JsonPrimitive(body)

/** ListSerializer. */
@Suppress("FunctionName")
fun <T> ElementListSerializer(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
