/*
 * A named metric whose start is stamped from elapsedRealtime when it is built. pausedTime is added
 * to by the event listener, and duration is set by the tracker's recordStage.
 */
package player;

import android.os.SystemClock;

import java.util.HashMap;

public final class TimedMetric extends MetricData {
    public long duration;

    public final long startElapsed;
    public long pausedTime;

    public TimedMetric(String name) {
        this.startElapsed = SystemClock.elapsedRealtime();
        this.name = name;
        this.attributes = new HashMap();
    }
}
