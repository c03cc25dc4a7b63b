// The app's names that the merged case lambdas' cases read (the widgets' pieces, cards, panels, pages, pickers and ranges,
// list rows, ComposableContentLambda's buttons and CoroutineBlock's app kinds), with the members those cases read.
// Where nothing creates those cases (no caller, nothing that points to one), they stay declarations:
// their bodies show nothing.
package unnamed

/** A picker's options. */
interface PickerModel

/** A range's bounds and the rule editor's toggles and range rows. */
interface RangeSpec

object RangeKit {
    @JvmStatic
    fun labeledToggle(onChange: Function1<Any?, Any?>, modifier: UiModifier, onToggle: Function1<Any?, Any?>, composer: UiComposer, changed: Int) {
    }

    @JvmStatic
    fun rangeRow(spec: RangeSpec, lower: Double?, upper: Double?, composer: UiComposer, changed: Int) {
    }
}

/** A value with its unit, and the colour it is drawn in. */
class ValueLabel(@JvmField val value: String)

class LabelColors(@JvmField val color: Long)

/** Cards, panels and pages that the restart cases name; nothing lays them out. */
interface CardModel

interface CardStyle

interface AppearSpec

interface PageModel

interface PageStyle

interface PanelSpec

object Cards {
    @JvmStatic
    fun card(model: CardModel, onClick: Function0<Any?>, style: CardStyle, composer: UiComposer, changed: Int) {
    }
}

object Panels {
    @JvmStatic
    fun panel(header: ComposableBody, modifier: UiModifier, content: ComposableBody, composer: UiComposer, changed: Int) {
    }

    @JvmStatic
    fun sectionPanel(modifier: UiModifier, spec: PanelSpec, content: ComposableBody, composer: UiComposer, changed: Int) {
    }
}

object Pages {
    @JvmStatic
    fun page(model: PageModel, style: PageStyle, content: ComposableBody, composer: UiComposer, changed: Int) {
    }
}

/** A widget's data: its location, texts and icon size. */
class WidgetData(@JvmField val location: LocationInfo, @JvmField val localizer: Translator, @JvmField val iconModifier: Any?)

/** An alert that the alerts widget lists. */
class WeatherAlert(@JvmField val titleKey: String, @JvmField val detail: String, @JvmField val levelKey: String?,
    @JvmField val period: TimeRange)

/** The forecast header widget's row (kind 1): the current temperature over today's low and high. */
class ConditionIconRow(@Suppress("unused") kind: Byte, private val drawable: Int, private val summary: ForecastSummary?,
    private val day: DayForecast?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val widgetComposer = composer as zz0
        db1.e(null, vw1.D(-1, ComposableContentLambda(summary, day, WidgetKinds.TEMPERATURE), widgetComposer), widgetComposer, 0)
        return Unit
    }
}


/** A box's modifier callback (kind 11) and the slot that shows over the box's content. */
class BoxModifierCallback(private val state: u32, @Suppress("unused") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Unit
}

interface yn {
    fun b(action: Function0<Any?>, composer: zz0, changed: Int)
}

/** A list entry and its state, a row's entry and value, a list item: what the rows that nothing lays out pass on. */
interface ListEntry

interface ListEntryState

interface RowEntry

interface RowValue

interface ListItem

/** Rows that nothing lays out. */
object ListRows {
    @JvmStatic
    fun g(leading: z10, title: String, entry: RowEntry, trailing: z10, composer: zz0, changed: Int) {
    }

    @JvmStatic
    fun c(modifier: p02, text: String, value: RowValue, onClick: Function1<Any?, Any?>, composer: zz0, changed: Int) {
    }
}


/**
 * The widgets' state: its texts (d); the current conditions (d its temperature text) and an item with its value (w), as
 * the meteogram widget's header takes them; the header's content (kind 1), the rain status's.
 */
class WidgetState(@JvmField val d: Translator)

open class CurrentConditionsText(@JvmField val d: String?)

open class WidgetItem(@JvmField val w: Any?)

class WidgetHeaderContent(private val state: WidgetState, private val style: CurrentConditionsText, private val handler: WidgetItem, @Suppress("unused") kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /** The item's text (ComposableContentLambda case 2), then the temperature. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposableContentLambda(state, handler, 2.toByte()).invoke(scope, composer, 0)
        val colors = (composer as zz0).k(a40.e) as fl0
        bb1.k(style.d?.let { "  $it\u00b0" } ?: "", null, or3(colors.t, tr3(Units.sp(10)), null, 124), 1, composer, 0, 2)
        return Unit
    }
}

/** The rain status: the icon in its tint, then the label; below 90 dp wide the label goes under the icon. */
class RainStatusContent(private val context: android.content.Context, private val label: String, private val status: MeteogramRadarFrame?, private val state: WidgetState,
    private val compact: Boolean, private val icon: Int, private val tint: sw2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val widgetComposer = composer as zz0
        val style = or3((widgetComposer.k(a40.e) as fl0).t, tr3(Units.sp(if (compact) 11 else 14)), null, 124)
        val iconSize = GlanceLibrary.size(t11.a, 24f)
        if (compact) {
            GlanceLibrary.drawable(icon, iconSize, tint, widgetComposer)
            bb1.k(label, null, style, 2, widgetComposer, 0, 2)
        } else {
            he1.e(null, 0, vw1.D(-1, { _: Any?, rowComposer: Any?, _: Any? ->
                GlanceLibrary.drawable(icon, iconSize, tint, rowComposer as zz0)
                od1.g(GlanceLibrary.width(t11.a, 8f), rowComposer, 0)
                bb1.k(label, null, style, 2, rowComposer, 0, 2)
                Unit
            }, widgetComposer), widgetComposer, 0, 3)
        }
        return Unit
    }
}

// ComposableContentLambda's cases that nothing creates.

/** A screen's texts by key (case 4 reads "done"). */
class ScreenTexts(@JvmField val d: Map<String, String>)

/** A source's button click (kind 0). */
class SourceClick(private val source: ff2, @Suppress("unused") kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/** Case 3's target, and the builder that its content fills: a its entries; a(target, …) shows them over the target. */
class OverlayTarget

class OverlayContentBuilder {
    @JvmField
    val a = ArrayList<Any?>()

    fun a(target: OverlayTarget, composer: zz0, changed: Int) {
    }
}

/** A widget's day temperatures: b the high, c the low. */
open class DayTemperatures(@JvmField val b: Long?, @JvmField val c: Long?)

// CoroutineBlock's app kinds that nothing creates.

/** A stored forecast as JSON text (kind 5 decodes it). */
class ForecastSnapshot(@JvmField val payload: String)

/** What a swiped row does when its swipe settles (kind 8). */
interface SwipeCallback {
    fun invoke(value: SwipeValue)
}
