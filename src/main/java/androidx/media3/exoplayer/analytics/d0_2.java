/*
 * Acts as a listener-set event that reports a load event to DefaultAnalyticsCollector, and as an
 * SQLite event store function that builds client metrics from a cursor of dropped-event counts.
 * apply reads b as the store, c as a map from log source to lists of dropped events, and d as the
 * ClientMetrics builder. The map and builder are filled in place, so their contents remain after
 * the call. Rows fill the map, the map becomes per-source metrics, and the store adds the time
 * window, storage size and metadata.
 */
package androidx.media3.exoplayer.analytics;

import android.database.Cursor;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eventstore.EventStoreConfig;
import eventstore.SQLiteEventStore;
import eventstore.TimeWindowSupplier;
import logging.Logger;
import metrics.ClientMetrics;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;

public final class d0_2 implements listeners.ListenerSet.Event, SQLiteEventStore.Function {
    public final Object b;
    public final Object c;
    public final Object d;

    public d0_2(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.o0((AnalyticsListener.EventTime) this.b, (LoadEventInfo) this.c, (MediaLoadData) this.d, (AnalyticsListener) obj);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        SQLiteEventStore store = (SQLiteEventStore) this.b;
        while (cursor.moveToNext()) {
            // Columns are read by position (0 log source, 1 reason code, 2 dropped count), so the
            // query must select them in that order.
            String logSource = cursor.getString(0);
            int code = cursor.getInt(1);
            LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
            // Maps the stored integer back to a reason; a code that matches no known reason is
            // logged and kept as REASON_UNKNOWN.
            if (code != reason.getNumber()) {
                if (code == LogEventDropped.Reason.MESSAGE_TOO_OLD.getNumber()) {
                    reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                } else if (code == LogEventDropped.Reason.CACHE_FULL.getNumber()) {
                    reason = LogEventDropped.Reason.CACHE_FULL;
                } else if (code == LogEventDropped.Reason.PAYLOAD_TOO_BIG.getNumber()) {
                    reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                } else if (code == LogEventDropped.Reason.MAX_RETRIES_REACHED.getNumber()) {
                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                } else if (code == LogEventDropped.Reason.INVALID_PAYLOD.getNumber()) {
                    reason = LogEventDropped.Reason.INVALID_PAYLOD;
                } else if (code == LogEventDropped.Reason.SERVER_ERROR.getNumber()) {
                    reason = LogEventDropped.Reason.SERVER_ERROR;
                } else {
                    Logger.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(code));
                }
            }
            long count = cursor.getLong(2);
            // Rows with the same log source are grouped into one list, in cursor order.
            if (!((HashMap) this.c).containsKey(logSource)) {
                ((HashMap) this.c).put(logSource, new ArrayList());
            }
            ((List) ((HashMap) this.c).get(logSource)).add(new LogEventDropped(count, reason));
        }
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.d;
        // Entries come out in HashMap order, so the per-source metrics follow no set order.
        for (Object item : ((HashMap) this.c).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int defaultSize = LogSourceMetrics.DEFAULT_SIZE;
            new ArrayList();
            builder.logSourceMetrics.add(new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
        }
        long time = store.clock.getTime();
        builder.window = (TimeWindow) store.runProducer(new TimeWindowSupplier(time));
        long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Database size in bytes is page size times page count; for example, 4096-byte pages times
        // 250 pages gives 1024000 bytes.
        long storageSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The reported maximum is always the default config's value.
        long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
        StorageMetrics storageMetrics = new StorageMetrics(storageSize, maxStorageSize);
        builder.globalMetrics = new GlobalMetrics(storageMetrics);
        builder.metadata = store.metadataSupplier.get();
        // The returned metrics wrap the builder's list in an unmodifiable view.
        return new ClientMetrics(builder.window, Collections.unmodifiableList(builder.logSourceMetrics), builder.globalMetrics, builder.metadata);
    }
}
