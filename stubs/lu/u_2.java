// Stand-in for kotlin.Triple under the shortened name lu.u_2: b, c and d are the first, second and third values.
package lu;

public final class u_2<A, B, C> implements java.io.Serializable {
    public final A b;
    public final B c;
    public final C d;

    public u_2(A first, B second, C third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public String toString() {
        return new kotlin.Triple<>(b, c, d).toString();
    }
}
