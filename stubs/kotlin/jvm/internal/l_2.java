// Stand-in for kotlin.jvm.internal.Intrinsics under its shortened name l_2: g is checkNotNullParameter, f is
// checkNotNullExpressionValue; both hand on to the stdlib's Intrinsics.
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {
    }

    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }
}
