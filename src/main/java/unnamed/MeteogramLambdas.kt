package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import kotlinx.serialization.json.jsonPrimitive

// The meteogram's lambdas (MeteogramContent): its size report, semantics, pointer handling, background and overlay
// drawing, and its radar target's click.

/** Reports the meteogram's box size (maximum height and width in dp) to the chart (kind 3). */
class MeteogramSizeReport(private val size: ue2, private val dataPoints: u32, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        dataPoints.value = size
        return Unit
    }
}

/** The meteogram's semantics (kind 2): its summary as the description, the readout of the entry picked as its state. */
class MeteogramSemantics(@Suppress("unused") kind: Byte, private val selectedIndex: Int, private val description: String, private val scene: MeteogramLayout,
    private val selection: MeteogramSelection, private val localizer: Translator) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val receiver = value as SemanticsPropertyReceiver
        receiver.contentDescription = description
        val readout = scene.readout(selection.a.value ?: selectedIndex)
        receiver.stateDescription = listOfNotNull("time", "temperature", "precipitation")
            .mapNotNull { key -> readout[key]?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content }
            .joinToString(", ")
        return Unit
    }
}

/**
 * The meteogram's pointer handling: with the position mapper first, a tap picks the entry under it, and a tap on the
 * entry already picked runs the tap action; with it second, a drag picks the entries it passes.
 */
class MeteogramPointerHandler private constructor(private val mapLocation: Function1<Any?, Any?>, private val onTap: Function0<Any?>, private val tap: Boolean) : PointerInputEventHandler {
    constructor(mapLocation: Function1<Any?, Any?>, onTap: Function0<Any?>) : this(mapLocation, onTap, true)

    constructor(onTap: Function0<Any?>, mapLocation: Function1<Any?, Any?>) : this(mapLocation, onTap, false)

    private var picked: Any? = null

    override suspend fun PointerInputScope.invoke() {
        if (tap) {
            detectTapGestures { position: Offset ->
                val before = picked
                picked = mapLocation.invoke(position)
                if (picked == before) {
                    onTap.invoke()
                    picked = null
                }
            }
        } else {
            detectHorizontalDragGestures { change, _ -> mapLocation.invoke(change.position) }
        }
    }
}

/** A merged class; kind 26 draws the meteogram's scene, each layer's shapes in order (MultiStepFunction kind 12). */
class j(private val renderer: MeteogramRenderer, private val chart: ChartScene, @Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        for (layer in chart.a) {
            for (shape in layer.shapes) {
                MultiStepFunction(renderer, shape, 12.toByte()).invoke(value)
            }
        }
        return Unit
    }
}

/**
 * The meteogram's overlay: the hours that the radar frame reaches, shaded while the radar is shown, and a line at the
 * entry picked.
 */
class MeteogramOverlay(private val scene: MeteogramLayout, private val selection: MeteogramSelection, private val frame: MeteogramRadarFrame?, private val showRadar: Boolean,
    private val renderer: MeteogramRenderer) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val scope = (value as rk0).real
        val chart = scene.g
        val x = { ms: Long -> renderer.e((ms - chart.c).toDouble() / (chart.d - chart.c) * chart.h) }
        val measured = frame?.b
        if (showRadar && measured != null) {
            scope.drawRect(Color(renderer.a(null, "tint", null, null, null, null, null).toULong()).copy(alpha = 0.12f),
                Offset(0f, 0f), androidx.compose.ui.geometry.Size(x(measured + 3_600_000).coerceIn(0f, scope.size.width), scope.size.height))
        }
        val index = selection.a.value ?: return Unit
        val at = renderer.e(scene.readout(index)["x"]!!.jsonPrimitive.content.toDouble())
        scope.drawLine(Color(renderer.a(null, "label", null, null, null, null, null).toULong()), Offset(at, 0f), Offset(at, scope.size.height), 2f)
        return Unit
    }
}

/** Opens the radar tab, from the meteogram's radar target (kind 1). */
class f6(private val navigator: ScreenNavigator, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 1) navigator.select(Destination.Radar)
        return Unit
    }
}
