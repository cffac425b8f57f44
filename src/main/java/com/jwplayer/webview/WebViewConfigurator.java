/*
 * Prepares a WebView for the player: makes its background transparent, queues setup tasks on the
 * main handler, builds the license and cue bridges, joins the composables' scripts, and routes the
 * "/assets/" path to an asset reader before creating the web view client. Everything it builds is
 * returned together in WebViewComponents. The remaining static methods each apply one WebView
 * setting, such as JavaScript, DOM storage, autoplay, scroll bars, user agent, layer type or the
 * chrome client. Most of them work through a public wrapper around a private method.
 */
package com.jwplayer.webview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import actions.DispatchRunnable;

import ads.EventTracker;
import app.ads.PlayerHost;

import androidx.activity.l_2;
import androidx.media3.exoplayer.audio.g_2;

import assets.LocalAssetLoader;

import com.applovin.impl.f8_2;

import components.PlayerComponents;

import composables.MediaStore;
import composables.ScriptComposable;

import exo.UserAgentProvider;

import java.util.ArrayList;
import java.util.HashSet;

import app.player.bridge.CueBridge;
import app.player.bridge.LicenseBridge;

import player.PlayerEventListener;

import resources.AssetReader;

import runnables.IndexedPairRunnable;
import runnables.IndexedRunnable;

import tasks.IndexedTask;

import tuples.Tuple;

import app.keys.AppUtils;

import web.PlayerWebChromeClient;
import web.PlayerWebViewClient;

public final class WebViewConfigurator {

    public static WebViewComponents createComponents(WebView webView, Context context,
                                              Handler mainHandler, PlayerComponents mediaComponents,
                                              PlayerEventListener eventListener,
                                              MediaStore mediaStore, PlayerHost playerHost) {
        // Allow backgrounds to use transparency instead of painting black.
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Each posted task configures the WebView on the handler's thread.
        mainHandler.post(new IndexedRunnable(webView, 0));
        // A Handler runs posted runnables in the order they were posted, so these setup steps keep
        // this sequence.
        mainHandler.post(new androidx.activity.j_2(webView, 25));
        mainHandler.post(new IndexedPairRunnable(0, webView, context));
        mainHandler.post(new l_2(webView, 27));
        mainHandler.post(new IndexedTask(webView, 26));
        mainHandler.post(new f8_2(webView, 1));
        mainHandler.post(new androidx.appcompat.app.e_2(webView, 14));
        // Only this step also receives the media components and the media store.
        mainHandler.post(new g_2(webView, 7, mediaComponents, mediaStore));

        LicenseBridge licenseBridge = new LicenseBridge(context, webView, mainHandler, playerHost);
        CueBridge listenerRegistry = new CueBridge();
        // The handler and both cue sets are assigned before the CueBridge is handed to a posted
        // task, so that task never sees them unset.
        listenerRegistry.handler = mainHandler;
        listenerRegistry.activeCues = new HashSet<>();
        listenerRegistry.pendingCues = new HashSet<>();
        mainHandler.post(new DispatchRunnable(23, listenerRegistry, webView));
        // This object is returned in the result's eventTracker slot.
        AppUtils jsBridge = new AppUtils();

        StringBuilder scriptBuilder = new StringBuilder();
        // Scripts are joined in list order with no separator, and an empty list gives an empty
        // script.
        for (ScriptComposable composable : mediaComponents.composables.scriptComposables) {
            scriptBuilder.append(composable.getScript());
        }
        String script = scriptBuilder.toString();

        // Route the "/assets/" path to a handler reading through the context.
        ArrayList<Tuple<String, LocalAssetLoader.RouteHandler>> routes = new ArrayList<>();
        LocalAssetLoader.AssetRouteHandler assetHandler = new LocalAssetLoader.AssetRouteHandler();
        AssetReader assetReader = new AssetReader();
        assetReader.context = context;
        assetHandler.reader = assetReader;
        routes.add(new Tuple<>("/assets/", assetHandler));
        ArrayList<LocalAssetLoader.RouteMatcher> matchers = new ArrayList<>();
        // Each path and handler pair becomes a RouteMatcher in the same order; with the single
        // route above, the loader gets one matcher.
        for (Tuple<String, LocalAssetLoader.RouteHandler> route : routes) {
            String path = route.first;
            LocalAssetLoader.RouteHandler routeHandler = route.second;
            matchers.add(new LocalAssetLoader.RouteMatcher(path, routeHandler));
        }
        LocalAssetLoader assetLoader = new LocalAssetLoader(matchers);

        // The client gets the asset loader, the event listener and the combined script. It is
        // passed to a posted task and also returned.
        PlayerWebViewClient webViewClient = new PlayerWebViewClient(context, assetLoader, eventListener, script);
        mainHandler.post(new DispatchRunnable(29, webView, webViewClient));

        // Argument order matters here: the LicenseBridge lands in the jsBridge field and the
        // AppUtils object in eventTracker, unlike the local names.
        return new WebViewComponents(
                webViewClient,
                licenseBridge,
                jsBridge,
                listenerRegistry
        );
    }

