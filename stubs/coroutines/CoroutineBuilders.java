// Stand-in for kotlinx.coroutines' BuildersKt (launch with defaults) under the renamed name
// coroutines.CoroutineBuilders; hands on to kotlinx.coroutines.
package coroutines;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return lv.f_2.b(scope, context, start, block, mask);
    }
}
