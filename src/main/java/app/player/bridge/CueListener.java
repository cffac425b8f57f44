/*
 * Callback that is handed the list of cue markers once they are available.
 */
package app.player.bridge;

import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

public interface CueListener {
    void onCuesReceived(List<CueMarker> markers);
}
