package de.telbevia.weatherpush

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.compose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** A home screen for the widgets: places one through AppWidgetManager, lets Glance compose it and applies its views. */
object WidgetHost {
    private var nextId = 1

    /** Places the receiver's widget at the given size (dp) and returns its applied view. */
    @JvmStatic
    fun place(context: Context, receiver: Class<out GlanceAppWidgetReceiver>, width: Int, height: Int): View {
        val manager = AppWidgetManager.getInstance(context)
        val component = ComponentName(context, receiver)
        val info = AppWidgetProviderInfo().apply {
            provider = component
            minWidth = width
            minHeight = height
        }
        shadowOf(manager).addInstalledProvider(info)
        val id = nextId++
        shadowOf(manager).bindAppWidgetId(id, component)
        // The launcher tells the widget its size as the options' bounds.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
        })
        val widget = receiver.getDeclaredConstructor().newInstance().glanceAppWidget
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(id)
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val views = GlobalScope.async(Dispatchers.Default) {
            widget.compose(context, glanceId, size = DpSize(width.dp, height.dp))
        }
        // The fetch and Glance's composition may wait for the main looper, which only this thread runs.
        while (!views.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        manager.updateAppWidget(id, views.getCompleted())
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(manager).getViewFor(id)
    }

    /** Lays the widget's view out at its size (dp) and draws it into a bitmap. */
    @JvmStatic
    fun draw(view: View, width: Int, height: Int): android.graphics.Bitmap {
        val density = view.resources.displayMetrics.density
        val (w, h) = (width * density).toInt() to (height * density).toInt()
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        return android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
    }

    /** The texts that the widget's views show, in order. */
    @JvmStatic
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ImageView && view.contentDescription != null -> listOf("[image: ${view.contentDescription}]")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view that takes a tap. */
    @JvmStatic
    fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
