// Stands for datatransport's upload worker: the event store it reads pending events from.
package uploads;

import storage.EventStore;

public final class UploadWorker {
    public final EventStore store;

    public UploadWorker(EventStore store) {
        this.store = store;
    }
}
