/*
 * Serves as a single adapter object behind many one-method callback interfaces. Each method casts
 * the stored object c to the type it needs and delegates to it or to a static helper, so only the
 * method matching what c actually holds may be called. The integer b matters only in invoke(),
 * where it picks the listener notification. A dedicated constructor fixes b at 9 for a list-backed
 * instance. The reflective construct() builds a new instance from a stored no-argument constructor
 * and rewraps each reflection failure as a RuntimeException.
 */
package androidx.media3.exoplayer.analytics;

import app.media.StatsListener;
import app.validation.PlayerEvents;
import app.validation.PlayerSnapshot;

import com.applovin.impl.g4_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.P0;
import com.inmobi.media.Q0;

import components.DeferredHolder;
import deferred.DeferredValue;
import deferred.ValueProvider;
import events.ListenerRegistry;
import functional.Mapper;
import math.curve.Curve;
import math.curve.CurveParams;
import math.curve.ReelsScreen;
import playback.ListenerQueue;
import reflection.ReflectionUtils;
import services.ServiceInstance;
import sync.SyncGuard;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import storage.EventCleaner;

public final class r0_2 implements ListenerRegistry.Event, g4_2.b_2, Mapper, com.google.gson.internal.g_2, Curve, SyncGuard.Block, OnSuccessListener, DeferredValue.ReadyHandler, ListenerQueue.Event, com.yandex.div.internal.widget.tabs.b_2.f_2 {
    public final int b;
    public final Object c;

    /**
     * The stored object comes first and the selector second.
     */
    public r0_2(Object obj, int kind) {
        this.b = kind;
        this.c = obj;
    }

    @Override // com.applovin.impl.g4_2.b_2
    public void a(boolean flag, Object obj, Object obj2) {
        g4_2.d((g4_2.a_2) this.c, flag, obj, obj2);
    }

    @Override // functional.Mapper
    public Object apply(Object obj) {
        return q2_2.t((q2_2) this.c, (v4_2) obj);
    }

    @Override // math.curve.Curve
    public double valueAt(double x) {
        // The sample array is read but not used; only c, as curve parameters, and x affect the
        // result.
        float[] samples = ReelsScreen.samples;
        return ReelsScreen.evaluate((CurveParams) this.c, x);
    }

    @Override // sync.SyncGuard.Block
    public Object execute() {
        return ((EventCleaner) this.c).cleanUp();
    }

    @Override // deferred.DeferredValue.ReadyHandler
    public void onReady(ValueProvider provider) {
        DeferredHolder holder = (DeferredHolder) this.c;
        // Null check: a null holder fails here before the provider is queried.
        holder.getClass();
        // The provided value must be a ServiceInstance or the cast fails before anything is
        // stored.
        holder.reference.set((ServiceInstance) provider.get());
    }

    @Override
    public void invoke(Object event) {
        // Selector 0 notifies an analytics listener and 8 reports the snapshot's playback state.
        // All others, including the 9 set by the list constructor, reach the default branch.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) this.c, (AnalyticsListener) event);
                return;
            case 8:
                ((PlayerEvents.Listener) event).onPlaybackStateChanged(((PlayerSnapshot) this.c).playbackState);
                return;
            default:
                // only checks the listener for null
                ((StatsListener) event).getClass();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Q0.a((P0) this.c, obj);
    }

    /**
     * The event info argument is never stored. The selector is fixed at 9, so invoke() on this
     * instance only null-checks the listener.
     */
    public r0_2(StatsListener.EventInfo eventInfo, List list) {
        this.b = 9;
        this.c = list;
    }

    @Override
    public List a() {
        // The list given to the constructor must be an ArrayList or this cast fails. The same list
        // object is returned, not a copy.
        return (ArrayList) this.c;
    }

    @Override // com.google.gson.internal.g_2
    public Object construct() {
        // Each call creates a new instance through the stored no-argument constructor.
        Constructor constructor = (Constructor) this.c;
        try {
            return constructor.newInstance(new Object[0]);
        } catch (InstantiationException e10) {
            // The InstantiationException itself becomes the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e10);
        } catch (InvocationTargetException e11) {
            // The wrapper's cause is the constructor's own exception, not the reflection wrapper,
            // so callers see the real failure.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e11.getCause());
        } catch (IllegalAccessException e12) {
            // The accessor is read but not used in building the message.
            ReflectionUtils.Accessor accessor = ReflectionUtils.accessor;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e12);
        }
    }
}
