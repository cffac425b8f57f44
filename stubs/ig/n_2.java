// Stands for androidx.media3.common.util.ListenerSet: a_2 is its listener event, handed on to the real type.
package ig;

public final class n_2 {
    private n_2() {
    }

    public interface a_2<T> extends androidx.media3.common.util.ListenerSet.Event<T> {
        /** The app's callers also take a null listener. */
        @Override
        void invoke(@androidx.annotation.Nullable T listener);
    }
}
