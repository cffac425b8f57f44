// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (Compose UI 1.9.4) under its shortened name x2.j1_2:
// h_4 = LocalDensity.
package x2

import androidx.compose.ui.platform.LocalDensity

object j1_2 {
    @JvmField val h_4 = LocalDensity
    @JvmField val s_3 = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}
