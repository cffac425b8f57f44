// Stand-in for the Gemius Audience SDK (com.gemius.sdk), which no registry here serves: only what the app calls.
package com.gemius.sdk;

/**
 * Holds each setting in a static field shared across the process; only the app name, version and
 * tracking flag can be read back.
 */
public final class Config {
    private static String appName;
    private static String appVersion;
    private static boolean loggingEnabled;
    private static boolean userTrackingEnabled;
    private static boolean cookiesEnabled;

    private Config() {
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setUserTrackingEnabled(boolean enabled) {
        userTrackingEnabled = enabled;
    }

    public static boolean isUserTrackingEnabled() {
        return userTrackingEnabled;
    }

    public static void enableCookies() {
        cookiesEnabled = true;
    }
}
