package vt

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu2.minPercentToDp

/** A gap in a column, as tall as the given percent of the shorter screen side. */
@Composable
fun VerticalSpacer(percent: Float, modifier: Modifier = Modifier) {
    Spacer(modifier.height(minPercentToDp(percent)))
}
