/*
 * Renders a caption overlay pinned to the bottom of its container, over a dark vertical gradient,
 * with the text clipped to two lines until it is expanded. Three remembered states tie the parts
 * together. A scroll state serves the caption, an expanded flag switches maxLines between 2 and
 * 200, and an overflow flag is written from the caption's layout result. The overflow flag decides
 * whether the gray toggle label appears, and both flags are handed to the pointer handler on the
 * caption column.
 */
package app.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.shimmer.Surface as OverlaySurface
import app.ui.typography.appFontFamily
import app.menu2.asTextUnit
import app.menu2.scaledDp
import app.menu2.scaledSp

@Composable
fun ExpandableText(text: String, secondaryText: String) {
        // Scroll state for the caption; with the height cap of 50 scaled units below, expanded
        // text scrolls inside the overlay instead of growing past it.
        val focusable = rememberScrollState()
    val isExpanded = remember { mutableStateOf(false) }
    // Starts false, so no toggle label shows until the first collapsed layout reports clipped
    // text.
    val hasVisualOverflow = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(Color.Transparent, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to the bottom of the full-size Box; the gradient runs from transparent to mostly
        // opaque black so the white text stays readable over whatever lies beneath.
        Row(
            horizontalArrangement = Arrangement.spacedBy(3f.scaledDp),
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color(0), Color(0xDD000000))))
                .align(Alignment.BottomStart)
                .padding(horizontal = 3f.scaledDp, vertical = 5f.scaledDp)
        ) {
            // The weight gives the caption surface all row width left after spacing and padding.
            OverlaySurface(
        modifier = Modifier.weight(1f)
            ) {
                // Remembered once, so every recomposition reuses the same handler holding the same
                // two state objects; with Unit as the key, the pointer input is not restarted.
                val interactionSource = remember {
                    Offset2D(hasVisualOverflow, isExpanded)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                    .pointerInput(Unit, interactionSource)){
            Text(
                text = text,
                maxLines = if(!isExpanded.value) 2 else 200,
                color = Color.White,
                fontFamily = appFontFamily("bold"),
                fontSize = 3.5f.scaledDp.asTextUnit,
                lineHeight = scaledSp(3.5f),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 50f.scaledDp)
                .verticalScroll(focusable, true),
                onTextLayout = {
                    // Overflow is only measured while the text is collapsed.
                    if (!isExpanded.value) {
                        // Skipped while expanded: an expanded text that fits would report no
                        // overflow, clear the flag and hide the label needed to collapse it again.
                        hasVisualOverflow.value = it.hasVisualOverflow
                    }
                }
            )
            // Captions that fit in two lines get no label, since there is nothing to expand.
            if (hasVisualOverflow.value) {
                Text(
                    text = if (isExpanded.value) "daha az" else "daha fazla",
                    color = Color.Gray,
                    fontFamily = appFontFamily("bold"),
                    fontSize = 3.5f.scaledDp.asTextUnit,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                )
            }
        }}}
    }
}
