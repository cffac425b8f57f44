// Stand-in for androidx.media3.common.util.ListenerSet.Event under the renamed name functions.Mapper: invoke is called with
// each listener.
package functions;

@SuppressWarnings("rawtypes")
public interface Mapper extends androidx.media3.common.util.ListenerSet.Event {
    @Override
    void invoke(Object listener);
}
