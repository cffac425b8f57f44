// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the shortened name
// sv.b_2: dispatches through Dispatchers.IO.
package sv;

/**
 * Plain CoroutineDispatcher here; the real one is an ExecutorCoroutineDispatcher exposing an
 * executor.
 */
public class b_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public static final b_2 c = new b_2();

    protected b_2() {
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
    }
}
