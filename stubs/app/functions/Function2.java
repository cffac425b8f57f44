// Stand-in for kotlin.jvm.functions.Function2 under the renamed name app.functions.Function2: the code implements it
// (mostly raw) and names it with type arguments, so it extends the real Function2 and passes wherever Kotlin expects a
// lambda.
package app.functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);
}
