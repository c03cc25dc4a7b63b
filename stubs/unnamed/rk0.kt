package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** compose-ui-graphics' DrawScope under a short name: holds the real one. */
class rk0(@JvmField val real: DrawScope)
