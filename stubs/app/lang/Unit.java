// Stand-in for kotlin.Unit under the renamed name app.lang.Unit: its field is kotlin.Unit's one instance.
package app.lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
