/*
 * Thin static entry points to newer platform classes: one stamps a fixed SDK name onto a topics
 * request builder, the other builds a grapheme-cluster segment finder.
 */
package app.compat;

import android.text.TextPaint;

public final class AdsTopicsCompat {
    public static android.adservices.topics.GetTopicsRequest.Builder withAdsSdkName(android.adservices.topics.GetTopicsRequest.Builder b) {
        return b.setAdsSdkName("AppLovin");
    }

    public static android.text.GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence text, TextPaint paint) {
        return new android.text.GraphemeClusterSegmentFinder(text, paint);
    }
}
