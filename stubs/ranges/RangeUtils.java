// Stand-in for kotlin.ranges' RangesKt (coerceIn) under the renamed name ranges.RangeUtils; hands on to the stdlib.
package ranges;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerce(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
