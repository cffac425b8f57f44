// Stands for androidx.media3.common.MediaItem (Config: its LiveConfiguration): holds the real value; the CREATORs
// rebuild it from a Bundle through the real classes.
package app.media

import android.os.Bundle
import androidx.media3.common.MediaItem

class MediaEntry(@JvmField val real: MediaItem) : BundleCodec {
    class Config(@JvmField val real: MediaItem.LiveConfiguration) : BundleCodec {
        companion object {
            @JvmField
            val CREATOR = object : BundleCodec.Creator<Config> {
                override fun fromBundle(bundle: Bundle) = Config(MediaItem.LiveConfiguration.fromBundle(bundle))
            }
        }
    }

    companion object {
        @JvmField val EMPTY = MediaEntry(MediaItem.EMPTY)

        @JvmField
        val CREATOR = object : BundleCodec.Creator<MediaEntry> {
            override fun fromBundle(bundle: Bundle) = MediaEntry(MediaItem.fromBundle(bundle))
        }
    }
}
