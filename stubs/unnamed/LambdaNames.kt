// kotlin's function types, Unit and compose-runtime's helpers under the names that the case lambdas use.
package unnamed

/** compose-runtime's updateChangedFlags under the case lambdas' name. */
object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = cc1.J(flags)
}

/** What a composer's rememberedValue gives for an empty slot, under the case lambdas' name; h30.a is it. */
interface EmptySlot

/** Composer.Empty under the case lambdas' name. */
object ComposerCompanion {
    @JvmField
    val EMPTY: EmptySlot = h30.a
}

/** A composable lambda (z10) under the case lambdas' name. */
abstract class ComposableBody

/** rememberComposableLambda (vw1.D) under the case lambdas' name. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: UiComposer): z10 = vw1.D(key, block, composer as zz0)

    /** [remember] under LocationSearchContent's name. */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): z10 = vw1.D(key, block, composer as zz0)
}
