// Stand-in: m3.u_2 is the one-line helper of ShortcutInfoCompat.toShortcutInfo (core 1.x) that sets the rank, the
// compat data's rank being the default 0: a(builder) = builder.setRank(0).
package m3

import android.content.pm.ShortcutInfo

object u_2 {
    @JvmStatic fun a(builder: ShortcutInfo.Builder): ShortcutInfo.Builder = builder.setRank(0)
}
