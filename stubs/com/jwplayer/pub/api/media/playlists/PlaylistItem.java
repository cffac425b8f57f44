// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.media.playlists;

public final class PlaylistItem {
    private final String file;
    private final String title;
    private final String mediaId;
    private final String image;
    private final int duration;

    private PlaylistItem(Builder builder) {
        file = builder.file;
        title = builder.title;
        mediaId = builder.mediaId;
        image = builder.image;
        duration = builder.duration;
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getImage() {
        return image;
    }

    /** Seconds; 0 when unknown (a live stream). */
    public int getDuration() {
        return duration;
    }

    public static final class Builder {
        private String file;
        private String title;
        private String mediaId;
        private String image;
        private int duration;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
