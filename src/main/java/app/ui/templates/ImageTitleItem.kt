/*
 * Draws one image cell and, below it, an optional sub-text card. The cell height comes from
 * calculateCellWidth applied to the current values of the shared width and height states. Because
 * those states are read during composition, a change to either one recomposes the cell with a new
 * height. The selection flag and the title decide the lambda that is passed to onSelectChanged on
 * the image surface.
 */
package app.ui.templates

import ui.screen.builder.defaultColor
import app.menu2.MenuUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.shimmer.Surface
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.calculateCellWidth
import com.brivotor.core.util.getThemeColor

class ImageTitleItem(
    private val config: Config,
    private val width: MutableIntState,
    private val height: MutableIntState,
    private val isSelected: Boolean,
    private val title: String,
    private val subText: Config.SubText,
    private val subTextValue: String
) {

    @Composable
    fun Content() {

        // The column gets the defaultColor background and the image padding from config, and fills
        // the full width.
        val imgModifier = MenuUtils.applyPadding(
            Modifier.background(defaultColor, RectangleShape),
            config.image.padding
        ).fillMaxWidth(fraction = 1f)

        Column(modifier = imgModifier) {
            // The result is used as a height in dp, not as a width.
            val cellHeight = calculateCellWidth(
                config,
                width.intValue,
                height.intValue
            )

            val resultModifier = Modifier.fillMaxWidth(fraction = 1f).height(cellHeight.dp)

            // Keyed on isSelected and title, so the lambda is rebuilt only when one of them
            // changes. It returns true when the cell is selected, and otherwise whether the title
            // is non-empty. An unselected cell with an empty title gives false.
            val hasRadioButtonCustomRefactor = remember(isSelected, title) {
                { if (isSelected) true else title.isNotEmpty() }
            }

            Surface(modifier = resultModifier.onSelectChanged(hasRadioButtonCustomRefactor)) {
                ImageTitleContent(title = title, config = config, height = cellHeight)
            }

            // Both conditions are needed: an active sub-text with an empty value draws no card.
            if (subText.isActive && subTextValue.isNotEmpty()) {
                // A 0 percent corner radius gives square corners, and elevation 0 gives no shadow.
                // The border flag is read from config.subText, while the border colours come from
                // the subText parameter. An inactive flag gives a 0 dp border.
                Card(
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    shape = RoundedCornerShape(0),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    border = BorderStroke(
                        width = if (config.subText.borderIsActive) MenuUtils.minPercentToDp(
                            0.25f
                        ) else 0.dp,
                        color = getThemeColor(
                            subText.borderColorDark,
                            subText.borderColor
                        )
                    )
                ) {
                    SubTextCard(subText = subText, config = config, title = subTextValue)
                }
            }
        }
    }
}
