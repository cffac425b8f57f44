package common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The bottom navigation bar's height; the routes are padded by it while the bar shows. */
val bottomBarHeight: Dp = 56.dp
