// Stands for androidx.core's ShortcutInfoCompat API 29 helper, which R8 merged under this Media3 name: f(builder)
// marks the shortcut as not long-lived.
package androidx.media3.exoplayer.mediacodec

import android.content.pm.ShortcutInfo
import androidx.annotation.RequiresApi

object h_2 {
    @JvmStatic
    @RequiresApi(29)
    fun f(builder: ShortcutInfo.Builder) {
        builder.setLongLived(false)
    }
}
