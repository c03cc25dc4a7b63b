package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Intrinsics

/**
 * A merged class: Kotlin's Intrinsics.areEqual (s), foundation's background (u), material3's radio button size (L),
 * and the app's icon (k), the alert list's row (m) and the name of the place that rules are for (F).
 */
object jd1 {
    private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

    /** compose-ui's DepthSortedSet order (layout-node depth): no layout node of the code's is created. */
    @JvmField
    val h = fw0 { _, _ -> throw UnsupportedOperationException("jd1.h is not in the code") }

    /** material3's radio button size (RadioButtonTokens.IconSize), in dp. */
    @JvmField
    val L = 20f

    @JvmStatic
    fun s(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)

    @JvmStatic
    fun u(modifier: p02, color: Long, shape: Shape): p02 = p02(modifier.a.background(Color(color.toULong()), shape))

    /** A drawable as an icon: its description, size (24 by default) and tint (the content colour by default). */
    @JvmStatic
    fun k(icon: Int, description: String?, modifier: p02?, size: Float, tint: Long, composer: zz0, changed: Int, defaults: Int) =
        compose(composer, 0) {
            Icon(painterResource(icon), description,
                (if (defaults.defaulted(2)) Modifier else modifier!!.a).size(if (defaults.defaulted(3)) 24.dp else size.dp),
                if (defaults.defaulted(4)) LocalContentColor.current else Color(tint.toULong()))
        }

    /** The name of the place that rules are for: the followed location's, else the place's own. */
    @JvmStatic
    fun F(rules: PlaceRules, localizer: Translator): String {
        return if (rules.followsLocation) localizer.translate("rules.my_location", emptyList<Any>()) else rules.place.name
    }

    /** A rule of the alert list: its title across the row, dimmed while it is off; a click opens it. */
    @JvmStatic
    fun m(alertSet: PlaceRules, warning: Rule, onClick: Function0<Any?>, composer: zz0, changed: Int) {
        val screen = composer.k(AppLocals.LocalAppState) as AppState
        val localizer = screen.viewModel.getLanguageTag()
        val roles = composer.k(ThemeLocals.LocalThemeRoles) as ThemeRoles
        val row = fq.o0(na.v(id3.a, false, null, yx2(0), onClick, 3), 0.0f, 12.0f, 1)
        nq3.b(warning.buildTitle(localizer, DisplayUnits.of(screen.viewModel.getUnitConfig())), row,
            if (warning.on) roles.label else roles.labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composer.k(dx3.a) as ax3).j, composer, 0, 0, 0x1FFF0)
    }
}
