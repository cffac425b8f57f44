// Stands for androidx.media3.common.MediaItem and its LiveConfiguration (LiveSettings), ClippingConfiguration
// (Clipping, ClippingProperties) and RequestMetadata (RequestInfo): each builds the real value into `real`. The KEY_
// constants are the real bundle keys; the CREATORs rebuild from a Bundle through the real classes.
package media

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util

/**
 * The constructor ignores localConfiguration, unlike media3's MediaItem.Builder, which takes a URI
 * and local playback settings, so real.localConfiguration is always null here. Each class copies
 * its values into fields and builds the matching media3 value into real. Each CREATOR rebuilds its
 * value through media3's fromBundle.
 */
class MediaEntry(
    @JvmField val mediaId: String,
    @JvmField val clipping: ClippingProperties,
    @Suppress("UNUSED_PARAMETER") localConfiguration: Any?,
    @JvmField val live: LiveSettings,
    @JvmField val metadata: EntryMetadata,
    @JvmField val request: RequestInfo,
) : Bundled, BundleSerializable {
    @JvmField
    val real: MediaItem = MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping.real)
        .setLiveConfiguration(live.real).setMediaMetadata(metadata.real).setRequestMetadata(request.real).build()

    class LiveSettings(
        @JvmField val targetOffsetMs: Long,
        @JvmField val minOffsetMs: Long,
        @JvmField val maxOffsetMs: Long,
        @JvmField val minPlaybackSpeed: Float,
        @JvmField val maxPlaybackSpeed: Float,
    ) : Bundled, BundleSerializable {
        @JvmField
        val real: MediaItem.LiveConfiguration = MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(targetOffsetMs)
            .setMinOffsetMs(minOffsetMs).setMaxOffsetMs(maxOffsetMs).setMinPlaybackSpeed(minPlaybackSpeed)
            .setMaxPlaybackSpeed(maxPlaybackSpeed).build()

        constructor(real: MediaItem.LiveConfiguration) :
            this(real.targetOffsetMs, real.minOffsetMs, real.maxOffsetMs, real.minPlaybackSpeed, real.maxPlaybackSpeed)

        companion object {
            @JvmField val UNSET = LiveSettings(MediaItem.LiveConfiguration.UNSET)
            @JvmField val CREATOR = Bundled.Creator { LiveSettings(MediaItem.LiveConfiguration.fromBundle(it)) }
            @JvmField val KEY_TARGET_OFFSET_MS: String = Util.intToStringMaxRadix(0)
            @JvmField val KEY_MIN_OFFSET_MS: String = Util.intToStringMaxRadix(1)
            @JvmField val KEY_MAX_OFFSET_MS: String = Util.intToStringMaxRadix(2)
            @JvmField val KEY_MIN_PLAYBACK_SPEED: String = Util.intToStringMaxRadix(3)
            @JvmField val KEY_MAX_PLAYBACK_SPEED: String = Util.intToStringMaxRadix(4)
        }
    }

    open class Clipping(builder: Builder) : Bundled, BundleSerializable {
        @JvmField val startMs = builder.startMs
        @JvmField val endMs = builder.endMs
        @JvmField val relativeToLive = builder.relativeToLive
        @JvmField val relativeToDefault = builder.relativeToDefault
        @JvmField val startsAtKeyFrame = builder.startsAtKeyFrame

        @JvmField
        val real: MediaItem.ClippingConfiguration = MediaItem.ClippingConfiguration.Builder().setStartPositionMs(startMs)
            .setEndPositionMs(endMs).setRelativeToLiveWindow(relativeToLive)
            .setRelativeToDefaultPosition(relativeToDefault).setStartsAtKeyFrame(startsAtKeyFrame).build()

        class Builder {
            @JvmField var startMs = 0L
            @JvmField var endMs = Long.MIN_VALUE
            @JvmField var relativeToLive = false
            @JvmField var relativeToDefault = false
            @JvmField var startsAtKeyFrame = false
        }

        companion object {
            @JvmField val UNSET = Clipping(Builder())
            @JvmField val CREATOR = Bundled.Creator { ClippingProperties(MediaItem.ClippingConfiguration.fromBundle(it)) }
            @JvmField val KEY_START_MS: String = Util.intToStringMaxRadix(0)
            @JvmField val KEY_END_MS: String = Util.intToStringMaxRadix(1)
            @JvmField val KEY_RELATIVE_TO_LIVE: String = Util.intToStringMaxRadix(2)
            @JvmField val KEY_RELATIVE_TO_DEFAULT: String = Util.intToStringMaxRadix(3)
            @JvmField val KEY_STARTS_AT_KEY_FRAME: String = Util.intToStringMaxRadix(4)
        }
    }

    class ClippingProperties(builder: Builder) : Clipping(builder) {
        constructor(real: MediaItem.ClippingConfiguration) : this(Builder().apply {
            startMs = real.startPositionMs
            endMs = real.endPositionMs
            relativeToLive = real.relativeToLiveWindow
            relativeToDefault = real.relativeToDefaultPosition
            startsAtKeyFrame = real.startsAtKeyFrame
        })

        companion object {
            @JvmField val UNSET = ClippingProperties(Builder())
        }
    }

    class RequestInfo(builder: Builder) : Bundled, BundleSerializable {
        @JvmField val mediaUri: Uri? = builder.mediaUri
        @JvmField val searchQuery: String? = builder.searchQuery
        @JvmField val extras: Bundle? = builder.extras

        @JvmField
        val real: MediaItem.RequestMetadata = MediaItem.RequestMetadata.Builder().setMediaUri(mediaUri)
            .setSearchQuery(searchQuery).setExtras(extras).build()

        class Builder {
            @JvmField var mediaUri: Uri? = null
            @JvmField var searchQuery: String? = null
            @JvmField var extras: Bundle? = null
        }

        companion object {
            @JvmField val EMPTY = RequestInfo(Builder())
            @JvmField
            val CREATOR = Bundled.Creator {
                val real = MediaItem.RequestMetadata.fromBundle(it)
                RequestInfo(Builder().apply { mediaUri = real.mediaUri; searchQuery = real.searchQuery; extras = real.extras })
            }
            @JvmField val KEY_MEDIA_URI: String = Util.intToStringMaxRadix(0)
            @JvmField val KEY_SEARCH_QUERY: String = Util.intToStringMaxRadix(1)
            @JvmField val KEY_EXTRAS: String = Util.intToStringMaxRadix(2)
        }
    }

    companion object {
        @JvmField val KEY_ID: String = Util.intToStringMaxRadix(0)
        @JvmField val KEY_LIVE: String = Util.intToStringMaxRadix(1)
        @JvmField val KEY_METADATA: String = Util.intToStringMaxRadix(2)
        @JvmField val KEY_CLIPPING: String = Util.intToStringMaxRadix(3)
        @JvmField val KEY_REQUEST: String = Util.intToStringMaxRadix(4)
    }
}
