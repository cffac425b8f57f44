// Stand-in for kotlin.jvm.functions.Function1 under the renamed name app.functions.Function1: the code implements it
// (mostly raw) and names it with type arguments, so it extends the real Function1 and passes wherever Kotlin expects a
// lambda.
package app.functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    @Override
    R invoke(P1 p1);
}
