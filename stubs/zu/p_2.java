// Stand-in for kotlin.jvm.functions.Function2 under the renamed name zu.p_2: the code implements and calls it as a
// raw function type, so it extends the real raw Function2 and passes wherever Kotlin expects a lambda.
package zu;

@SuppressWarnings("rawtypes")
public interface p_2 extends kotlin.jvm.functions.Function2 {
    @Override
    Object invoke(Object p1, Object p2);
}
