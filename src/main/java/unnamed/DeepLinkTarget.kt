package unnamed

/** A point of a deep link: coordinates and the name to show. */
data class LocationPoint(@JvmField val lat: Double, @JvmField val lon: Double, @JvmField val name: String)

/** What a weatherpush:// link asks for: the screen (host), a point, demo and mode values and the days to show. */
data class DeepLinkTarget(
    @JvmField val host: String,
    @JvmField val point: LocationPoint?,
    @JvmField val demo: String?,
    @JvmField val mode: String?,
    @JvmField val days: Double?,
) {
    // loadScreenFromState's names for the link's parts.
    val tab get() = host
    val location get() = point
    val action get() = demo
    val chart get() = mode
    val zoom get() = days
}
