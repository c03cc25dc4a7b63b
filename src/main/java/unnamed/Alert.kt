package unnamed

import kotlinx.serialization.Serializable

/** One alert registration that the backend holds for a push endpoint, with the place it is for; SharedPolicy merges these. */
@Serializable
class RuleSource(
    val place: Place,
    @JvmField val followsLocation: Boolean?,
    @JvmField val properties: RuleProperties?,
)
