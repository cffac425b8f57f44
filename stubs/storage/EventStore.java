// Stands for datatransport's EventStore (persistence), kept in memory: stored events by destination and counts of
// dropped events by log source and reason.
package storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uploadmetrics.DroppedLogEvent;

public class EventStore {
    /** A step the store runs over its data. */
    public interface Transform {
    }

    private final Map<Object, List<Object>> events = new HashMap<>();
    private final Map<String, Long> dropped = new HashMap<>();

    public synchronized void persist(Object destination, Object event) {
        List<Object> list = events.get(destination);
        if (list == null) {
            list = new ArrayList<>();
            events.put(destination, list);
        }
        list.add(event);
    }

    public synchronized Iterable<Object> loadEvents(Object destination) {
        List<Object> list = events.get(destination);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void recordDroppedEvents(long count, DroppedLogEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason.name();
        Long before = dropped.get(key);
        dropped.put(key, (before == null ? 0L : before) + count);
    }

    public synchronized Map<String, Long> droppedEvents() {
        return new HashMap<>(dropped);
    }
}
