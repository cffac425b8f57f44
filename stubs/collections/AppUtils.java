// Stand-in for kotlin.collections' CollectionsKt (arrayListOf) under the renamed name collections.AppUtils; hands on to
// the stdlib.
package collections;

public final class AppUtils {
    private AppUtils() {
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> toMutableArrayList(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
