// Stands for datatransport's EventStore cleanUp step: removes old events and answers how many went.
package storage;

public interface EventCleaner {
    int cleanUp();
}
