package androidx.glance.appwidget.action

/** Stands in for Glance's receiver of action callbacks; a is its companion under its R8 name. */
class ActionCallbackBroadcastReceiver {
    companion object {
        val a: Companion get() = this
    }
}
