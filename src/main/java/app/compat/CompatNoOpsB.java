/*
 * Declares one static method whose body is empty, so any call to it does nothing.
 */
package app.compat;

public final class CompatNoOpsB {
    public static void placeholder() {
    }
}
