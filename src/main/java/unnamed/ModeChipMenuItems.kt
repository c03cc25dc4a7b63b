package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text

/** The mode chip's menu items (kind 1): an item an option, labelled; choosing one selects it and closes the menu. */
class ModeChipMenuItems(
    private val options: List<*>,
    @Suppress("unused") private val selected: Any?,
    private val onSelect: Function1<Any?, Any?>,
    private val label: Function1<Any?, Any?>,
    private val expanded: u32,
    @Suppress("unused") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any {
        compose(composer as zz0, 0) {
            options.forEach { option ->
                DropdownMenuItem({ Text(label.invoke(option) as String) }, {
                    onSelect.invoke(option)
                    expanded.value = false
                })
            }
        }
        return Unit
    }
}
