// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// A timed metadata cue, with its start and end in seconds.
package com.jwplayer.pub.api.media.meta;

public abstract class MetadataCue {
    private final String rawTag;
    private final double start;
    private final double end;

    protected MetadataCue(String rawTag, double start, double end) {
        this.rawTag = rawTag;
        this.start = start;
        this.end = end;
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
