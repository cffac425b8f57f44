// Stand-in for kotlin.collections.EmptyMap under the shortened name mu.t_2: its field b is the stdlib's empty map.
package mu;

public final class t_2 {
    public static final java.util.Map<Object, Object> b = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}
