// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.Function1: the code implements and calls it as a
// raw function type, so it extends the real raw Function1 and passes wherever Kotlin expects a lambda.
package functions;

@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object p1);
}
