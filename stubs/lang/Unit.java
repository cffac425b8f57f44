// Stand-in for kotlin.Unit under the renamed name lang.Unit: its fields are kotlin.Unit's one instance.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
