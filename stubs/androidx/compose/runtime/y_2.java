// Stand-in for androidx.compose.runtime.ComposablesKt (Compose runtime 1.9.4): c = invalidApplier.
package androidx.compose.runtime;

public final class y_2 {
    private y_2() {
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
