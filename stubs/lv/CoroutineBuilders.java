// Stand-in for kotlinx.coroutines' BuildersKt (launch$default) under the renamed name lv.CoroutineBuilders; hands on
// to kotlinx.coroutines.
package lv;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return f_2.b(scope, context, start, block, mask);
    }
}
