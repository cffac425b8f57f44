// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name coroutines.Dispatchers: scheduler is the default
// dispatcher.
package coroutines;

public final class Dispatchers {
    public static final scheduling.IoDispatcher scheduler = scheduling.IoDispatcher.INSTANCE;

    private Dispatchers() {
    }
}
