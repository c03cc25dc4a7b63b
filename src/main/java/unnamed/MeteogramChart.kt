package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.dp
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import uniffi.meteo_core.MeteoException
import uniffi.meteo_core.MeteogramSceneHandle

/**
 * The meteogram chart (cc1.h): the weather core lays the forecast out into a scene of layers of shapes
 * in dp, which a Canvas draws.
 */
object MeteogramChart {
    /** The scene's JSON as the core gave it last, or null when it had nothing to show. */
    @JvmStatic
    var lastScene: String? = null
        private set

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(forecast: ox0?, modifier: p02, compact: Boolean, composer: zz0) {
        val body: @Composable () -> Unit = { Chart(forecast as Forecast?, modifier.a, compact) }
        (body as Function2<Composer, Int, Unit>).invoke(composer.real, 0)
    }

    /** The request of MeteogramSceneRequest's JSON contract: the entries seen from the current hour over the view's days. */
    private fun scene(forecast: Forecast, width: Double, height: Double, compact: Boolean): JsonObject? {
        val entries = forecast.entries
        if (entries.isEmpty() || width <= 0.0) return null
        val request = buildJsonObject {
            put("entries", Json.encodeToJsonElement(ListSerializer(ForecastEntry.serializer()), entries))
            put("nowMS", System.currentTimeMillis())
            put("viewDays", if (compact) 1.0 else 2.0)
            put("width", width)
            put("height", height)
            put("lat", forecast.location.latitude)
            put("lon", forecast.location.longitude)
            put("variant", if (compact) "Compact" else "Full")
            put("zone", buildJsonObject { put("offsetSeconds", entries[0].time.offset.totalSeconds) })
        }
        val json = try {
            MeteogramSceneHandle(request.toString()).use { it.sceneJson() }
        } catch (e: MeteoException) {
            null
        }
        lastScene = json
        return json?.let { Json.parseToJsonElement(it).jsonObject }
    }

    @Composable
    private fun Chart(forecast: Forecast?, modifier: Modifier, compact: Boolean) = BoxWithConstraints(modifier) {
        val width = maxWidth.value.toDouble()
        val height = if (constraints.hasBoundedHeight) maxHeight.value.toDouble() else 160.0
        val scene = remember(forecast, width, height, compact) { forecast?.let { scene(it, width, height, compact) } }
        if (scene != null) {
            Canvas(Modifier.width(width.dp).height(height.dp)) {
                for (layer in scene.array("layers")) {
                    for (shape in layer.jsonObject.array("shapes")) {
                        drawShape(shape.jsonObject)
                    }
                }
            }
        }
    }

    private fun JsonObject.array(key: String): List<JsonElement> = (this[key] as? JsonArray) ?: emptyList()

    private fun JsonObject.num(key: String): Double? = (this[key] as? JsonPrimitive)?.let { if (it is JsonNull) null else it.double }

    private fun JsonElement.point(): Offset = jsonArray.let { Offset(it[0].jsonPrimitive.double.toFloat(), it[1].jsonPrimitive.double.toFloat()) }

    private fun color(text: String) = Color(android.graphics.Color.parseColor(text))

    /** A shape's colour: the core gives its theme role and the colour drawn where the role is unknown, which is drawn here. */
    private fun color(value: JsonElement) = color(((value as? JsonObject)?.get("color") ?: value).jsonPrimitive.content)

    /** One shape: its geometry as a path, filled and stroked at its alpha; the scene's units are dp. */
    private fun DrawScope.drawShape(shape: JsonObject) {
        val geometry = shape["geometry"]!!.jsonObject
        val path = Path()
        when ((geometry["kind"] as JsonPrimitive).content) {
            "dots" -> {
                val r = (geometry.num("radius") ?: 2.0).toFloat()
                for (p in geometry.array("points")) {
                    val c = p.point()
                    path.addOval(androidx.compose.ui.geometry.Rect(c, r))
                }
            }
            "lines" -> for (l in geometry.array("lines")) {
                val n = l.jsonArray.map { it.jsonPrimitive.double.toFloat() }
                path.moveTo(n[0], n[1])
                path.lineTo(n[2], n[3])
            }
            "path" -> {
                val data = geometry["path"]!!.jsonObject
                val start = data["start"]!!.point()
                path.moveTo(start.x, start.y)
                for (s in data.array("segments")) {
                    val segment = s.jsonObject
                    val to = segment["to"]!!.point()
                    if ((segment["kind"] as JsonPrimitive).content == "cubic") {
                        val c1 = segment["c1"]!!.point()
                        val c2 = segment["c2"]!!.point()
                        path.cubicTo(c1.x, c1.y, c2.x, c2.y, to.x, to.y)
                    } else {
                        path.lineTo(to.x, to.y)
                    }
                }
                if ((geometry["closed"] as? JsonPrimitive)?.boolean == true) path.close()
            }
            "rects" -> {
                val radius = (geometry.num("radius") ?: 0.0).toFloat()
                for (r in geometry.array("rects")) {
                    val rect = r.jsonObject
                    val w = rect.num("width")!!.toFloat()
                    val h = rect.num("height")!!.toFloat()
                    val corner = minOf(radius, w / 2, h / 2)
                    path.addRoundRect(androidx.compose.ui.geometry.RoundRect(
                        androidx.compose.ui.geometry.Rect(Offset(rect.num("x")!!.toFloat(), rect.num("y")!!.toFloat()), Size(w, h)),
                        CornerRadius(corner)))
                }
            }
            else -> return
        }
        val alpha = (shape.num("alpha") ?: 1.0).toFloat()
        scale(density, Offset.Zero) {
            drawPaths(shape, path, alpha)
        }
    }

    private fun DrawScope.drawPaths(shape: JsonObject, path: Path, alpha: Float) {
        (shape["fill"] as? JsonObject)?.let { drawPath(path, color(it["color"]!!), alpha) }
        (shape["stroke"] as? JsonObject)?.let { stroke ->
            val dash = stroke.array("dash").map { it.jsonPrimitive.double.toFloat() }
            drawPath(path, color(stroke["color"]!!), alpha,
                Stroke((stroke.num("width") ?: 1.0).toFloat(),
                    pathEffect = if (dash.size >= 2) PathEffect.dashPathEffect(dash.toFloatArray()) else null))
        }
    }
}
