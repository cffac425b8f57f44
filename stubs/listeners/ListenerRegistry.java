// Stands for androidx.media3.common.util.ListenerSet: Event is its listener event, handed on to the real type.
package listeners;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface Event<T> extends androidx.media3.common.util.ListenerSet.Event<T> {
        /** The app's callers also take a null listener. */
        @Override
        void invoke(@androidx.annotation.Nullable T listener);
    }
}
