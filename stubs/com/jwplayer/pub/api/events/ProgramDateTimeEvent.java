// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// An EXT-X-PROGRAM-DATE-TIME tag.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import java.util.Date;

public final class ProgramDateTimeEvent extends InPlaylistTimedMetadataEvent {
    private final Date programDateTime;

    public ProgramDateTimeEvent(JWPlayer player, String rawTag, double start, double end, Date programDateTime) {
        super(player, MetadataType.PROGRAM_DATE_TIME, rawTag, start, end);
        this.programDateTime = programDateTime;
    }

    public Date getProgramDateTime() {
        return programDateTime;
    }
}
