/*
 * Holds two composable helpers: one hands a composer and modifier on to a94.G, the other draws a
 * day's rain badge as small text on a rounded, tinted chip. The badge's colours come from the
 * ThemeRoles provided to the composition it runs in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A merged class: compose-ui's materializeModifier, and the day card's badge: its text on a tinted chip. */
object LayoutHelpers {
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: UiModifier): p02 = a94.G(composer as zz0, modifier)

    @JvmStatic
    fun badge(badge: Badge, composer: UiComposer, changed: Int) = compose(composer as zz0, 0) {
        // Reading the local here ties the chip to whatever ThemeRoles the composition provides;
        // tintFill fills the chip and tint colours its text.
        val roles = (ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles
        // The background comes before the padding, so the tinted 8 dp rounded chip also covers the
        // padding around the text.
        Text(badge.text, Modifier.background(Color(roles.tintFill.toULong()), RoundedCornerShape(8.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color(roles.tint.toULong()), style = MaterialTheme.typography.labelSmall)
    }
}
