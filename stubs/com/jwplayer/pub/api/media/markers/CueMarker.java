// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.media.markers;

public final class CueMarker {
    private final String begin;
    private final String end;
    private final String text;
    private final String thumbnail;

    public CueMarker(String begin, String end, String text, String thumbnail) {
        this.begin = begin;
        this.end = end;
        this.text = text;
        this.thumbnail = thumbnail;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
