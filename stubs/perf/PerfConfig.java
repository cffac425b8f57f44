// Stands for Firebase Performance's device cache (DeviceCacheManager), which no registry serves: the preferences it
// keeps settings in.
package perf;

import android.content.SharedPreferences;

public final class PerfConfig {
    public volatile SharedPreferences sharedPreferences;
}
