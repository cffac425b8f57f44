// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

public final class ImaVmapAdvertisingConfig extends AdvertisingConfig {
    private final String tag;
    private final ImaSdkSettings imaSdkSettings;

    private ImaVmapAdvertisingConfig(Builder builder) {
        tag = builder.tag;
        imaSdkSettings = builder.imaSdkSettings;
    }

    public String getTag() {
        return tag;
    }

    public ImaSdkSettings getImaSdkSettings() {
        return imaSdkSettings;
    }

    public static final class Builder {
        private String tag;
        private ImaSdkSettings imaSdkSettings;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder imaSdkSettings(ImaSdkSettings imaSdkSettings) {
            this.imaSdkSettings = imaSdkSettings;
            return this;
        }

        public ImaVmapAdvertisingConfig build() {
            return new ImaVmapAdvertisingConfig(this);
        }
    }
}
