/*
 * Renders one page of a wrapping card carousel. Each page picks its card by index modulo the list
 * size, applies carouselItemTransformation for the pager state in a graphics layer, records the
 * tallest measured page height in a shared MutableState, and passes a CellData built from the card
 * to the render slot.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config

class SourceCardPagerContent(
    private val cardDataList: List<CardData>,
    private val horizontalPagerState: PagerState,
    private val carousel: Density,
    private val gap: Config.Padding,
    private val modifier: MutableState<Dp>,
    private val config: Config,
    private val pageExternalData: ArrayList<Any>,
    private val render: @Composable (CellData) -> Unit
) : @Composable (PagerScope, Int) -> Unit {

    /**
     * page is the raw pager index: with five cards, page 7 shows card 2, while the cell's position
     * is still set to 7.
     */
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Pages wrap around the card list
        val cardData = cardDataList[page % cardDataList.size]

        Box(
            modifier = Modifier
                .graphicsLayer { carouselItemTransformation(horizontalPagerState, page) }
        ) {
            Box(
                modifier = Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        val height = with(carousel) { placeable.height.toDp() }
                        // The shared height only grows, so across pages it holds the tallest one
                        // measured, converted to dp with the carousel Density.
                        if (height > modifier.value) modifier.value = height
                        // The child keeps its measured size and is placed at the top-left corner.
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    }
            ) {
                val data = CellData(
                    data = cardData
                ).apply {
                    this.config = this@SourceCardPagerContent.config
                    this.position = page
                    this.externalList = pageExternalData
                }
                render(data)
            }
        }
    }
}
