package app.menu2

/** Anchor arithmetic of the swipe states: where a value rests and where an offset settles. */
object AnchorResolver {
    fun <T> anchorFor(value: T, anchors: Map<Float, T>): Float? =
        anchors.entries.firstOrNull { it.value == value }?.key

    /**
     * The anchor an offset settles on: a fast fling goes on in its direction, otherwise the
     * threshold between the two neighbouring anchors decides.
     */
    fun computeTarget(
        offset: Float,
        lastValue: Float,
        anchors: Set<Float>,
        thresholds: (Float, Float) -> Float,
        velocity: Float,
        velocityThreshold: Float
    ): Float {
        val lower = anchors.filter { it <= offset + 0.001f }.maxOrNull()
        val upper = anchors.filter { it >= offset - 0.001f }.minOrNull()
        if (lower == null || upper == null || lower == upper) return lower ?: upper ?: lastValue
        return if (lastValue <= offset) {
            if (velocity >= velocityThreshold || offset >= thresholds(lower, upper)) upper else lower
        } else {
            if (velocity <= -velocityThreshold || offset <= thresholds(upper, lower)) lower else upper
        }
    }
}
