// androidx.core's LocationManagerCompat internals that its single-update listener (the app's
// SingleLocationListener) uses: the consumer it delivers to and the runnable that delivers on the executor (the timeout
// that delivers nothing is TimeoutRunnable.java). Library classes internal to androidx.core, as the smallest classes
// that run them.
package unnamed

import android.location.Location
import androidx.core.util.Consumer

/** androidx.core's Consumer of a location (null when there is none). */
fun interface LocationCallback : Consumer<Location?>

/** A Runnable of the merged kinds; kind 13 hands the location (second) to the callback (first). */
class CallbackRunnable(private val first: Any?, private val second: Any?, @Suppress("unused") private val kind: Byte) : Runnable {
    override fun run() = (first as LocationCallback).accept(second as Location?)
}
