/*
 * Adapts a single stored object to many single-method callback interfaces. Each interface method
 * casts c to the type it needs and forwards the call or does a small computation, such as clamping
 * a time to a sample index or building an empty EnumSet for a declared type. Only apply reads the
 * integer b. Every other method ignores it and depends only on the constructor having stored an
 * object of the right type in c. Calling a method whose expected type doesn't match c throws
 * ClassCastException.
 */
package androidx.media3.exoplayer.audio;

import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;

import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.ironsource.h9_2;
import com.ironsource.sdk.controller.v_2;
import com.ironsource.ue_2;
import com.jwplayer.api.b.a.t_2;
import com.jwplayer.api.b.a.u_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import util.LazyLayoutMeasureInfo;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import mediautil.IndexMapper;
import mediautil.MathUtils;

import text.TextItem;

import coroutines.ObjectCollector;

import org.json.JSONException;
import org.json.JSONObject;

import player.PlaybackSnapshot;
import player.PlayerInterface;

import extractor.StoryViewModel;
import extractor.StreamReader;

import webmessage.BridgeMessage;
import webmessage.MessageBridge;
import webmessage.ReplyChannel;

import app.feed.RelatedFeedContext;
import relatedfeed.RelatedFeedHandler;

import coroutine.future.FutureCompletionHandler;

import curves.CurveMapper;
import curves.DoubleTransform;

import deferred.DeferredValue;
import deferred.ValueProvider;

import functional.Mapper;

import futures.FutureBridge;

import interop.ProviderHolder;

import network.HttpReply;

import ranges.RangeUtils;

import services.ServiceHandle;

public final class m_2 implements AudioCapabilitiesReceiver.Listener, FutureBridge.CompleterHandler,
        HttpReply.Listener, Mapper, com.google.gson.internal.g_2, h9_2.d_2, MessageBridge.PostListener,
        DoubleTransform, Continuation, FunctionWithThrowable, IndexMapper, DeferredValue.AvailabilityHandler,
        LazyLayoutMeasureInfo.Event, StreamReader.Callback {
    /**
     * Read only by apply: 3 selects one mapping, and every other value selects the location
     * mapping.
     */
    public final int b;
    /**
     * The shared target. Each interface method casts it to the type that method needs.
     */
    public final Object c;

    /**
     * The target comes before the kind in the parameter list.
     */
    public m_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // com.ironsource.h9_2.d_2
    public final void a(ue_2 payload) {
        v_2.k((v_2) this.c, payload);
    }

    /**
     * Adds each incoming TextItem to the builder in c, so the resulting list keeps the order of
     * accept calls. ImmutableList.Builder rejects null elements with NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        ((ImmutableList.Builder) this.c).add((TextItem) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Any b other than 3 falls to the default, so obj must then be a LocationManager.
        switch (this.b) {
            case 3:
                return com.applovin.impl.sdk.ad.b_2.g((com.applovin.impl.sdk.ad.b_2) this.c, (v4_2) obj);
            default:
                return r_2.b((r_2) this.c, (LocationManager) obj);
        }
    }

    @Override // futures.FutureBridge.CompleterHandler
    public final Object attach(FutureBridge.Completion completion) {
        ObjectCollector objectCollector = (ObjectCollector) this.c;
        // Bridges completion: when the collector finishes, the new handler completes the given
        // completion object. The returned string is a fixed label, not a value taken from the
        // collection.
        objectCollector.onCompletion(new FutureCompletionHandler(completion, objectCollector));
        return "Deferred.asListenableFuture";
    }

    @Override
    public final void onResult(Object obj) {
        JSONObject response = (JSONObject) obj;
        RelatedFeedContext relatedFeedContext = (RelatedFeedContext) this.c;
        // The response is stored on the handler before parsing, so it stays there even if the
        // playlist fails to parse.
        if (response != null) {
            RelatedFeedHandler feedHandler = relatedFeedContext.feedHandler;
            feedHandler.json = response;
            t_2 instance = u_2.providePlaylistItemJsonHelperInstance();
            try {
                // A missing "playlist" key or a value that is not an array throws JSONException
                // from getJSONArray, and the catch below then reports error 302611 instead of
                // setting a playlist.
                feedHandler.setPlaylist(instance.listFromJson(response.getJSONArray("playlist")));
                return;
            } catch (JSONException unused) {
                relatedFeedContext.errorReporter.reportError("Error code: 302611 Related Feed JSON Parsing Error", 302611);
                return;
            }
        }
        // On a null response nothing is stored or reported. getClass() only throws if the context
        // itself is null.
        relatedFeedContext.getClass();
    }

    @Override // com.google.gson.internal.g_2
    public final Object construct() {
        Class cls;
        Type type = (Type) this.c;
        // Only a parameterized type is accepted. For example, EnumSet<Color> yields Color.class
        // and returns an empty EnumSet of Color, while a raw EnumSet is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.j_2("Invalid EnumSet type: ".concat(type.toString()));
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A type argument that is not a plain Class, such as a wildcard or type variable, is
        // rejected too. EnumSet.noneOf throws ClassCastException if the class is not an enum.
        if (elementType instanceof Class) {
            cls = (Class) elementType;
        } else {
            throw new com.google.gson.j_2("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf(cls);
    }

    @Override // curves.DoubleTransform
    public final double transform(double value) {
        CurveMapper curveMapper = (CurveMapper) this.c;
        // The input is first bounded by the mapper's min and max through RangeUtils.coerce, and
        // only that bounded value reaches the inner transform.
        return curveMapper.inner.transform(RangeUtils.coerce(value, curveMapper.min, curveMapper.max));
    }

    @Override // deferred.DeferredValue.AvailabilityHandler
    public final void onAvailable(ValueProvider provider) {
        ProviderHolder holder = (ProviderHolder) this.c;
        holder.getClass();
        // The provider is read once per notification. Its value replaces whatever the holder's
        // current reference held before, and a ClassCastException is thrown if it is not a
        // ServiceHandle.
        ServiceHandle handle = (ServiceHandle) provider.get();
        holder.current.set(handle);
    }

    @Override // util.LazyLayoutMeasureInfo.Event
    public final void invoke(Object obj) {
        ((PlayerInterface.Listener) obj).onTracksChanged(((PlaybackSnapshot) this.c).selectionResult.tracks);
    }

    @Override // androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver.Listener
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        ((DefaultAudioSink) this.c).onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override // webmessage.MessageBridge.PostListener
    public final void onPostMessage(WebView webView, BridgeMessage message, Uri uri, boolean isMainFrame, ReplyChannel reply) {
        ((WebViewBridgeInterface) this.c).onHandleCallback(webView, message, uri, isMainFrame, reply);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ((Runnable) this.c).run();
        return Tasks.forResult(null);
    }

    @Override // mediautil.IndexMapper
    public final long map(long timeUs) {
        StoryViewModel storyViewModel = (StoryViewModel) this.c;
        // Multiplying before dividing keeps precision. For example, a sampleRate of 44100 and a
        // timeUs of 500000 give 22050, and with a sampleCount of 10000 a timeUs of 300000000 gives
        // 13230000, which is clamped to 9999. Very large products can overflow long before the
        // division.
        return MathUtils.clamp((storyViewModel.sampleRate * timeUs) / 1000000, 0L, storyViewModel.sampleCount - 1);
    }
}
