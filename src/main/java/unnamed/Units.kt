package unnamed

import kotlinx.serialization.Serializable

/** The units the user reads values in, sent with push subscriptions and alert registrations. */
@Serializable
class Units(val temperature: String, val wind: String, val precipitation: String) {
    companion object {
        /** A font size in sp, packed as compose's TextUnit (the widgets' name). */
        @JvmStatic
        fun sp(value: Int): Long = CoreUtils.spOf(value)
    }
}

/** The units sent until the user picks others. */
@JvmField
val DefaultUserSettings = Units("celsius", "kmh", "mm")
