// Stand-in for kotlin.KotlinNothingValueException under the renamed name app.lang.MissingProviderException: thrown
// after a call that never returns (the stdlib's class is internal).
package app.lang;

public final class MissingProviderException extends RuntimeException {
    public MissingProviderException() {
    }
}
