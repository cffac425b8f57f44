package player;

/**
 * Plain mutable data holder; unset fields keep Java defaults (null, false, 0).
 */
public final class PlaybackInfo {
    public String label;
    public String key;
    public String value;
    public boolean active;
    public boolean enabled;
    public int priority;
    public String type;
    public int playbackSuppressionReason;
}
