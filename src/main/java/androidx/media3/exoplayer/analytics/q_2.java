/*
 * Bundles a selector and two objects behind several callback interfaces; each callback casts the
 * two objects to the types it needs. The listener event callback uses the selector to choose
 * between an analytics error and another listener's notification. The finished-event callback
 * always reports to the analytics collector. The continuation runs one connection attempt to a
 * real-time config backend. It reads the HTTP result from a finished task, updates the client's
 * shared state under its lock, and then either schedules the next step or reports a server error.
 */
package androidx.media3.exoplayer.analytics;

import android.util.Log;

import androidx.media3.common.i0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;
import com.yandex.mobile.ads.impl.en0;
import com.yandex.mobile.ads.impl.iw_2;
import com.yandex.mobile.ads.impl.n20;
import com.yandex.mobile.ads.impl.rb_2;

import events.ListenerRegistry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import remoteconfig.ServerException;

public final class q_2 implements ListenerRegistry.FinishedEvent, ListenerRegistry.Event, en0.a_2, Continuation {
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The selector is read only by invoke(); onFinished() and then() ignore it.
     */
    public q_2(int kind, Object owner, Object argument) {
        this.b = kind;
        this.c = owner;
        this.d = argument;
    }

    @Override
    // from events.ListenerRegistry.FinishedEvent
    public void onFinished(Object obj, androidx.media3.common.s_2 flags) {
        // flags is passed through unchanged together with the stored owner and argument.
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) this.c, (i0_2) this.d, (AnalyticsListener) obj, flags);
    }

    @Override
    // from events.ListenerRegistry.Event
    public void invoke(Object event) {
        switch (this.b) {
            // Selector 1 reports an exception to an analytics listener. Every other value falls to
            // the default branch, which expects the other listener type and argument types.
            case 1:
                DefaultAnalyticsCollector.c((AnalyticsListener.EventTime) this.c, (Exception) this.d, (AnalyticsListener) event);
                return;
            default:
                rb_2 listener = (rb_2) event;
                iw_2.m((rb_2.a_2) this.c, (n20) this.d, listener);
                return;
        }
    }

    @Override
    // from com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        try {
            e_2 client = (e_2) this.c;
            Task connectionTask = (Task) this.d;
            // Acts as a null check: a null client fails here with NullPointerException before any
            // state is touched.
            client.getClass();
            Integer responseCode = null;
            HttpURLConnection connection = null;
            try {
                try {
                    if (!connectionTask.isSuccessful()) {
                        // A failed connection task becomes an IOException, which the catch below
                        // only logs. responseCode stays null, so the attempt counts as retryable.
                        throw new IOException(connectionTask.getException());
                    }
                    synchronized (client) {
                        // The flag is set under the client's lock while a connection is held, and
                        // cleared on every exit path below.
                        client.b = true;
                    }
                    connection = (HttpURLConnection) connectionTask.getResult();
                    responseCode = connection.getResponseCode();
                    // Only a 200 response updates the client's state and starts processing the
                    // connection's stream; any other code goes straight to the bookkeeping after
                    // the try.
                    if (responseCode.intValue() == 200) {
                        synchronized (client) {
                            client.c = 8;
                        }
                        client.o.d(0, d_2.f);
                        client.j(connection).c();
                    }
                } catch (IOException e10) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e10);
                }
            } catch (Throwable th2) {
                // This catch runs the same bookkeeping as the normal path for any non-IOException
                // failure, then rethrows the failure.
                e_2.b(connection);
                synchronized (client) {
                    client.b = false;
                }
                // A null code means no response was read. Otherwise e_2.d decides whether the
                // status may be retried.
                boolean retryable = responseCode == null || e_2.d(responseCode.intValue());
                if (retryable) {
                    client.k(new Date(client.n.currentTimeMillis()));
                }
                if (retryable || responseCode.intValue() == 200) {
                    client.h();
                } else {
                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    client.g(new ServerException(responseCode.intValue(), responseCode.intValue() == 403 ? e_2.f(connection.getErrorStream()) : message, 0));
                }
                throw th2;
            }
            // Normal exit: the connection is handed to e_2.b, and the connected flag is cleared
            // under the lock.
            e_2.b(connection);
            synchronized (client) {
                client.b = false;
            }
            // A null code or one that e_2.d accepts records the current time on the client before
            // h() is called.
            boolean retryable = responseCode == null || e_2.d(responseCode.intValue());
            if (retryable) {
                client.k(new Date(client.n.currentTimeMillis()));
            }
            // Both a 200 and a retryable code lead to h(). Only a code that is neither becomes a
            // ServerException. A 403 takes its message from the connection's error stream, and any
            // other such code uses the formatted text containing the code.
            if (retryable || responseCode.intValue() == 200) {
                client.h();
            } else {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                client.g(new ServerException(responseCode.intValue(), responseCode.intValue() == 403 ? e_2.f(connection.getErrorStream()) : message, 0));
            }
            // The returned task always completes with null, whatever happened above.
            return Tasks.forResult(null);
        } catch (Throwable th3) {
            // The throwable is rethrown unchanged, so callers see the original type, including
            // checked exceptions.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <ThrowableT extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws ThrowableT {
        // The cast is erased at run time, so it never raises ClassCastException and the throwable
        // keeps its real type.
        throw (ThrowableT) throwable;
    }
}
