// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under the renamed name
// scheduling.IoDispatcher: the same dispatcher as sv.c_2, which dispatches through Dispatchers.Default.
package scheduling;

public final class IoDispatcher extends sv.c_2 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }
}
