// Stand-in for kotlin.collections' MapsKt (mapOf of one pair) under the renamed name collections.MapUtilsKt; hands on
// to the stdlib.
package collections;

public final class MapUtilsKt {
    private MapUtilsKt() {
    }

    public static <K, V> java.util.Map<K, V> mapOf(lang.Pair2<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<K, V>(pair.first, pair.second));
    }
}
