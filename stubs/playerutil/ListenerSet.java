// Stands for androidx.media3.common.util.ListenerSet: Event is its listener event, handed on to the real type.
package playerutil;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event extends androidx.media3.common.util.ListenerSet.Event<Object> {
    }
}
