// Stand-in for kotlin.KotlinNothingValueException under the shortened name lu.h_2 (the stdlib's class is internal).
package lu;

public final class h_2 extends RuntimeException {
    public h_2() {
    }
}
