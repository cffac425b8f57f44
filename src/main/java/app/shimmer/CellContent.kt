/*
 * Draws a scroll indicator: a full-width rounded track in the unselected color, with a selected
 * bar inside it whose width and start offset come from shared state. Each time the track's layout
 * position is reported, it is passed to IndicatorPositionListener along with offsetState,
 * widthState, index and offsetRef, and the inner bar reads widthState, sizeState and offsetRef.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Config
import app.menu2.MenuUtils
import kotlin.jvm.internal.Ref

/**
 * The selected bar's start offset is sizeState × offsetRef / peekOffset in pixels, e.g. 300 × 40 /
 * 120 = 100 px. offsetRef is a plain FloatRef, so a change to it alone does not trigger
 * recomposition.
 */
@Composable
fun CellContent(
    config: Config,
    offsetState: MutableFloatState,
    widthState: MutableFloatState,
    index: Int,
    offsetRef: Ref.FloatRef,
    sizeState: MutableFloatState,
    peekOffset: Float,
) {
    // The track and the selected bar use the same quarter-step radius, so their corners match.
    val cellRad = MenuUtils.quarterStepToDp(config.cell.radius)
    // Padding is applied before clip, which insets the track by the widget's left and right
    // padding. Clip comes before background, so the unselected fill follows the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                MenuUtils.quarterStepToDp(config.indicator.height)
            )
            .padding(
                start = MenuUtils.quarterStepToDp(config.widget.padding.left),
                end = MenuUtils.quarterStepToDp(config.widget.padding.right)
            )
            .clip(RoundedCornerShape(cellRad))
            .background(
                MenuUtils.parseHexColor(
                    config.indicator.unselectedColor
                )
            )
            .onGloballyPositioned(
                IndicatorPositionListener(offsetState, widthState, index, offsetRef)
            )
    ) {
        // Selected part, shifted by the scroll progress
        Box(
            Modifier
                .padding(
                    start = MenuUtils.pxToDp(sizeState.value * offsetRef.element / peekOffset)
                )
                .clip(RoundedCornerShape(MenuUtils.quarterStepToDp(config.cell.radius)))
                .width(
                    MenuUtils.pxToDp(widthState.value)
                )
                .height(
                    MenuUtils.quarterStepToDp(config.indicator.height)
                )
                .background(
                    MenuUtils.parseHexColor(
                        config.indicator.selectedColor
                    )
                )
        )
    }
}
