package common

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.menu2.quarterStepToDp

/** The top bar's height. */
val topBarHeight: Dp = 56.dp

/** Sizes a top bar icon by the config's size, in quarter steps like the other config sizes. */
fun Modifier.iconSize(size: Float): Modifier = size(quarterStepToDp(size))
