// Stand-in for androidx.compose.ui.unit.ConstraintsKt (Compose UI 1.9.4): a = Constraints(minW, maxW, minH, maxH),
// b(minW, maxW, mask) = Constraints with its defaults (mask 15 leaves every bound at its default).
package t3

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, mask: Int): Constraints =
        if (mask == 15) Constraints() else Constraints(minWidth, maxWidth)
}
