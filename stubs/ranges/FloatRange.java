// Stand-in for kotlin.ranges.ClosedFloatRange under the renamed name ranges.FloatRange: a closed range of floats.
package ranges;

public interface FloatRange extends kotlin.ranges.ClosedFloatingPointRange<Float> {
}
