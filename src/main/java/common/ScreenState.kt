package common

import androidx.compose.ui.unit.Dp

/** Screen-wide values the content lists read: the selected bottom tab and the bottom bar's height. */
object ScreenState {
    var currentTab: Int = 0
    val bottomBarHeight: Dp get() = common.bottomBarHeight
}
