// Stand-in for the constructor of androidx.compose.ui.unit.Dp (Compose UI 1.9.4), which Java can't call, for the
// code's `unit` names: of(value) is the boxed Dp(value).
package unit

import androidx.compose.ui.unit.Dp

object DpBox {
    @JvmStatic @JvmName("of") fun of(value: Float): Dp? = Dp(value)
}
