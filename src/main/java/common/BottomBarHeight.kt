package common

import androidx.compose.ui.unit.Dp
import app.menu2.scaledDp

/** The bottom navigation bar's height: 15% of the screen's shorter side, 54 dp on a 360 dp phone. */
val bottomBarHeight: Dp get() = scaledDp(15f)
