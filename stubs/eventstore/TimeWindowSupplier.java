// Stands for the producer in datatransport's SQLiteEventStore that builds the metrics time window: from the
// store's last metrics reset to the given time.
package eventstore;

import metrics.TimeWindow;

public final class TimeWindowSupplier implements SQLiteEventStore.Producer<TimeWindow> {
    private final long endMs;

    public TimeWindowSupplier(long endMs) {
        this.endMs = endMs;
    }

    @Override
    public TimeWindow produce(SQLiteEventStore store) {
        return new TimeWindow(store.metricsStartMs, endMs);
    }
}
