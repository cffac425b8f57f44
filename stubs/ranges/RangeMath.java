// Stand-in for kotlin.ranges' RangesKt (coerceIn) under the renamed name ranges.RangeMath; hands on to the stdlib.
package ranges;

public final class RangeMath {
    private RangeMath() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
