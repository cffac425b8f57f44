// Stand-in for kotlin.collections.EmptyMap under the renamed name collections.EmptyMaps: EMPTY is the stdlib's empty
// map.
package collections;

public final class EmptyMaps {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
