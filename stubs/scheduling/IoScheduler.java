// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the renamed name
// scheduling.IoScheduler: the same dispatcher as sv.b_2, which dispatches through Dispatchers.IO.
package scheduling;

public final class IoScheduler extends sv.b_2 {
    public static final IoScheduler INSTANCE = new IoScheduler();

    private IoScheduler() {
    }
}
