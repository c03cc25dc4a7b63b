// Stand-in for Glance's stored layout configuration of app widgets (WeatherRepository.loadLayouts reads it).
package unnamed

import android.content.Context

/** One stored layout and its index. */
class LayoutEntry(private val layout: Any, private val index: Int) {
    fun layout(): Any = layout

    fun index(): Int = index
}

/** The layouts stored for one widget and the next free index. */
class LayoutConfig(private val layouts: List<LayoutEntry>, private val nextIndex: Int) {
    fun layouts(): List<LayoutEntry> = layouts

    fun nextIndex(): Int = nextIndex

    companion object {
        @JvmStatic
        fun defaultConfig(): LayoutConfig = LayoutConfig(emptyList(), 0)
    }
}

/** How a widget's stored state is made when none is stored yet. */
class StateDefinition(val initial: () -> Any)

/** The definition of the layout state. */
object LayoutStore {
    @JvmField
    val definition = StateDefinition { LayoutConfig.defaultConfig() }
}

/** The keys of the widget states. */
object WidgetKeys {
    fun layoutKey(appWidgetId: Int): String = "appWidgetLayout-$appWidgetId"
}

/** The widgets' stored states, kept while the process runs. */
class WidgetStateStore {
    private val states = HashMap<String, Any>()

    @Synchronized
    fun read(context: Context, definition: StateDefinition, key: String): Any = states.getOrPut(key, definition.initial)

    companion object {
        @JvmField
        val shared = WidgetStateStore()
    }
}

/** A widget's layouts by layout, the next index and the indices in use. */
class WidgetLayouts(
    val context: Context,
    val layouts: MutableMap<Any, Int>,
    val nextIndex: Int,
    val appWidgetId: Int,
    val usedIndices: Set<Int>,
)
