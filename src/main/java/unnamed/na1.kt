package unnamed

/** A merged class: material3's LinearProgressIndicator (e), shown while something loads, and the places list's entry (d). */
object na1 {
    @JvmStatic
    fun e(modifier: p02, visible: Boolean, state: Any?, composer: zz0, changed: Int, defaults: Int) = compose(composer, 0) {
        if (visible) {
            androidx.compose.material3.LinearProgressIndicator(modifier.a)
        }
    }

    /** A place of the places list, whose click runs the action; the places list comes with its issue. */
    @JvmStatic
    fun d(place: u03, onClick: qy0, composer: zz0, changed: Int) {
    }
}
