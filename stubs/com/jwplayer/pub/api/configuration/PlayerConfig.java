// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the playlist, autostart flag and advertising config set through its Builder; the JW
 * Player SDK's PlayerConfig carries many more settings, such as mute and repeat, which this stub
 * lacks.
 */
public final class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final boolean autostart;
    private final AdvertisingConfig advertisingConfig;

    private PlayerConfig(Builder builder) {
        playlist = builder.playlist;
        autostart = builder.autostart;
        advertisingConfig = builder.advertisingConfig;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return advertisingConfig;
    }

    public static final class Builder {
        private List<PlaylistItem> playlist = new ArrayList<>();
        private boolean autostart;
        private AdvertisingConfig advertisingConfig;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder file(String file) {
            List<PlaylistItem> one = new ArrayList<>();
            one.add(new PlaylistItem.Builder().file(file).build());
            this.playlist = one;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            this.advertisingConfig = advertisingConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
