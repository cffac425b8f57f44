// Stand-in for kotlin.jvm.internal.Reflection under its shortened name g0_2: a is the reflection factory.
package kotlin.jvm.internal;

public final class g0_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private g0_2() {
    }
}
