// Stand-in for kotlin.Unit under the renamed name base.Unit: its fields are kotlin.Unit's one instance.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
