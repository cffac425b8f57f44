/*
 * Holds a kind code and two objects behind four callbacks. A k2_2 callback is forwarded to q6_2.a,
 * and a bitmap callback goes to c_2.b with the held key. A listener-set event sends
 * DefaultAnalyticsCollector either a g0_2 (kind 0) or an exception (other kinds). A Task
 * continuation records the outcome of a remote config fetch in preferences.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.Bitmap;

import androidx.media3.common.g0_2;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q6_2;
import com.applovin.impl.sdk.j_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.d_2;

import java.util.Date;

import network.Response;

public final class e0_2 implements listeners.ListenerSet.Event, k2_2.a_2, Response.Listener, Continuation {
    public final int b;
    public final Object c;
    public final Object d;

    public e0_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a(d2_2 source, j2_2 result) {
        q6_2.a((q6_2) this.c, (j_2) this.d, source, result);
    }

    @Override
    public void onBitmapLoaded(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        com.jwplayer.e.c_2.b((com.jwplayer.e.c_2) this.c, (String) this.d, bitmap);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.b;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.c, (g0_2) this.d, listener);
                return;
            default:
                DefaultAnalyticsCollector.s0((AnalyticsListener.EventTime) this.c, (Exception) this.d, listener);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) this.c;
        Date fetchTime = (Date) this.d;
        // Stored status: -1 on success, 2 for FetchThrottledException, 1 for any other exception.
        if (task.isSuccessful()) {
            d_2 metadata = handler.h;
            // Status and fetch time go into a single edit under the metadata lock, so they are
            // applied together.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                // Every path returns the same task, so the continuation passes its result on
                // unchanged.
                return task;
            }
        }
        Exception exception = task.getException();
        // A failed task with no exception leaves the stored status untouched.
        if (exception == null) {
            return task;
        }
        if (exception instanceof fetch.FetchThrottledException) {
            d_2 metadata = handler.h;
            synchronized (metadata.b) {
                // A throttled fetch updates only the status; the last fetch time keeps its earlier
                // value.
                metadata.a.edit().putInt("last_fetch_status", 2).apply();
                return task;
            }
        }
        d_2 metadata = handler.h;
        synchronized (metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", 1).apply();
            return task;
        }
    }
}
