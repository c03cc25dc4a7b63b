package unnamed

/** Stands in for compose-ui-graphics' Connector under a short name: ColorTransform is the one class under it. */
abstract class e50 {
    /** transformToColor: the colour's components in the destination space, its alpha kept. */
    abstract fun a(color: Long): Long
}
