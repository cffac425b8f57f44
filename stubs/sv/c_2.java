// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the shortened name
// sv.c_2: dispatches through Dispatchers.Default.
package sv;

/**
 * Plain CoroutineDispatcher here; the real one is an ExecutorCoroutineDispatcher exposing an
 * executor.
 */
public class c_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public static final c_2 a = new c_2();

    protected c_2() {
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
    }
}
