// Stand-in for kotlin.collections' MapsKt (mapOf of one pair) under the renamed name collections.MapBuilders; hands on
// to the stdlib.
package collections;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static <K, V> java.util.Map<K, V> singletonMapOf(kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
