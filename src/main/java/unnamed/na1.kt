package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A merged class: material3's LinearProgressIndicator (e), shown while something loads, and the places list's entry (d). */
object na1 {
    @JvmStatic
    fun e(modifier: p02, visible: Boolean, state: Any?, composer: zz0, changed: Int, defaults: Int) = compose(composer, 0) {
        if (visible) {
            androidx.compose.material3.LinearProgressIndicator(modifier.a)
        }
    }

    /** A place found by the search: its name, whose click runs the action. */
    @JvmStatic
    fun d(place: LocationSettings, onClick: Function0<Any?>, composer: zz0, changed: Int) = compose(composer, 0) {
        Text((place as Place).name, Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 12.dp))
    }
}
