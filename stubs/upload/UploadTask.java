// Stands for datatransport's Uploader task: the event store it uploads from.
package upload;

import storage.EventStore;

public final class UploadTask {
    public final EventStore eventStore;

    public UploadTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