    private static void setVerticalScrollBarHidden(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
    }

    private static void setHorizontalScrollBarHidden(WebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
    }

    public static void setupDomStorage(WebView webView) {
        enableDomStorage(webView);
    }

    public static void installChromeClient(WebView webView, PlayerComponents setupItem, MediaStore mediaStore) {
        configureChromeClient(webView, setupItem, mediaStore);
    }

    public static void setupJavaScript(WebView webView) {
        enableJavaScript(webView);
    }

    private static void enableDomStorage(WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
    }

    private static void enableJavaScript(WebView webView) {
        webView.getSettings()
                .setJavaScriptEnabled(true);
    }

    private static void configureCacheMode(WebView webView) {
        // LOAD_NO_CACHE makes the WebView load resources from the network instead of its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    private static void enableWideViewPort(WebView webView) {
        final WebSettings webViewSettings = webView.getSettings();
        // Lets the page's viewport meta tag set the layout width.
        webViewSettings.setUseWideViewPort(true);
    }

    private static void configureChromeClient(final WebView webView, PlayerComponents setupItem, MediaStore mediaStore) {
        // The chrome client is built with the primary error handler and the shared media store.
        PlayerWebChromeClient webChromeClient = new PlayerWebChromeClient(setupItem.primaryHandlers.errorHandler, mediaStore);
        webView.setWebChromeClient(webChromeClient);
    }

    public static void configureWebViewClient(final WebView webView, PlayerWebViewClient webViewClient) {
        setWebViewClient(webView, webViewClient);
    }

    /*
     * Enables debugging of the web contents of WebViews.
     */
    private static void enableDebugging() {
        // This switch is static, so it applies to every WebView in the app's process.
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static void applyUserAgent(Context context, WebView webView) {
        setUserAgent(webView, context);
    }

    public static void useHardwareLayer(WebView webView) {
        // A hardware layer renders the WebView into an offscreen GPU texture.
        setLayerType(webView, View.LAYER_TYPE_HARDWARE);
    }

    private static void setLayerType(WebView webView, int type) {
        // A null paint means no extra paint is applied when the layer is composited.
        webView.setLayerType(type, null);
    }

    private static void setUserAgent(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(UserAgentProvider.getUserAgent(context));
    }

    private static void allowAutoplay(WebView webView) {
        // With the gesture requirement off, page media can start playing without a user tap.
        webView.getSettings()
                .setMediaPlaybackRequiresUserGesture(false);
    }

    private static void setWebViewClient(WebView webView, PlayerWebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    public static void configureAutoplay(WebView webView) {
        allowAutoplay(webView);
    }

    public static void hideVerticalScrollBar(WebView webView) {
        setVerticalScrollBarHidden(webView);
    }

    public static void hideHorizontalScrollBar(WebView webView) {
        setHorizontalScrollBarHidden(webView);
    }

    public static final class WebViewComponents {
        /**
         * These final fields are set once by the constructor, whose parameter order differs from
         * the field order.
         */
        public final PlayerWebViewClient webViewClient;
        public final CueBridge listenerRegistry;
        public final LicenseBridge jsBridge;
        public final EventTracker eventTracker;

        public WebViewComponents(
                PlayerWebViewClient webViewClient,
                LicenseBridge jsBridge,
                EventTracker eventTracker,
                CueBridge listenerRegistry) {
            this.webViewClient = webViewClient;
            this.jsBridge = jsBridge;
            this.eventTracker = eventTracker;
            this.listenerRegistry = listenerRegistry;
        }
    }
}
