// Stands for Media3's Bundleable: a value that can be rebuilt from a Bundle through its Creator.
package app.validation

import android.os.Bundle

interface Bundleable {
    fun interface Creator {
        fun fromBundle(bundle: Bundle): Bundleable
    }
}
