// Stand-in for kotlin.jvm.functions.Function4 under the renamed name zu.Function4: the code implements and calls it as a
// raw function type, so it extends the real raw Function4 and passes wherever Kotlin expects a lambda.
package zu;

@SuppressWarnings("rawtypes")
public interface Function4 extends kotlin.jvm.functions.Function4 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
