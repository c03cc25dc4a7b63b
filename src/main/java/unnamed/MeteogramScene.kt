package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import uniffi.meteo_core.MeteogramSceneHandle

// The meteogram as the weather core lays it out (MeteogramSceneHandle's scene JSON), under the names that
// MeteogramContent and MultiStepFunction's shape drawing (case 12) read.

/** A shape's kind as the core names it: dots, lines, path or rects. */
internal object SceneShapeKindSerializer : KSerializer<SceneShapeKind> by
    (SerializerFactory(26).invoke() as KSerializer<SceneShapeKind>)

/** How a path segment goes to its end: a cubic through two control points, or a line. */
@Serializable
enum class SegmentKind { @SerialName("cubic") Cubic, @SerialName("line") Line }

/** A rectangle in dp: height a, width b, at x c and y d. */
@Serializable
class SceneRect(
    @JvmField @SerialName("height") val a: Double,
    @JvmField @SerialName("width") val b: Double,
    @JvmField @SerialName("x") val c: Double,
    @JvmField @SerialName("y") val d: Double,
)

/** A path segment: its kind a, end point b and, for a cubic, control points c and d. */
@Serializable
class PathSegment(
    @JvmField @SerialName("kind") val a: SegmentKind,
    @JvmField @SerialName("to") val b: List<Double>,
    @JvmField @SerialName("c1") val c: List<Double>? = null,
    @JvmField @SerialName("c2") val d: List<Double>? = null,
)

/** A free path: its segments a from the start point b. */
@Serializable
class FreePath(@JvmField @SerialName("segments") val a: List<PathSegment> = emptyList(), @JvmField @SerialName("start") val b: List<Double>? = null)

/**
 * A shape's geometry: whether the path closes (a), the path (b), its kind (c), the radius of dots and rect corners (d),
 * and the rects (e), points (f) or lines (g) that its kind draws.
 */
@Serializable
class ShapeGeometry(
    @JvmField @SerialName("closed") val a: Boolean? = null,
    @JvmField @SerialName("path") val b: FreePath? = null,
    @JvmField @SerialName("kind") @Serializable(with = SceneShapeKindSerializer::class) val c: SceneShapeKind,
    @JvmField @SerialName("radius") val d: Double? = null,
    @JvmField @SerialName("rects") val e: List<SceneRect>? = null,
    @JvmField @SerialName("points") val f: List<List<Double>>? = null,
    @JvmField @SerialName("lines") val g: List<List<Double>>? = null,
)

/**
 * A colour of the scene: the colour a as #RRGGBB, else the theme's colour role b (a ThemeRoles name), its colour in
 * the dark theme c, or the components d, e, f (red, green, blue, 0..1) with the alpha g.
 */
@Serializable
open class SceneColor(
    @JvmField @SerialName("color") val a: String? = null,
    @JvmField @SerialName("role") val b: String? = null,
    @JvmField @SerialName("dark") val c: String? = null,
    @JvmField @SerialName("red") val d: Double? = null,
    @JvmField @SerialName("green") val e: Double? = null,
    @JvmField @SerialName("blue") val f: Double? = null,
    @JvmField @SerialName("alpha") val g: Double? = null,
)

/** A stroke: its dash lengths a (none for a solid line), colour b and width c, in dp. */
@Serializable
class SceneStroke(
    @JvmField @SerialName("dash") val a: List<Double> = emptyList(),
    @JvmField @SerialName("color") val b: SceneColor,
    @JvmField @SerialName("width") val c: Double = 1.0,
)

/** A shape: filled (b) and stroked (e) at its alpha (c) along its geometry (d). */
@Serializable
class SceneShape(
    @JvmField @SerialName("fill") val b: SceneColor? = null,
    @JvmField @SerialName("alpha") val c: Double = 1.0,
    @JvmField @SerialName("geometry") val d: ShapeGeometry,
    @JvmField @SerialName("stroke") val e: SceneStroke? = null,
)

/** A layer of the scene: its shapes in drawing order. */
@Serializable
class SceneLayer(@JvmField val name: String, @JvmField val shapes: List<SceneShape>)

/** The entry that the chart reads out first: the one at now. */
@Serializable
class SceneNowEntry(@JvmField @SerialName("index") val a: Long)

/** The summary that the chart's description reads: the temperature now d, the low b and high a, and the condition c. */
@Serializable
class SceneSummary(
    @JvmField @SerialName("high") val a: Long? = null,
    @JvmField @SerialName("low") val b: Long? = null,
    @JvmField @SerialName("condition") val c: String = "",
    @JvmField @SerialName("temperature") val d: Double = 0.0,
)

/** The scene: its layers a over width h and height b in dp, the hours startMS c to endMS d, the entry now e and the summary f. */
@Serializable
class ChartScene(
    @JvmField @SerialName("layers") val a: List<SceneLayer>,
    @JvmField @SerialName("height") val b: Double,
    @JvmField @SerialName("startMS") val c: Long,
    @JvmField @SerialName("endMS") val d: Long,
    @JvmField @SerialName("now") val e: SceneNowEntry? = null,
    @JvmField @SerialName("summary") val f: SceneSummary = SceneSummary(),
    @JvmField @SerialName("width") val h: Double,
)

/** Where a tap opens the radar: the rectangle d. */
class RadarTarget(@JvmField val d: SceneRect)

/**
 * A meteogram laid out by the weather core (MeteogramContent's forecast): the scene g, and the readouts and hit tests
 * that the core answers over its entries.
 */
class MeteogramLayout(private val handle: MeteogramSceneHandle, @JvmField val g: ChartScene) {
    /** The shown entry nearest to x (dp). */
    fun indexForX(x: Double): Int = handle.indexForX(x)

    /** An entry's readout: its x, time, condition and values as text. */
    fun readout(index: Int) = JsonSupport.json.parseToJsonElement(handle.readoutJson(index)).jsonObject

    /**
     * The radar's target while the radar is shown: the rain bars of the hours that the radar frame reaches (from the
     * scene's start to the frame's time, at least an hour).
     */
    fun e(@Suppress("UNUSED_PARAMETER") unused: Any?, frameTime: Any?, showRadar: Boolean): RadarTarget? {
        if (!showRadar) return null
        val rain = g.a.firstOrNull { it.name == "precipitation" }?.shapes?.firstOrNull()?.d?.e ?: return null
        val until = maxOf((frameTime as? Long ?: g.c) + 3_600_000, g.c + 3_600_000)
        val right = (until - g.c).toDouble() / (g.d - g.c) * g.h
        val bars = rain.filter { it.c < right }.takeIf { it.isNotEmpty() } ?: return null
        val top = bars.minOf { it.d }
        return RadarTarget(SceneRect(g.b - top, right.coerceAtMost(g.h), 0.0, top))
    }

    companion object {
        /** The scene of a request, or null when the core has nothing to show for it. */
        @JvmStatic
        fun of(request: MeteogramSceneRequest): MeteogramLayout? = try {
            val handle = MeteogramSceneHandle(JsonSupport.json.encodeToString(MeteogramSceneRequestSerializer.INSTANCE, request))
            MeteogramLayout(handle, JsonSupport.json.decodeFromString(ChartScene.serializer(), handle.sceneJson()))
        } catch (e: uniffi.meteo_core.MeteoException) {
            null
        }
    }
}
