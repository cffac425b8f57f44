// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.media.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdBreak {
    private final List<String> tags;
    private final String offset;
    private final AdType adType;

    private AdBreak(Builder builder) {
        tags = builder.tags;
        offset = builder.offset;
        adType = builder.adType;
    }

    public List<String> getTag() {
        return tags;
    }

    public String getOffset() {
        return offset;
    }

    public AdType getAdType() {
        return adType;
    }

    public static final class Builder {
        private final List<String> tags = new ArrayList<>();
        private String offset = "pre";
        private AdType adType = AdType.LINEAR;

        public Builder tag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder adType(AdType adType) {
            this.adType = adType;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(this);
        }
    }
}
