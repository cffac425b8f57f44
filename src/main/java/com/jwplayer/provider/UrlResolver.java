/*
 * Passes URLs through and remembers the scheme of the last absolute http or https URL, for use
 * with protocol-relative URLs.
 */
package com.jwplayer.provider;

import androidx.activity.g_2;
import androidx.annotation.NonNull;

public final class UrlResolver {
    @NonNull
    private String scheme = "https:";

    public final String resolveUrl(String url) {
        if (url == null) {
            return null;
        }

        if (url.startsWith("//")) {
            url = g_2.i(new StringBuilder(), scheme, url);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            scheme = url.substring(0, url.indexOf("://") + 1);
        }
        return url;
    }
}
