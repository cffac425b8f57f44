// Stand-in for kotlinx.coroutines' BuildersKt (launch with defaults) under the shortened name lv.f_2; hands on to
// kotlinx.coroutines.
package lv;

public final class f_2 {
    private f_2() {
    }

    /** launch; bit 1 of mask takes the default context, bit 2 the default start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job b(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }
}
