// Stand-in for media3's ExoPlayerImpl (package-private in media3 1.4.1) as the app's copies read it: its component
// listener and the analytics collector that listener hands the renderers' events to.
package app.validation

import androidx.media3.exoplayer.analytics.AnalyticsCollector

class AudioPlayerOwner(@JvmField val eventCollector: AnalyticsCollector) {
    /** The player's listener of its renderers; this$0 is the player it belongs to. */
    class EventListener(@JvmField val `this$0`: AudioPlayerOwner)
}
