package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu2.minPercentToDp

/** A gap in a row, as wide as the given percent of the shorter screen side. */
@Composable
fun HorizontalSpacer(percent: Float, modifier: Modifier = Modifier) {
    Spacer(modifier.width(minPercentToDp(percent)))
}
