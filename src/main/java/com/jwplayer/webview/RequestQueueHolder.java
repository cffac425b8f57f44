/*
 * Keeps one process-wide RequestQueue, builds uncached text requests, and starts or stops the
 * queue with lifecycle callbacks.
 */
package com.jwplayer.webview;

import android.content.Context;

import app.media.TrackGroupBundler;

import app.motion.TypedDispatcher2;

import network.RequestError;
import network.RequestQueue;

import requests.RequestQueues;
import requests.TextRequest;

public final class RequestQueueHolder implements com.jwplayer.lifecycle.OnStartListener, com.jwplayer.lifecycle.OnStopListener {
    public static RequestQueue requestQueue;

    /**
     * The queue is created on the first call; later calls return the same queue and ignore their
     * context.
     */
    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = RequestQueues.newRequestQueue(context);
        }
        return requestQueue;
    }

    private static void recordRequest(String sourceTypeId) {

    }

    public static TextRequest createRequest(String requestTag) {
        TextRequest request = new TextRequest(
                requestTag,
                new TrackGroupBundler(4),
                new TypedDispatcher2(17)
        );
        // Caching is switched off for every request built here.
        request.shouldCache = false;
        return request;
    }

    public static void noteRequest(String requestTag) {
        recordRequest(requestTag);
    }

    private static void handleRequestEvent(RequestError error) {

    }

    public static void forwardRequestEvent(RequestError error) {
        handleRequestEvent(error);
    }

    @Override
    public final void onStart() {
        // Both lifecycle callbacks use the static queue directly, so getRequestQueue must have run
        // first or they throw NullPointerException.
        requestQueue.start();
    }

    @Override
    public final void onStop() {
        requestQueue.stop();
    }
}
