package math.curve;

/**
 * A curve that maps one value to another, such as PowerCurve and InversePowerCurve.
 */
public interface Curve {
    double apply(double x);
}
