/*
 * Maps an AdEventType to its short id; other arguments throw ClassCastException.
 */
package ad.tracking;

import java.util.function.Function;

public final class EventIdKey implements Function {
    public EventIdKey() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((AdEventType) obj).getId();
    }
}
