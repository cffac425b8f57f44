/*
 * Maps an AdEventType to its bit value, boxed as Integer; other arguments throw
 * ClassCastException.
 */
package ad.tracking;

import java.util.function.Function;

public final class EventValueKey implements Function {
    public EventValueKey() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((AdEventType) obj).getValue();
    }
}
