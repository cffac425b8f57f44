// Stand-in for kotlin.jvm.functions.Function0 under the renamed name app.functions.Function0: the code implements it
// (mostly raw) and names it with type arguments, so it extends the real Function0 and passes wherever Kotlin expects a
// lambda.
package app.functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    R invoke();
}
