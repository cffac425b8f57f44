// Stand-in for kotlin.Pair under the shortened name lu.o_2: b is the first value, c the second; toPair() gives the
// stdlib's Pair.
package lu;

public final class o_2<A, B> implements java.io.Serializable {
    public final A b;
    public final B c;

    public o_2(A first, B second) {
        this.b = first;
        this.c = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(b, c);
    }

    @Override
    public String toString() {
        return toPair().toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && toPair().equals(((o_2<?, ?>) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }
}
