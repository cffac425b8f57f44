// Stand-in for androidx.compose.runtime.collection.MutableVector (Compose runtime 1.9.4) under the shortened name m1.b_2;
// holds the real vector.
package m1;

public final class b_2<T> {
    public final androidx.compose.runtime.collection.MutableVector<T> vector;

    public b_2(T[] content) {
        this.vector = new androidx.compose.runtime.collection.MutableVector<>(content, 0);
    }
}
