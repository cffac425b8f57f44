/*
 * Holds a single static method with an empty body, so calling it has no effect.
 */
package app.compat;

public final class CompatNoOpsA {
    public static void noOp() {
    }
}
