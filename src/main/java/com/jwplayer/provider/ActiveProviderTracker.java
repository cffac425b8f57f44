/*
 * Tracks which of a fixed list of media providers is active and lets page JavaScript switch it by
 * id through a WebView interface. The first provider is active from construction, so an empty list
 * fails with IndexOutOfBoundsException. Selection runs on the JavaScript bridge thread and
 * follow-up work is posted to the handler. The public static helpers give outside code a way to
 * reach the private listener dispatch and interface registration.
 */
package com.jwplayer.provider;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import jobs.PostedJob;

import providers.MediaProvider;

import runnables.IndexedRunnable;

public final class ActiveProviderTracker implements ProviderSource {
    private final List<MediaProvider> providers;
    private final CopyOnWriteArraySet<ProviderSource.ProviderListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private MediaProvider activeProvider;

    public ActiveProviderTracker(List<MediaProvider> providers, Handler handler, WebView webView) {
        this.providers = providers;
        this.handler = handler;
        this.activeProvider = providers.get(0);
        handler.post(new PostedJob(0, this, webView));
    }

    public static void notifyListeners(ActiveProviderTracker tracker) {
        tracker.dispatchActiveProvider();
    }

    public static void attachInterface(ActiveProviderTracker tracker, WebView webView) {
        tracker.registerJavascriptInterface(webView);
    }

    @Override
    public final MediaProvider getActiveProvider() {
        return activeProvider;
    }

    @JavascriptInterface
    public final void setActiveProvider(String eventName) {
        // Every provider is checked, so if two share an id the later one wins. A null or unmatched
        // name leaves the active provider unchanged, yet a job is still posted.
        for (MediaProvider provider : providers) {
            String providerId = provider.getProviderId();
            if (providerId != null && providerId.equals(eventName)) {
                this.activeProvider = provider;
            }
        }
        handler.post(new IndexedRunnable(this, 1));
    }

    private void registerJavascriptInterface(WebView webView) {
        webView.addJavascriptInterface(this, "activeProviderTracker");
    }

    @Override
    public final void removeListener(ProviderSource.ProviderListener listener) {
        listeners.remove(listener);
    }

    private void dispatchActiveProvider() {
        // The copy-on-write set iterates over a snapshot, so listeners added or removed during
        // dispatch don't disturb this loop.
        for (ProviderSource.ProviderListener listener : listeners) {
            listener.onProviderChanged(activeProvider);
        }
    }

    @Override
    public final void addListener(ProviderSource.ProviderListener listener) {
        this.listeners.add(listener);
    }
}
