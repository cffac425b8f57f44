/*
 * Turns the track groups of a Media3 Tracks object into a list of Track entries for one track
 * type, naming each entry for display. Groups of other types are skipped. Video tracks are named
 * from height and bitrate. Audio and text tracks use the format label or, lacking one, a fallback
 * built from the constructor's default labels, the language or the track id.
 */
package app.download;

import app.offline.Track;
import app.util.AppUtils;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;

import com.jwplayer.pub.api.offline.MediaDownloadType;

import java.util.ArrayList;

public final class DownloadTrackListBuilder {
    /**
     * Default names for audio and text tracks whose format has no label.
     */
    public final String audioLabel;
    public final String textLabel;

    public DownloadTrackListBuilder(String audioLabel, String textLabel) {
        this.audioLabel = audioLabel;
        this.textLabel = textLabel;
    }

    /** Builds the list of downloadable tracks of the given track type (video, audio or text). */
    public final ArrayList<Track> buildTrackList(Tracks tracks, int type) {
        ArrayList<Track> trackList = new ArrayList<>();

        for (Tracks.Group group : tracks.getGroups()) {
            // Only groups whose type equals the requested one are examined; a type other than
            // video, audio or text matches no switch case, so the result is an empty list.
            if (group.getMediaTrackGroup().type != type) continue;

            for (int index = 0; index < group.length; index++) {
                Format format = group.getTrackFormat(index);

                switch (type) {
                    case C.TRACK_TYPE_VIDEO: {
                        // This continue advances the index loop, skipping video tracks whose
                        // height is unset (Media3 uses -1 for that).
                        if (format.height < 0) continue;
                        int height = format.height;
                        int bitrate = format.bitrate;
                        // Integer division: height 720 and bitrate 2500000 give "720p (2500kbps)";
                        // an unknown bitrate of -1 gives 0kbps.
                        String name = height + "p (" + bitrate / 1000 + "kbps)";
                        trackList.add(new Track(
                            name, String.valueOf(bitrate), MediaDownloadType.VIDEO, group.getMediaTrackGroup(), index
                        ));
                        break;
                    }
                    case C.TRACK_TYPE_AUDIO: {
                        String name = format.label;
                        // Fallback order: the format label, else the resolved language name with
                        // audioLabel as its fallback argument, else the track id, else audioLabel
                        // itself.
                        if (name == null) {
                            name = audioLabel;
                            if (format.language != null) {
                                name = AppUtils.resolveLanguageName(format.language, name);
                            } else if (format.id != null) {
                                name = format.id;
                            }
                        }
                        trackList.add(new Track(
                            name, String.valueOf(format.bitrate), MediaDownloadType.AUDIO, group.getMediaTrackGroup(), index
                        ));
                        break;
                    }
                    case C.TRACK_TYPE_TEXT: {
                        String name = format.label;
                        if (name == null) {
                            name = textLabel;
                            if (format.language != null) {
                                name = AppUtils.resolveLanguageName(format.language, name);
                            } else if (format.id != null) {
                                name = format.id;
                            }
                        }
                        trackList.add(new Track(
                            name, String.valueOf(format.bitrate), MediaDownloadType.TEXT, group.getMediaTrackGroup(), index
                        ));
                        break;
                    }
                }
            }
        }

        return trackList;
    }
}
