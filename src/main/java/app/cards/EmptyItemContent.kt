/*
 * Draws a narrow white bar as a placeholder list item, faded to 40% opacity; the LazyItemScope
 * receiver is not used in the body.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.menu2.MenuUtils

@Composable
fun LazyItemScope.EmptyItemContent() {
    val modifier = Modifier
        .width(MenuUtils.minPercentToDp(0.25f))
    // alpha comes before background in the modifier chain, so the white fill itself is drawn at
    // 40% opacity.
    Box(
        modifier = modifier
            .height(MenuUtils.minPercentToDp(6.0f))
            .alpha(0.4f)
            .background(Color.White, RectangleShape),
    )
}
