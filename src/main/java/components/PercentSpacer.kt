package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu2.MenuUtils

/**
 * A gap in a row, the given percent of the shorter screen side wide, in the composer-passing form
 * that compiled row code calls.
 */
fun PercentSpacer(percent: Float, modifier: Modifier, composer: Composer) =
    androidx.leanback.widget.a0_2.f(composer, androidx.compose.foundation.layout.f_2.u(MenuUtils.minPercentToDp(percent), modifier))
