// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (Compose foundation 1.9.4): h1_2(start, top, end, bottom).
package j0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

fun h1_2(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
