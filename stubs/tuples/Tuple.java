// Stand-in for kotlin.Pair under the renamed name tuples.Tuple: first and second values.
package tuples;

public final class Tuple<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(first, second).toString();
    }
}
