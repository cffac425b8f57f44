// Stand-in for the JW Player Android SDK (com.jwplayer), which no registry here serves: only what the app calls.
// Builds the IMA SDK settings for DAI from the factory; the JSON config's settings add nothing the stand-in reads.
package com.jwplayer.dai;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public final class ImaSettingsHelper {
    private ImaSettingsHelper() {
    }

    public static ImaSdkSettings createImaSdkSettings(ImaSdkFactory factory, Object settings) {
        return factory.createImaSdkSettings();
    }
}
