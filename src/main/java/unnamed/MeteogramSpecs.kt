package unnamed

import kotlinx.serialization.Serializable

/** The rule thresholds that the meteogram marks across its temperature, when the place's frost or heat rule is on. */
@Serializable
class ThresholdSpec(@JvmField val frost: Double? = null, @JvmField val heat: Double? = null)
