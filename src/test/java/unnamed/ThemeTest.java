/*
 * Checks the app's light and dark theme roles and its Color helpers against Compose's own colour
 * values. The first test compares the label colours and the dark roles' string form. The second
 * test packs a Display P3 colour and reads its channel and colour space back, then converts pure
 * red to P3 and back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The light and dark ThemeRoles, and Color.java over the real Compose colours. */
@RunWith(RobolectricTestRunner.class)
public final class ThemeTest {
    @Test
    public void lightAndDarkDiffer() {
        assertEquals(ColorKt.Color(0xFF000000), AppContent.LIGHT.label);
        assertEquals(ColorKt.Color(0xFFFFFFFF), AppContent.DARK.label);
        assertNotEquals(AppContent.LIGHT, AppContent.DARK);
        assertTrue(AppContent.DARK.toString(),
                AppContent.DARK.toString().startsWith("ThemeRoles(background=Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)"));
    }

    @Test
    public void colorMatchesCompose() {
        assertEquals(ColorKt.Color(0xFFFF0000), Color.Red);
        // The P3 entry is found by indexing mz.y with Compose's own id for Display P3.
        kz p3 = mz.y[ColorSpaces.INSTANCE.getDisplayP3().getId$ui_graphics_release()];
        long color = nw3.d(0.25f, 0.5f, 0.75f, 1.0f, p3);
        assertEquals(ColorKt.Color(0.25f, 0.5f, 0.75f, 1.0f, ColorSpaces.INSTANCE.getDisplayP3()), color);
        assertEquals(0.5f, Color.getGreen(color), 0f);
        assertEquals("Display P3", Color.getColorSpace(color).a);
        long red = Color.convert(Color.Red, p3);
        // sRGB red lies inside the wider P3 gamut, so its P3 red channel is below 1 (about
        // 0.9175). Converting back through mz.y[0] must then give Color.Red exactly.
        assertEquals(0.9175f, Color.getRed(red), 1e-3f);
        assertEquals(Color.Red, Color.convert(red, mz.y[0]));
    }
}
