// Stand-in for androidx.media3.common.util.ListenerSet.Event under the renamed name functional.Mapper: invoke is called with
// each listener.
package functional;

@SuppressWarnings("rawtypes")
public interface Mapper extends androidx.media3.common.util.ListenerSet.Event {
    @Override
    void invoke(Object listener);
}
