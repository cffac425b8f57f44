// Stands for datatransport's EventStoreConfig; DEFAULT allows 10 MB of stored events.
package eventstore;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10 * 1024 * 1024);

    public final long maxStorageSizeInBytes;

    public EventStoreConfig(long maxStorageSizeInBytes) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    }
}
