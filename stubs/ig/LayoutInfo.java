// Stands for androidx.media3.common.util.ListenerSet: LazyLayoutMeasureInfo is its listener event, handed on to the
// real type.
package ig;

public final class LayoutInfo {
    private LayoutInfo() {
    }

    public interface LazyLayoutMeasureInfo extends androidx.media3.common.util.ListenerSet.Event<Object> {
        /** The app's callers also take a null listener. */
        @Override
        void invoke(@androidx.annotation.Nullable Object listener);
    }
}
