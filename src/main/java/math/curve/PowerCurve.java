/*
 * Raises the input to the exponent after clamping negatives to zero, so exponent 2 maps 3 to 9 and
 * -3 to 0.
 */
package math.curve;

public final class PowerCurve implements Curve {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(double d) {
        return Math.pow(d < 0.0 ? 0.0 : d, exponent);
    }
}
