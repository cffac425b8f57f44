// Stand-in for Compose UI's Key(nativeKeyCode) (Key.android.kt, Compose UI 1.9.4) under the renamed keymap package:
// toKey gives the packed Key value of an Android key code.
package keymap

import androidx.compose.ui.input.key.Key

object KeyCodeMapper {
    @JvmStatic fun toKey(keyCode: Int): Long = Key(keyCode).keyCode
}
