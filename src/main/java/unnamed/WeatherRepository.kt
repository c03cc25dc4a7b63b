// Glance keeps its unmanaged sessions internal; ensureUnregistered reads them as Glance's own code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log

import androidx.glance.appwidget.UnmanagedSessionReceiver

import java.io.IOException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Serves as the client for the weather service's HTTP endpoints and as a no-op or pass-through
 * implementation of several interfaces; kind is read only by toString, where it picks the label.
 */
class WeatherRepository(@JvmField val kind: Byte) :
    OffsetMapper, CorruptionRecovery, ExtrasKey, SharingPolicy, UpdateListener, Resettable, WeatherDataSource {

    // —— Request helpers ——

    @Synchronized
    fun signal(flag: SignalFlag) {
        // The flag is set while holding this object's monitor, so a thread that checks signaled
        // and then waits on the same monitor cannot miss the wakeup.
        flag.signaled = true
        (this as java.lang.Object).notifyAll()
    }

    suspend fun request(
        path: String,
        method: String,
        body: String?,
    ): Any? {
        // The call is handed to BackgroundDispatcher.shared through CoroutineBuilders.runOn; each
        // caller in this class that reads the result casts it to String before decoding, so a
        // non-string result fails there with ClassCastException.
        return CoroutineBuilders.runOn(
            BackgroundDispatcher.shared,
            RequestTask(this, path, method, body, null),
        )
    }

    companion object {

        @JvmField
        var instance: WeatherRepository? = null

        /**
         * Values are inserted with their string form, percent-encoded, so ("lat" to 1.5, "lon" to
         * 2.0) gives "lat=1.5&lon=2.0" and ("endpoint" to "a+b&c") gives "endpoint=a%2Bb%26c".
         */
        fun toQueryString(vararg pairs: Pair<String, Any?>): String =
            pairs.joinToString("&") { (name, value) ->
                "$name=${percentEncode("$value", encodeSet = " !\"#$&'(),/:;<=>?@[]\\^`{|}~", plusIsSpace = true)}"
            }

        /**
         * Returns a flat list of alternating names and values, with null as the value of a segment
         * that has no '='; "a=1&b" gives [a, 1, b, null], and values stay percent-encoded.
         */
        fun parseQueryParams(query: String): ArrayList<String?> {
            val pairs = ArrayList<String?>()
            var start = 0
            val length = query.length
            // The bound is inclusive, so a trailing '&' or an empty query still yields one more
            // segment: "" gives ["", null] and "a=1&" gives [a, 1, "", null].
            while (start <= length) {
                val end = query.indexOf('&', start)
                val stop = if (end != -1) end else length
                val sep = query.indexOf('=', start)
                // An '=' found after the next '&' belongs to a later segment, so for "a&b=1" the
                // first segment takes the else branch and becomes (a, null).
                if (sep != -1 && sep <= stop) {
                    val name = query.substring(start, sep)
                    val value = query.substring(sep + 1, stop)
                    pairs.add(name)
                    pairs.add(value)
                } else {
                    val name = query.substring(start, stop)
                    pairs.add(name)
                    pairs.add(null)
                }
                start = stop + 1
            }
            return pairs
        }

        fun percentEncode(
            decoded: String,
            startIndex: Int = 0,
            endIndex: Int = decoded.length,
            encodeSet: String,
            alreadyEncoded: Boolean = false,
            strict: Boolean = false,
            plusIsSpace: Boolean = false,
            unicodeAllowed: Boolean = false,
        ): String {
            // The first pass only checks; when every code point is allowed, the range is returned
            // as a substring with nothing copied.
            var i = startIndex
            while (i < endIndex) {
                val c = decoded.codePointAt(i)
                // A code point is kept as is only if it is not a control character, is ASCII
                // unless unicodeAllowed, is not in encodeSet, is not '+' when plusIsSpace, and is
                // not '%' unless the input is already encoded and, under strict, the '%' starts a
                // valid escape.
                val isValid = c >= 0x20 && c != 0x7f && (c < 0x80 || unicodeAllowed)
                        && !encodeSet.contains(c.toChar()) && (c != '%'.code || alreadyEncoded && (!strict || isPercentEscapeAt(
                    i,
                    endIndex,
                    decoded
                ))) && (c != '+'.code || !plusIsSpace)
                if (!isValid) {
                    // Copy the clean prefix, then escape everything from here on.
                    val encoded = TextBuffer()
                    // Everything before the first code point needing work is copied unchanged, and
                    // the loop below resumes at that same index.
                    encoded.writeRange(startIndex, i, decoded)
                    var buffer: TextBuffer? = null
                    while (i < endIndex) {
                        val codePoint = decoded.codePointAt(i)
                        // Already-encoded input drops tabs, line feeds, form feeds and carriage returns.
                        if (!alreadyEncoded || codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13) {
                            when {
                                // With alreadyEncoded, a '+' is left alone because it already
                                // stands for a space; otherwise it is escaped so it will not
                                // decode as a space.
                                codePoint == '+'.code && plusIsSpace -> encoded.writeText(if (alreadyEncoded) "+" else "%2B")
                                codePoint >= 0x20 && codePoint != 0x7f && (codePoint < 0x80 || unicodeAllowed)
                                        && !encodeSet.contains(codePoint.toChar()) && (codePoint != '%'.code || alreadyEncoded && (!strict || isPercentEscapeAt(
                                    i,
                                    endIndex,
                                    decoded
                                ))) -> {
                                    encoded.writeCodePoint(codePoint)
                                }

                                else -> {
                                    // The scratch buffer is created on first need and drained
                                    // fully by the loop below, so one instance serves every
                                    // escaped code point.
                                    val utf8 = buffer ?: TextBuffer().also { buffer = it }
                                    utf8.writeCodePoint(codePoint)
                                    while (!utf8.exhausted()) {
                                        // Each byte written for the code point becomes '%'
                                        // followed by two characters taken from
                                        // UrlCodec.HEX_DIGITS at the high and low four bits; with
                                        // a space in encodeSet, "a b" becomes "a%20b".
                                        val byte = utf8.readByte().toInt() and 0xff
                                        encoded.writeByte('%'.code)
                                        encoded.writeByte(UrlCodec.HEX_DIGITS[byte shr 4 and 0xf].code)
                                        encoded.writeByte(UrlCodec.HEX_DIGITS[byte and 0xf].code)
                                    }
                                }
                            }
                        }
                        // Advancing by charCount keeps surrogate pairs together, so a
                        // supplementary character is read and escaped as one code point.
                        i += Character.charCount(codePoint)
                    }
                    return encoded.readText()
                }
                i += Character.charCount(c)
            }
            return decoded.substring(startIndex, endIndex)
        }

        /**
         * True only when index holds '%' and the next two characters, both before endIndex, parse
         * as hex digits; "%4A" passes, while "%4" and "%G1" do not.
         */
        fun isPercentEscapeAt(
            index: Int,
            endIndex: Int,
            decoded: String,
        ): Boolean = index + 2 < endIndex &&
                decoded[index] == '%' &&
                HexUtil.parseHexDigit(decoded[index + 1]) != -1 &&
                HexUtil.parseHexDigit(decoded[index + 2]) != -1

        fun percentDecode(
            encoded: String,
            startIndex: Int = 0,
            endIndex: Int = encoded.length,
            plusIsSpace: Boolean = false,
        ): String {
            // Like percentEncode, this scans for the first '%' or, with plusIsSpace, '+', and
            // returns a plain substring when neither occurs.
            for (i in startIndex..<endIndex) {
                val current = encoded[i]
                if (current != '%' && (current != '+' || !plusIsSpace)) continue

                val decoded = TextBuffer()
                decoded.writeRange(startIndex, i, encoded)

                var index = i
                while (index < endIndex) {
                    val byte = encoded.codePointAt(index)
                    when {
                        // An escape needs two characters after the '%' inside the range; a '%' too
                        // close to endIndex falls to the else branch and is kept literally.
                        byte == '%'.code && index + 2 < endIndex -> {
                            val h = HexUtil.parseHexDigit(encoded[index + 1])
                            val l = HexUtil.parseHexDigit(encoded[index + 2])

                            // A malformed escape such as "%zz" keeps the '%' and moves on one
                            // character, so "zz" is then copied as ordinary text.
                            if (h == -1 || l == -1) {
                                decoded.writeCodePoint(byte)
                                index += Character.charCount(byte)
                            } else {
                                // Decoded bytes are written one at a time, so a multi-byte
                                // sequence such as %C3%A9 is gathered in the buffer before
                                // readText builds the string.
                                decoded.writeByte((h shl 4) + l)
                                index += 2 + Character.charCount(byte)
                            }
                        }

                        byte == '+'.code && plusIsSpace -> {
                            decoded.writeByte(' '.code)
                            index++
                        }

                        else -> {
                            decoded.writeCodePoint(byte)
                            index += Character.charCount(byte)
                        }
                    }
                }

                return decoded.readText()
            }
            return encoded.substring(startIndex, endIndex)
        }

        /**
         * Plain style with Normal or Bold weight and no family name reuses the platform's shared
         * default typefaces; anything else is built from the family, or from Typeface.DEFAULT when
         * familyName is null, with the numeric weight from TextWeight.
         */
        fun createTypeface(
            familyName: String?,
            weight: TextWeight,
            style: Int,
        ): Typeface =
            if (style == Typeface.NORMAL && weight == TextWeight.Normal &&
                (familyName.isNullOrEmpty())
            ) {
                Typeface.DEFAULT
            } else if (style == Typeface.NORMAL && weight == TextWeight.Bold &&
                (familyName.isNullOrEmpty())
            ) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.create(
                    /* family = */
                    familyName?.let {
                        // An empty family name is not null, so it reaches this call rather than
                        // the Typeface.DEFAULT fallback.
                        Typeface.create(familyName, Typeface.NORMAL)
                    } ?: Typeface.DEFAULT,
                    /* weight = */ weight.value,
                    // A style of 1 means italic.
                    /* italic = */ style == 1,
                )
            }

        fun ensureUnregistered(id: Int) {
            // Throws ClassCastException whenever Glance still has an unmanaged session for this
            // id, and returns normally otherwise.
            if (UnmanagedSessionReceiver.getSession(id) != null) {
                throw ClassCastException()
            }
        }

    }

    /**
     * Corruption is never recovered from here; the same exception is rethrown to the caller.
     */
    override fun recoverFrom(error: CorruptedDataException): Any = throw error

    // Identity mapping in both directions.
    override fun mapToTransformed(offset: Int): Int = offset

    override fun mapToOriginal(offset: Int): Int = offset

    /**
     * There is no state to clear, since the only field, kind, is immutable.
     */
    override fun reset() {}

    override fun onUpdate(index: Int, value: Any?) {}

    /**
     * Kinds 16, 17, 27 and 28 print as a CreationExtras.Key with the hash code in hex and the
     * display name of the class for that kind; 19 prints a fixed label, and any other kind uses
     * the default Object form.
     */
    override fun toString(): String = when (kind.toInt()) {
        16 -> "CreationExtras.Key@${hashCode().toString(16)}<${KClassLookup.forClass(StateOwner::class.java).displayName()}>"
        17 -> "CreationExtras.Key@${hashCode().toString(16)}<${KClassLookup.forClass(Bundle::class.java).displayName()}>"
        19 -> "SharingStarted.Eagerly"
        27 -> "CreationExtras.Key@${hashCode().toString(16)}<${KClassLookup.forClass(Application::class.java).displayName()}>"
        28 -> "CreationExtras.Key@${hashCode().toString(16)}<${KClassLookup.forClass(String::class.java).displayName()}>"
        else -> super.toString()
    }

    // Widget layouts

    suspend fun loadLayouts(context: Context, appWidgetId: Int): WidgetLayouts {
        val config = try {
            // The stored value is cast to LayoutConfig; corruption and I/O failures fall back to
            // LayoutConfig.defaultConfig(), while any other exception, including a failed cast,
            // reaches the caller.
            WidgetStateStore.shared.read(context, LayoutStore.definition, WidgetKeys.layoutKey(appWidgetId)) as LayoutConfig
        } catch (e: CorruptedDataException) {
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", e)
            LayoutConfig.defaultConfig()
        } catch (e: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", e)
            LayoutConfig.defaultConfig()
        }
        // The LinkedHashMap keeps the config's order of layouts, each mapped to its index; if one
        // layout appears twice, the later index wins.
        val layouts = LinkedHashMap(config.layouts().associate { it.layout() to it.index() })
        // nextIndex is passed through unchanged, and the last argument is the set of indices
        // currently in use, taken from the map's values.
        return WidgetLayouts(context, layouts, config.nextIndex(), appWidgetId, CollectionUtils.copyToSet(layouts.values))
    }

    // Forecast

    suspend fun fetchForecast(lat: Double, lon: Double, altitudeM: Double?): Any? {
        // Altitude is rounded to the nearest whole metre with Math.round, so 12.6 gives
        // "&altitude=13"; a null altitude adds nothing.
        val alt = altitudeM?.let { "&altitude=${Math.round(it)}" } ?: ""
        // For lat 1.5, lon 2.0 and altitude 12.6 the path is
        // "forecast?lat=1.5&lon=2.0&altitude=13"; only the forecast field of the decoded response
        // is returned.
        val path = "forecast?${toQueryString("lat" to lat, "lon" to lon)}$alt"
        val body = request(path, "GET", null)
        return JsonSupport.json.decode(ForecastResponse.serializer(), body as String).forecast
    }

    // Nowcast

    suspend fun fetchNowcast(lat: Double, lon: Double): Nowcast {
        val path = "nowcast?${toQueryString("lat" to lat, "lon" to lon)}"
        val body = request(path, "GET", null)
        return JsonSupport.json.decode(Nowcast.serializer(), body as String)
    }

    // —— Alerts ——

    suspend fun fetchAlerts(endpoint: String): List<RuleSource> {
        // The endpoint is percent-encoded by toQueryString, so a '&' or '+' inside it cannot split
        // or alter the query.
        val path = "alerts/all?${toQueryString("endpoint" to endpoint)}"
        val body = request(path, "GET", null)
        return JsonSupport.json.decode(ElementListSerializer(RuleSource.serializer()), body as String)
    }

    suspend fun registerAlerts(payload: RuleProperties, units: Units) {
        // The payload is encoded and converted to an object, then units and live_available are
        // added with map plus, so they replace any same-named keys from the payload.
        val obj = JsonValues.asObject(JsonSupport.json.encode(RuleProperties.serializer(), payload)) +
                ("units" to JsonSupport.json.encode(Units.serializer(), units)) +
                ("live_available" to JsonScalar(false, false, null))
        // The response body is not read; a failure surfaces only as an exception from request.
        request("alerts/register", "POST", JsonObject(obj).toString())
    }

    // —— Location ——

    suspend fun searchLocations(query: String, language: String): List<Place> {
        // The query is trimmed of leading and trailing whitespace before sending, while the
        // language is sent as given.
        val body = JsonObject(
            mapOf<String, JsonElement>(
                "query" to JsonValues.text(query.trim()),
                "language" to JsonValues.text(language),
            )
        ).toString()

        val responseBody = request("locations/search", "POST", body) as String
        return JsonSupport.json.decode(ElementListSerializer(Place.serializer()), responseBody)
    }

    suspend fun reverseGeocode(lat: Double, lon: Double, language: String): Place? {
        val body = JsonObject(
            mapOf<String, JsonElement>(
                "lat" to JsonValues.number(lat),
                "lon" to JsonValues.number(lon),
                "language" to JsonValues.text(language),
            )
        ).toString()

        val responseBody = request("locations/reverse", "POST", body) as String
        // The nullable serializer lets a JSON null response decode to a null Place instead of
        // failing.
        return JsonSupport.json.decode(SerializerUtils.nullable(Place.serializer()), responseBody)
    }

    // —— Push ——

    suspend fun subscribePush(endpoint: String, locale: String, units: Units) {
        // The platform field is always "android", and units is encoded with the same serializer
        // that registerAlerts uses.
        val obj = mapOf<String, JsonElement>(
            "endpoint" to JsonValues.text(endpoint),
            "platform" to JsonValues.text("android"),
            "locale" to JsonValues.text(locale),
            "units" to JsonSupport.json.encode(Units.serializer(), units),
            "live_available" to JsonScalar(false, false, null),
        )
        request("push/subscribe", "POST", JsonObject(obj).toString())
    }

    suspend fun unsubscribePush(endpoint: String) {
        val obj = mapOf<String, JsonElement>("endpoint" to JsonValues.text(endpoint))
        // Only the endpoint is sent, and the response is ignored.
        request("push/unsubscribe", "POST", JsonObject(obj).toString())
    }

    // —— Radar ——

    /** The first source from `radar/v2/frames` that this app can draw, together with the frames. */
    suspend fun fetchRadarFrames(): RadarLayer? {
        val body = JsonSupport.json.decode(
            RadarFramesResponse.serializer(),
            request("radar/v2/frames", "GET", null) as String,
        )

        // Sources are tried in response order, so when several are supported the first one listed
        // wins.
        val source = body.sources.firstOrNull { it.format.type in RadarLayer.SUPPORTED_TYPES }

        // The frames come from the top level of the response and are attached unchanged to
        // whichever source was chosen.
        return source?.let { RadarLayer(it.id, it.url, it.format, body.frames) }
            ?: run { Diagnostics.report("radar: no source this app can draw"); null }
    }
}
