// Stand-in for kotlin.ranges' RangesKt (coerceIn a range) under the renamed name ranges.Ranges; hands on to the stdlib.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static Float coerceIn(float value, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }
}
