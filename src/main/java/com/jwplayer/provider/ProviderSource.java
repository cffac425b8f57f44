package com.jwplayer.provider;

import providers.MediaProvider;

/**
 * Exposes one active MediaProvider out of several and notifies listeners after it changes.
 */
public interface ProviderSource {

    /**
     * The currently active {@link MediaProvider}.
     */
    MediaProvider getActiveProvider();

    /**
     * Adds a {@link ProviderListener}.
     */
    void addListener(ProviderSource.ProviderListener listener);

    /**
     * Removes a {@link ProviderListener}.
     */
    void removeListener(ProviderSource.ProviderListener listener);

    /**
     * Listener of the active {@link MediaProvider}.
     */
    interface ProviderListener {

        /**
         * Called with the active {@link MediaProvider} after it has been set.
         */
        void onProviderChanged(MediaProvider activeProvider);
    }
}
