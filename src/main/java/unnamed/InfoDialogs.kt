package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's information dialogs: a topic's dialog (c) — the sources of the weather and place data, each shown as
 * ComposableLambda's attribution block (kind 6) with its link — and a choice among items (a).
 */
object InfoDialogs {
    /** Each source: its name, its page, and the lines its licence asks to show, as string-table keys. */
    private val SOURCES = listOf(
        Triple("MET Norway", "https://api.met.no/", listOf("sources.met", "sources.licence_cc_by")),
        Triple("Deutscher Wetterdienst", "https://www.dwd.de/", listOf("sources.dwd", "sources.licence_dwd")),
        Triple("GeoNames", "https://www.geonames.org/", listOf("sources.geonames", "sources.licence_cc_by")),
    )

    @JvmStatic
    fun c(topic: String, onDismiss: Function0<Any?>, composer: zz0, changed: Int) = compose(composer, 0) {
        val localizer = ((AppLocals.LocalAppState.a as CompositionLocal<*>).current as AppState).viewModel.getLanguageTag()
        val roles = (ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles
        val text = { key: String -> localizer.translate(key, emptyList<Any>()) }
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text(text("common.close")) } },
            title = { Text(text("$topic.title")) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    SOURCES.forEach { (name, url, lines) ->
                        val block = ComposableLambda(AttributionColors(roles.label, roles.labelSecondary, roles.accent), lines.map(text), AttributionTitle(name, url),
                            null, 6.toByte())
                        vw1.D(-1, block, zz0.of(currentComposer)).invoke(currentComposer, 0)
                    }
                }
            })
    }

    /** A choice among items: each a row that the primary action takes; dismissing runs the secondary one. */
    @JvmStatic
    fun a(items: List<*>, selected: Any?, primaryAction: Function1<Any?, Any?>, secondaryAction: Function1<Any?, Any?>, composer: zz0, changed: Int) = compose(composer, 0) {
        AlertDialog({ secondaryAction.invoke(null) }, {}, text = {
            Column {
                items.forEach { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { primaryAction.invoke(item) }.padding(vertical = 12.dp),
                        color = if (item == selected) Color(((ThemeLocals.LocalThemeRoles.a as CompositionLocal<*>).current as ThemeRoles).accent.toULong())
                        else Color.Unspecified)
                }
            }
        })
    }
}

/** The colours of ComposableLambda's attribution block: its title (a), its lines (b) and its link (c). */
class AttributionColors(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long)

/** The title of ComposableLambda's attribution block (a), and the page it links to (c). */
class AttributionTitle(@JvmField val a: String, @JvmField val c: String?)
