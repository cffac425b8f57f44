// Stand-in for kotlin.Pair under the renamed name lang.Pair2: first and second values; toPair() gives the stdlib's
// Pair.
package lang;

public final class Pair2<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
