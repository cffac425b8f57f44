// Stand-in for kotlin.jvm.functions.Function1 under the renamed name lambdas.UnaryFunction: the code casts to it and calls it as a
// raw function type, so it extends the real raw Function1 and passes wherever Kotlin expects a lambda.
package lambdas;

@SuppressWarnings("rawtypes")
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object p1);
}
