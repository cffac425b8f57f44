/*
 * Renders a list of cards as one bordered Material card that holds a pager. It reads the cards and
 * config from Data, builds the pager model and border styling from the config, and hands
 * everything to CardContentLambda, which pages through the cards with the caller's renderer.
 * Nothing is drawn when the cards or the config are missing.
 */
package app.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Data
import indicator.PagerModel
import app.menu2.MenuUtils

@Composable
fun CardGroup(data: Data, content: @Composable (CellData) -> Unit) {
    val cardData = data.cardData
    // A null or empty card list emits no UI at all, and so does a null config on the next line.
    if (cardData.isNullOrEmpty()) return
    val config = data.config ?: return
    // Only non-null externals are kept, so indices can shift. Externals a, null, b give a two-item
    // list, and the third card's value sits at index 1.
    val externalList = cardData
        .filter { it.external != null }
        .map { it.external ?: "" }
    // A single card never loops, whatever infinityLoop says. The interval is scaled by 1000, so 5
    // becomes 5000.
    val state = PagerModel(
        pageCount = cardData.size,
        interval = config.widget.interval * 1000L,
        autoSlide = config.widget.autoSlide,
        infiniteLoop = if (cardData.size == 1) false else config.widget.infinityLoop,
        isOverImage = config.indicator.isOverImage,
        indicator = config.indicator,
    )
    val borderColor = if (config.cell.borderIsActive) MenuUtils.parseHexColor(config.cell.borderColor) else Color.Transparent
    val radius = RoundedCornerShape(MenuUtils.quarterStepToDp(config.cell.radius))
    // When the border is inactive it gets a zero width and a transparent colour, so it draws
    // nothing.
    val outerRim = BorderStroke(
        if (config.cell.borderIsActive) MenuUtils.minPercentToDp(0.125f) else 0.dp,
        borderColor,
    )
    val shadow = CardDefaults.cardElevation(defaultElevation = 0.dp)
    Card(
        modifier = MenuUtils.applyPadding(
            modifier = MenuUtils.themeAwareBackground(Modifier.fillMaxWidth(1.0f), config.widget.bgColorDark, config.widget.bgColorLight),
            padding = config.widget.padding,
        ),
        shape = radius,
        elevation = shadow,
        border = outerRim,
    ) {
        CardContentLambda(state, config, cardData, externalList, content)
    }
}
