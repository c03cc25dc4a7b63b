/*
 * Decodes four scene shapes from JSON and draws each onto a 200 by 200 bitmap. Each draw goes
 * through MultiStepFunction with kind 12 and a MeteogramRenderer at density 2, and the test then
 * samples single pixels. The shapes are a rounded red rect, green dots, a dashed blue line and a
 * half-transparent yellow closed path. Every sampled pixel sits at twice a scene coordinate.
 * Native graphics mode makes Robolectric rasterise real pixels, which the reads depend on.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A meteogram scene's shapes as MultiStepFunction kind 12 draws them: rects, dots, dashed lines and paths. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeteogramShapeTest {
    /**
     * Colours are opaque #RRGGBB, so the pixel reads can compare exact ARGB values; positions and
     * sizes are in scene units.
     */
    private val shapes = listOf(
        """{"geometry": {"kind": "rects", "radius": 4, "rects": [{"x": 10, "y": 10, "width": 20, "height": 20}]}, "fill": {"color": "#FF0000"}}""",
        """{"geometry": {"kind": "dots", "radius": 5, "points": [[60, 20], [1]]}, "fill": {"color": "#00FF00"}}""",
        """{"geometry": {"kind": "lines", "lines": [[10, 50, 90, 50]]}, "stroke": {"color": {"color": "#0000FF"}, "width": 4, "dash": [10, 10]}}""",
        """{"geometry": {"kind": "path", "closed": true, "path": {"start": [50, 70], "segments": [{"kind": "line", "to": [90, 70]},
            {"kind": "cubic", "to": [70, 95], "c1": [90, 80], "c2": [80, 95]}]}}, "fill": {"color": "#FFFF00"}, "alpha": 0.5}""",
    )

    @Test
    fun shapesAreDrawnInTheSceneUnitsScaledByDensity() {
        // At density 2 the scene's 100 dp square fills 200 px.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        val renderer = MeteogramRenderer(2f, AppContent.LIGHT, false)
        // The draw scope's density of 2 matches the renderer's, and its size matches the bitmap,
        // so each scene unit covers two pixels.
        CanvasDrawScope().draw(Density(2f), LayoutDirection.Ltr, Canvas(bitmap.asImageBitmap()), Size(200f, 200f)) {
            for (shape in shapes) {
                // Each shape is decoded with the shared Json and drawn in list order, so a later
                // shape paints over an earlier one where they overlap.
                MultiStepFunction(renderer, JsonSupport.json.decodeFromString(SceneShape.serializer(), shape), 12.toByte()).invoke(rk0(this))
            }
        }
        // The pixel at 40,40 is scene point 20,20, the middle of the rect that runs from 10 to 30.
        // The pixel at 21,21 is scene point 10.5,10.5, inside the radius-4 corner cut.
        assertEquals(0xFFFF0000.toInt(), bitmap.getPixel(40, 40))
        // The rect's corners are rounded.
        assertEquals(0, bitmap.getPixel(21, 21))
        // The pixel at 120,40 is scene point 60,20, the centre of the first dot.
        assertEquals(0xFF00FF00.toInt(), bitmap.getPixel(120, 40))
        // Dashes of 10 dp with gaps of 10 dp.
        assertEquals(0xFF0000FF.toInt(), bitmap.getPixel(30, 100))
        // Along the line from x 10 to 90, the first dash covers 10 to 20 and the first gap 20 to
        // 30. Pixel 30 is scene x 15 inside that dash, and pixel 50 is scene x 25 inside the gap.
        assertEquals(0, bitmap.getPixel(50, 100))
        // The path is filled at half alpha.
        assertEquals(128f, (bitmap.getPixel(140, 150) ushr 24).toFloat(), 1f)
        // The pixel at 140,150 is scene point 70,75, inside the closed path. getPixel returns
        // unpremultiplied colour, so the RGB part stays FFFF00 at half alpha.
        assertEquals(0xFFFF00, bitmap.getPixel(140, 150) and 0xFFFFFF)
    }
}
