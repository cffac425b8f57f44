// Stand-in for kotlin.Unit under the shortened name lu.f0_2: its field a is kotlin.Unit's one instance.
package lu;

public final class f0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private f0_2() {
    }
}
