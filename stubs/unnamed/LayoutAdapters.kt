// foundation-layout's measure policies, arrangements and alignments and compose-ui's node updaters under the names
// that ProductChartContent and the case lambdas use; each hands on to the short-named adapter that holds the real one.
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Top under ProductChartContent's name. */
object Alignments {
    @JvmField
    val TopStart: Alignment = zi(Arrangement.Start, Arrangement.Top)
}

/** Alignment.Start and TopStart and compose-ui's node setters under ProductChartContent's names. */
object UiDefaults {
    @JvmField
    val START: RowMeasureBlock = n41.s

    @JvmField
    val TOP_START = hp(androidx.compose.ui.Alignment.TopStart)

    @JvmField
    val SET_MEASURE_POLICY: NodeSetter = n41.B

    @JvmField
    val SET_RESOLVED_LOCALS: NodeSetter = n41.A

    @JvmField
    val SET_COMPOSITE_HASH: NodeSetter = n41.C

    @JvmField
    val SET_MODIFIER: NodeSetter = n41.z
}

/** foundation-layout's columnMeasurePolicy under ProductChartContent's name. */
object Policies {
    @JvmStatic
    fun rowPolicy(arrangement: Alignment, alignment: RowMeasureBlock, composer: Composer, changed: Int): tz =
        rz.a(arrangement as zi, alignment as fp, composer as zz0, changed)
}

/** foundation-layout's Box measure policy under ProductChartContent's name. */
object Measures {
    @JvmStatic
    fun fill(alignment: hp, propagateMinConstraints: Boolean): BoxPolicy = sq.c(alignment, propagateMinConstraints)
}

/** compose-ui's layout-node factory under ProductChartContent's name. */
object NodeFactories {
    @JvmField
    val CONSTRUCTOR: NodeFactory = qj1.X
}

/** compose-runtime's Updater under ProductChartContent's name. */
object Updaters {
    @JvmStatic
    fun set(setter: NodeSetter, composer: Composer, value: Any?) = ae1.set(setter, composer, value)

    @JvmStatic
    fun setComposed(composer: Composer) {
    }
}

/** The outlined setting of a node's compound key hash, under ProductChartContent's name. */
object HashUpdaters {
    @JvmStatic
    fun updateHash(keyHash: Int, composer: Composer, setter: NodeSetter, sameComposer: Composer) = ae1.set(setter, composer, keyHash)
}
