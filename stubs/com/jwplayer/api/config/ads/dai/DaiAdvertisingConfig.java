// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// DAI advertising set up from the player's JSON config; sdkSettings are the IMA SDK settings given there.
package com.jwplayer.api.config.ads.dai;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;

public class DaiAdvertisingConfig extends AdvertisingConfig {
    public final Object sdkSettings;

    public DaiAdvertisingConfig(Object sdkSettings) {
        this.sdkSettings = sdkSettings;
    }
}
