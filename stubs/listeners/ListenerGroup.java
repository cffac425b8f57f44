// Stands for androidx.media3.common.util.ListenerSet: Event is its listener event, handed on to the real type.
package listeners;

public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event extends androidx.media3.common.util.ListenerSet.Event<Object> {
    }
}
