// Stand-in for kotlin.collections' MapsKt (mapOf of one pair) under the shortened name mu.a0_2; hands on to the stdlib.
package mu;

public final class a0_2 {
    private a0_2() {
    }

    public static <K, V> java.util.Map<K, V> f0(lu.o_2<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<K, V>(pair.b, pair.c));
    }
}
