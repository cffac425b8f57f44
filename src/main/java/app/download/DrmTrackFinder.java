/*
 * Scans every track of a DownloadHelper, period by period, then by renderer, track group and
 * track, and returns the first Format whose drmInitData is set.
 */
package app.download;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

public final class DrmTrackFinder {

    /**
     * Traverses the DownloadHelper's track info to find any track that carries DRM init data.
     * Returns the first such Format found, or null if none.
     */
    public static Format findTrackWithDrm(DownloadHelper downloadHelper) {
        for (int i = 0; i < downloadHelper.getPeriodCount(); i++) {
            MappingTrackSelector.MappedTrackInfo mappedTracks =
                downloadHelper.getMappedTrackInfo(i);

            for (int j = 0; j < mappedTracks.getRendererCount(); j++) {
                TrackGroupArray trackGroups = mappedTracks.getTrackGroups(j);

                for (int k = 0; k < trackGroups.length; k++) {
                    TrackGroup trackGroup = trackGroups.get(k);

                    for (int l = 0; l < trackGroup.length; l++) {
                        Format format = trackGroup.getFormat(l);
                        // The first match ends the whole search, so the result comes from the
                        // earliest period and renderer; a helper with no periods, or with no DRM
                        // tracks, yields null.
                        if (format.drmInitData != null) {
                            return format;
                        }
                    }
                }
            }
        }
        return null;
    }
}
