// Stand-in for kotlin.Unit under the renamed name lu.Unit: its fields are kotlin.Unit's one instance.
package lu;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
