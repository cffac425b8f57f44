// Stands for Media3's Bundleable: a value rebuilt from a Bundle through its Creator.
package app.media

import android.os.Bundle

interface BundleCodec {
    interface Creator<T : BundleCodec> {
        fun fromBundle(bundle: Bundle): T
    }
}
