/*
 * Keeps the timed stages by name, the current media id and a holder for the player's WebView.
 * recordStage computes a stage's duration excluding paused time and fills in its attributes.
 * Stages flagged in enabledStages stop before the media id is attached. Errors are turned into a
 * map with a numeric code, a trimmed message and the media id. reportException chooses the code
 * from the exception's cause type.
 */
package player;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.e0_2;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import java.io.IOException;
import java.util.HashMap;

import playback.SourceException;

public final class TtffTracker implements PlayerMetricsListener {
    public String mediaId;
    /**
     * Maps a stage name to a Boolean. A true entry makes recordStage return before it adds the id
     * attribute.
     */
    public final HashMap enabledStages;
    public final HashMap stages;

    public final ValueHolder state;

    public TtffTracker(ValueHolder valueHolder) {
        state = valueHolder;
        enabledStages = new HashMap();
        stages = new HashMap();
        String[] ttffKeys = TtffKeys.keys;

        for (int i = 0, len = ttffKeys.length; i < len; ++i) {
            // !(true & false) is true, so both keys start flagged true.
            enabledStages.put(ttffKeys[i], !(true & false));
        }
    }

    /**
     * Builds a map with sem (the message with its prefix stripped, at most 64 chars), sec (the
     * code as text) and id when a media id is known. A null or empty message omits sem.
     */
    public void buildErrorEvent(int errorCode, @Nullable String message) {
        HashMap metric = new HashMap();
        if (message != null && message.length() > 0) {
            String prefix = "Error loading player: ";
            // For example, "Error loading player: Bad key" becomes "Bad key". A 100-char message
            // keeps only its first 64 chars.
            if (message.startsWith(prefix)) {
                message = message.substring(prefix.length());
            }
            String errorMessage = message.length() > 64 ? message.substring(0, 64) : message;
            metric.put("sem", errorMessage);
        }

        metric.put("sec", String.valueOf(errorCode));
      
        if (!TextUtils.isEmpty(mediaId)) {
            metric.put("id", mediaId);
        }

    }

    public void recordStage(String name) {
        long now = SystemClock.elapsedRealtime();
        TimedMetric metric = (TimedMetric) this.stages.get(name);
        if (metric != null) {
            // Paused time is taken off the wall time. Start 1000, now 6000 and paused 1500 give
            // 3500.
            long duration = now - metric.startElapsed - metric.pausedTime;
            metric.duration = duration;
            String metricName = metric.name;
            switch (metricName) {
                case "se":
                    String value = Long.toString(duration);
                    metric.attributes.put("sst", value);
                    String sov = Build.VERSION.RELEASE;
                    metric.attributes.put("sov", sov);
                    break;
                case "ss":
                    String sff = Long.toString(duration);
                    metric.attributes.put("sff", sff);
                default:
                    break;
            }
            String name1 = metric.name;
            Object obj = this.enabledStages.get(name1);
            // The duration and type-specific attributes are already set before this early return.
            if (obj instanceof Boolean && (Boolean) obj) return;

            if (!TextUtils.isEmpty(this.mediaId)) {
                String id = this.mediaId;
                metric.attributes.put("id", id);
            }

            // "se" is flagged after its first full pass. A later call still recomputes sst and sov
            // but returns before adding id again.
            if ("se".equals(name1)) {
                this.enabledStages.put(name1, true);
            }

        }

        return;
    }

    /**
     * An ExoPlaybackException is unwrapped one level before its type is checked, and if it has no
     * cause the code is -1. For example, a wrapped IOException gives 106. The message is the first
     * non-null one found going down the cause chain from e.
     */
    public void reportException(Exception e) {
        Throwable cause;
        if (e instanceof ExoPlaybackException) {
            cause = e.getCause();
        } else {
            cause = e;
        }
        Throwable currEx = e;
        String msg = e.getMessage();

        while (msg == null && currEx.getCause() != null) {
            currEx = currEx.getCause();
            msg = currEx.getMessage();
        }
        int errorCode = cause instanceof SourceException ? 100 :
                cause instanceof e0_2 ? 105 :
                        cause instanceof IOException ? 106 :
                                cause instanceof MediaCodecRenderer.DecoderInitializationException ? 107 :
                                        cause instanceof IllegalArgumentException ? 108 : -1;
        buildErrorEvent(errorCode, msg);

    }


}
