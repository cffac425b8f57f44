// Stands for androidx.media3.common.Format as a Bundleable: holds the real format; CREATOR rebuilds it from a Bundle
// through the real class.
package app.validation

class Format(@JvmField val real: androidx.media3.common.Format) : Bundleable {
    companion object {
        @JvmField val CREATOR = Bundleable.Creator { Format(androidx.media3.common.Format.fromBundle(it)) }
    }
}
