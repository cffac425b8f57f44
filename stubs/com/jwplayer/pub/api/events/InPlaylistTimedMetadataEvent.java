// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// Timed metadata found in an HLS playlist, with its start and end in seconds.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public abstract class InPlaylistTimedMetadataEvent extends Event {
    public enum MetadataType { PROGRAM_DATE_TIME, DATE_RANGE, DISCONTINUITY }

    private final MetadataType metadataType;
    private final String rawTag;
    private final double start;
    private final double end;

    protected InPlaylistTimedMetadataEvent(JWPlayer player, MetadataType metadataType, String rawTag, double start, double end) {
        super(player);
        this.metadataType = metadataType;
        this.rawTag = rawTag;
        this.start = start;
        this.end = end;
    }

    public MetadataType getMetadataType() {
        return metadataType;
    }

    public String getRawTag() {
        return rawTag;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
