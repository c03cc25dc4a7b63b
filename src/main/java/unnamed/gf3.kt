package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs

/**
 * A merged class. Kinds 0 and 1 are foundation's snapping steps, one per animation frame: kind 0 follows a decay up to
 * the target, kind 1 an animation to the target capped at the cancel offset; each scrolls by the frame's delta and
 * reports what it consumed, result.f holding the offset reached. Kind 2 maps a position on the meteogram to the entry
 * shown there: it selects it and keeps its readout in the layout state.
 */
class gf3 private constructor(
    private val target: Float,
    private val result: xu2?,
    private val scrollScope: b43?,
    private val onStep: Function1<Any?, Any?>?,
    private val kind: Byte,
    private val scene: MeteogramLayout?,
    private val density: Float,
    private val layout: u32?,
    private val selection: MeteogramSelection?,
) : Function1<Any?, Any?> {
    constructor(target: Float, result: xu2, scrollScope: b43, onStep: Function1<Any?, Any?>, kind: Byte) :
        this(target, result, scrollScope, onStep, kind, null, 1f, null, null)

    constructor(scene: MeteogramLayout, density: Float, layout: u32, selection: MeteogramSelection) : this(0f, null, null, null, 2, scene, density, layout, selection)

    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 2) {
            val index = scene!!.indexForX(((value as Offset).x / density).toDouble())
            selection!!.a.value = index
            layout!!.value = scene.readout(index)
            return index
        }
        val scope = value as ig
        val current = scope.real.value
        if (kind.toInt() == 0) {
            if (abs(current) >= abs(target)) {
                val finalValue = CoreUtils.clampToLimit(current, target)
                CoreUtils.settleAnimation(scope, scrollScope!!, onStep!!, finalValue - result!!.f)
                scope.a()
                result.f = finalValue
            } else {
                CoreUtils.settleAnimation(scope, scrollScope!!, onStep!!, current - result!!.f)
                result.f = current
            }
        } else {
            val realValue = CoreUtils.clampToLimit(current, target)
            val delta = realValue - result!!.f
            val consumed = scrollScope!!.a(delta)
            onStep!!.invoke(consumed)
            if (abs(delta - consumed) > 0.5f || realValue != current) {
                scope.a()
            }
            result.f += consumed
        }
        return Unit
    }
}
