// Stand-in for kotlin.jvm.functions.Function3 under the renamed name zu.q_2: the code implements and calls it as a
// raw function type, so it extends the real raw Function3 and passes wherever Kotlin expects a lambda.
package zu;

@SuppressWarnings("rawtypes")
public interface q_2 extends kotlin.jvm.functions.Function3 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
