// Stands for androidx.media3.common.util.BundleableUtil: rebuilds each Bundle of a list through the creator.
package ig

import android.os.Bundle
import app.validation.Bundleable
import com.google.common.collect.ImmutableList

object BundleableUtil {
    @JvmStatic
    fun fromBundleList(creator: Bundleable.Creator, bundles: List<Bundle>): ImmutableList<Bundleable> {
        val builder = ImmutableList.builder<Bundleable>()
        for (bundle in bundles) builder.add(creator.fromBundle(bundle))
        return builder.build()
    }
}
