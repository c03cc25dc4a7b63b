/*
 * Animates from the shared position, or from 0 while that is NaN, toward a value measured from the
 * input. NaN targets are skipped, and Collect receives the sample and the running value holder.
 */
package unnamed

class ValueSmoothingCollector(
    private val sensorHolder: SharedPolicy,
    private val smoothingFactor: Float,
) : suspend (SampleHolder, Sampler, Any?) -> Unit {

    override suspend fun invoke(
        sample: SampleHolder,
        pressure: Sampler,
        input: Any?,
    ) {
        val target = pressure.measure(input)

        if (target.isNaN()) return

        // Start from the current position, or from zero when it is not known yet
        val rate = Holder().apply {
            value = if (sensorHolder.position.floatValue().isNaN()) 0f else sensorHolder.position.floatValue()
        }

        // The cast throws if the current animation value is not a Sensor.
        val max = (sensorHolder.animation.value as Sensor).spec

        Animations.animate(
            rate.value,
            target,
            smoothingFactor,
            max,
            Collect(sample, rate, 0),
        )
    }
}
