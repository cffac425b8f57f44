// Stands for androidx.media3.common.util.ListenerSet: Event is its listener event, handed on to the real type.
package listeners;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface Event<T> extends androidx.media3.common.util.ListenerSet.Event<T> {
    }
}
