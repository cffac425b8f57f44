// Stand-in for androidx.compose.ui.window.DialogProperties (Compose UI 1.9.4) as the compiled code builds it, from
// the defaults mask of its constructor: the masked parameters keep their defaults (bit 0 dismissOnBackPress,
// bit 1 dismissOnClickOutside, bit 2 securePolicy); the dialog is not held to the platform's default width.
package x3

import androidx.compose.ui.window.DialogProperties

class y_2(mask: Int) {
    val properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
}
