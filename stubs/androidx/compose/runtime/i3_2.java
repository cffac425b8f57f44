// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (Compose runtime 1.9.4): a = updateChangedFlags.
package androidx.compose.runtime;

public final class i3_2 {
    private i3_2() {
    }

    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
