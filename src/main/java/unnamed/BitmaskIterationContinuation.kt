package unnamed

// Yields the ids below the lower bound first, then the ids flagged in the two 64-bit words above it.
internal fun IdBitSet.ids(): Sequence<Long> = sequence {
    val below = belowBound
    if (below != null) {
        for (id in below) {
            yield(id)
        }
    }
    if (lowerBits != 0L) {
        for (index in 0 until 64) {
            if ((lowerBits and (1L shl index)) != 0L) {
                // Bit i stands for id lowerBound + i, so lowerBits 0b101 yields lowerBound and
                // lowerBound + 2.
                yield(lowerBound + index)
            }
        }
    }
    if (upperBits != 0L) {
        for (index in 0 until 64) {
            if (((1L shl index) and upperBits) != 0L) {
                yield(lowerBound + index + 64L)
            }
        }
    }
}
