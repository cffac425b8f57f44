package dimens

import androidx.compose.ui.unit.Dp
import app.menu2.MenuUtils

/** Shared gaps of the placeholder screens, as screen percentages. */
object Spacing {
    /** The gap left below the last placeholder item. */
    val bottom: Dp get() = MenuUtils.dp(5f)
}
