// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.media.meta;

import java.util.Date;

public final class ProgramDateTimeMetadataCue extends MetadataCue {
    private final Date programDateTime;

    public ProgramDateTimeMetadataCue(String rawTag, double start, double end, Date programDateTime) {
        super(rawTag, start, end);
        this.programDateTime = programDateTime;
    }

    public Date getProgramDateTime() {
        return programDateTime;
    }
}
