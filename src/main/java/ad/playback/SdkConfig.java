/*
 * Process-wide static settings: the application context, an initialisation flag, the log level,
 * the app name and a lazily created cache configuration.
 */
package ad.playback;

import android.content.Context;

import com.bytedance.sdk.component.tU.Ry.jOT;

import java.util.concurrent.TimeUnit;

/**
 * Holds the context and other options shared across the sdk.
 */
public final class SdkConfig {

    public static Context appContext;
    public static boolean initialized = false;
    public static int logLevel = 1;
    public static jOT cacheConfig;
    public static String appName;

    public static jOT getCacheConfig() {
        // Built on first access and reused afterwards; the builder is named "v_config" and three
        // chained calls each pass 10,000 ms.
        if (cacheConfig == null) {
            cacheConfig =
                    new jOT.Ry("v_config")
                            .Ry(10_000L, TimeUnit.MILLISECONDS)
                            .tU(10_000L, TimeUnit.MILLISECONDS)
                            .zJ(10_000L, TimeUnit.MILLISECONDS)
                            .Ry();
        }
        return cacheConfig;
    }

}
