/*
 * Draws the settings screen and one legal document with Compose. Settings stacks sections built by
 * SettingsLambda and ComposableSectionLambda, each run through the body helper, between headings
 * from the language object. A click on the detect column becomes a coarse location permission
 * request. Legal loads the document set for the tag's language part, remembers it per tag, finds
 * the document with the requested id and draws each block by its type. A missing set or an unknown
 * id leaves the screen empty.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The settings screen as SettingsLambda and ComposableSectionLambda draw its pieces: the top bar, the current place
 * with the detect-location button, the unit system with its hint, the appearance, and the legal documents; and a
 * legal document, its blocks as text in order.
 */
object SettingsScreens {
    @Composable
    fun Settings(model: WeatherViewModel, navigator: ScreenNavigator) {
        // The same object feeds every section lambda and the text(key) headings.
        val strings = model.getLanguageTag()
        // Throws ClassCastException when the local context is not an Activity.
        val activity = LocalContext.current as android.app.Activity
        // The location permission asked as the top bar asks it; once granted, the current location's weather shows.
        val launcher = ta4.T(vx3(3), LocationPermissionAnswer(model, activity, 2), zz0.of(currentComposer))
        // Each section object goes through vw1.D with -1, and the result is invoked at once with
        // zero change bits.
        val body: @Composable (Any) -> Unit = { lambda -> vw1.D(-1, lambda, zz0.of(currentComposer)).invoke(currentComposer, 0) }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            body(ComposableSectionLambda(strings, 26))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives these texts the width that the spacer and the detect column
                // leave.
                Column(Modifier.weight(1f)) {
                    body(SettingsLambda(model, strings, 0))
                    body(SettingsLambda(model, strings, 3))
                }
                Spacer(Modifier.width(12.dp))
                // A click anywhere in the detect column starts the coarse location request.
                Column(Modifier.clickable { launcher.a.launch("android.permission.ACCESS_COARSE_LOCATION") }) {
                    body(SettingsLambda(model, strings, 4))
                }
            }
            Text(strings.text("settings.units"), style = MaterialTheme.typography.titleMedium)
            body(SettingsLambda(model, strings, 2))
            body(ComposableSectionLambda(strings, -1))
            Text(strings.text("settings.appearance"), style = MaterialTheme.typography.titleMedium)
            body(SettingsLambda(model, strings, 1))
            // The same navigate call as a LinkSection makes, fixed to the about document.
            TextButton({ navigator.navigate("legal", "about") }) { Text(strings.text("settings.legal")) }
        }
    }

    /** A legal document in the app's language, else the device's, English or German; a link opens the document it names. */
    @Composable
    fun Legal(model: WeatherViewModel, navigator: ScreenNavigator, id: String) {
        val context = LocalContext.current
        val tag = model.getLanguageTag().tag
        // Only the part before the first hyphen is passed, so en-GB loads as en; remember(tag)
        // reloads only when the tag changes, and a null set returns before anything is drawn.
        val document = remember(tag) { CoreUtils.loadLegalDocument(context, tag.substringBefore('-')) } ?: return
        // An id that no document carries also returns without drawing.
        val section = document.documents.firstOrNull { it.id == id } ?: return
        // Only each run's text is kept, joined with no separator.
        val runs = { items: List<LinkItem> -> items.joinToString("") { it.text } }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(section.title, style = MaterialTheme.typography.titleLarge)
            for (block in section.blocks) {
                // A block of a type not matched below draws nothing.
                when (block) {
                    is HeadingSection -> Text(block.text, style = if (block.level <= 1) MaterialTheme.typography.titleMedium
                        else MaterialTheme.typography.titleSmall)
                    is ParagraphSection -> Text(runs(block.runs))
                    is LinkSection -> TextButton({ navigator.navigate("legal", block.document) }) { Text(block.text) }
                    is ContactSection -> Text("${block.label}: ${block.email}")
                    is VersionSection -> Text("${block.label}: ${version(context)}")
                    is FaqSection -> {
                        Text(block.question, style = MaterialTheme.typography.titleSmall)
                        // Each answer entry is a list of runs and becomes its own Text.
                        block.answer.forEach { Text(runs(it)) }
                    }
                    is LicensesSection -> block.sections.forEach { platform ->
                        platform.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                        platform.groups.forEach { group ->
                            Text(group.title, style = MaterialTheme.typography.titleSmall)
                            // A null name or version is left out; both null gives an empty line.
                            group.components.forEach { Text(listOfNotNull(it.name, it.version).joinToString(" "), Modifier.padding(start = 8.dp)) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Falls back to 1.0 when the lookup throws or versionName is null.
     */
    private fun version(context: android.content.Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "1.0"
}
