// Stand-in for kotlin.collections.EmptyList under the shortened name mu.s_2: its field b is the stdlib's empty list.
package mu;

public final class s_2 {
    public static final java.util.List<Object> b = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
