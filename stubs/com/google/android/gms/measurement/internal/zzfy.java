// Stands for Play services measurement's internal service holder: zzay() is its log, whose zzj() (error) and zzk()
// (warning) channels write a message to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfy {
    private final Logger logger = new Logger();

    public Logger zzay() {
        return logger;
    }

    public static final class Logger {
        private final Channel error = new Channel(Log.ERROR);
        private final Channel warning = new Channel(Log.WARN);

        public Channel zzj() {
            return error;
        }

        public Channel zzk() {
            return warning;
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
