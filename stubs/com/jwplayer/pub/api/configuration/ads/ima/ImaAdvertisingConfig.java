// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import java.util.List;

public final class ImaAdvertisingConfig extends AdvertisingConfig {
    private final List<AdBreak> schedule;
    private final ImaSdkSettings imaSdkSettings;

    private ImaAdvertisingConfig(Builder builder) {
        schedule = builder.schedule;
        imaSdkSettings = builder.imaSdkSettings;
    }

    public List<AdBreak> getSchedule() {
        return schedule;
    }

    public ImaSdkSettings getImaSdkSettings() {
        return imaSdkSettings;
    }

    public static final class Builder {
        private List<AdBreak> schedule;
        private ImaSdkSettings imaSdkSettings;

        public Builder schedule(List<AdBreak> schedule) {
            this.schedule = schedule;
            return this;
        }

        public Builder imaSdkSettings(ImaSdkSettings imaSdkSettings) {
            this.imaSdkSettings = imaSdkSettings;
            return this;
        }

        public ImaAdvertisingConfig build() {
            return new ImaAdvertisingConfig(this);
        }
    }
}
