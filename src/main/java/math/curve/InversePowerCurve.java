/*
 * Takes the exponent-th root of the input after clamping negatives to zero, so exponent 2 maps 9
 * to 3 and -4 to 0.
 */
package math.curve;

public final class InversePowerCurve implements Curve {
    public final double exponent;

    public InversePowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(double d) {
        return Math.pow(d < 0.0 ? 0.0 : d, 1.0 / exponent);
    }
}
