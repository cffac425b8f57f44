// Stand-in for the Gemius Audience SDK (com.gemius.sdk), which no registry here serves: only what the app calls.
package com.gemius.sdk.audience;

public final class AudienceConfig {
    private static final AudienceConfig SINGLETON = new AudienceConfig();
    private String hitCollectorHost;
    private String scriptIdentifier;
    private int bufferingTimeout;

    public static AudienceConfig getSingleton() {
        return SINGLETON;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public void setHitCollectorHost(String host) {
        hitCollectorHost = host;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }

    public void setScriptIdentifier(String id) {
        scriptIdentifier = id;
    }

    public void setBufferingTimeout(int seconds) {
        bufferingTimeout = seconds;
    }
}
