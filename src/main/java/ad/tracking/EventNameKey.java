/*
 * Maps an AdEventType to its wire name; other arguments throw ClassCastException.
 */
package ad.tracking;

import java.util.function.Function;

public final class EventNameKey implements Function {
    public EventNameKey() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((AdEventType) obj).getName();
    }
}
