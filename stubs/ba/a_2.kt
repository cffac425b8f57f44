// Stands for coil's bitmap utilities: b(config) is whether the config is a hardware one.
package ba

import android.graphics.Bitmap
import android.os.Build

object a_2 {
    @JvmStatic
    fun b(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
