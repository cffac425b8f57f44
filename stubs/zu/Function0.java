// Stand-in for kotlin.jvm.functions.Function0 under the renamed name zu.Function0: the code implements and calls it as a
// raw function type, so it extends the real raw Function0 and passes wherever Kotlin expects a lambda.
package zu;

@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
    @Override
    Object invoke();
}
