// Stands for datatransport's LogEventDropped.Reason as the uploader names it.
package uploadmetrics;

public final class DroppedLogEvent {
    private DroppedLogEvent() {
    }

    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
