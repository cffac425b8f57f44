/*
 * Renders a row with a tappable "more" label followed by the card cells. The cells appear either
 * as a marquee LazyRow or as a paged CustomIndicator, chosen by config.widget.isMarquee. Both
 * branches build cells the same way: one CellData per card, carrying the shared config, its index
 * and the list of externals. In marquee mode an infinite transition produces a slowly changing
 * integer, and AnimatedOffsetEffect turns each change into one ScrollSliderContinuation step on
 * the shared LazyListState.
 */
package app.cards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.v0_2
import app.ui.typography.FontUtils
import app.cell.CellContent
import app.cell.onWidgetMoreClick
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getThemeColor
import app.shimmer.Surface as AppSurface
import app.menu2.applyPadding
import app.menu2.themeAwareBackground
import extensions.toAdaptiveSize
import app.menu2.toMinPercent
import extensions.toTextUnit
import indicator.PagerModel
import indicator.CustomIndicator

@Composable
fun LastMinuteSlider(data: Data) {
    // Nothing is drawn when the card list is null or empty, or when config is null, so the later
    // code can index dataList and read config freely.
    val dataList = data.cardData ?: return
    if (dataList.isEmpty()) return

    val config = data.config ?: return
    // Null externals become empty strings so this list keeps the same length as dataList and stays
    // index-aligned with each cell's position.
    val externals = dataList.map { it.external ?: "" }
    val itemCount = dataList.size

    // Interval is configured in seconds and converted to milliseconds, so 5 becomes 5000L; auto
    // sliding follows the widget's infinityLoop flag.
    val pagerModel = PagerModel(
        pageCount = itemCount,
        interval = config.widget.interval * 1000L,
        isTransition = false,
        autoSlide = config.widget.infinityLoop,
        infiniteLoop = false,
        indicator = null
    )

    // Arka plan renkleri tema uygulanmış hali ile
    val outerModifier = Modifier
        .themeAwareBackground(config.widget.bgColorDark, config.widget.bgColorLight)
        .applyPadding(config.widget.padding)
        .fillMaxWidth()
        .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight)

    Row(modifier = outerModifier, verticalAlignment = Alignment.CenterVertically) {

        // The label box is padded with percentage-based sizes, clipped to the configured radius
        // and given a themed background before being passed to v0_2.z together with the click
        // lambda that calls onWidgetMoreClick.
        val moreTitleModifier = v0_2.z(
            Modifier
                .padding(
                    start = 2f.toMinPercent().dp,
                    top = 2.375f.toMinPercent().dp,
                    bottom = 2.375f.toMinPercent().dp,
                    end = 2f.toMinPercent().dp
                )
                .clip(RoundedCornerShape(config.widgetMore.radius.toAdaptiveSize().dp))
                .themeAwareBackground(config.widgetMore.bgColorDark, config.widgetMore.bgColorLight)
        ) { onWidgetMoreClick(config.widgetMore, config.widgetTitle.text, "") }

        Box(moreTitleModifier, contentAlignment = Alignment.Center) {
            Text(
                text = config.widgetMore.text,
                modifier = Modifier.padding(1.1f.toMinPercent().dp).align(Alignment.Center),
                color = getThemeColor(config.widgetMore.fontColorDark, config.widgetMore.fontColorLight),
                fontSize = config.widgetMore.fontSize.toAdaptiveSize().toTextUnit(),
                fontFamily = FontUtils.toFontWeight(config.widgetMore.fontType),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        if (config.widget.isMarquee) {
            // This list state is shared between the LazyRow and the scrolling effect below, which
            // moves this same list.
            val listState = rememberLazyListState()

            LazyRow(
                modifier = Modifier,
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(1f.toMinPercent().dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every card becomes its own LazyRow item, with its index stored as the cell
                // position.
                dataList.forEachIndexed { index, cardData ->
                    val cellData = CellData(cardData = cardData)
                    cellData.config = config
                    cellData.position = index
                    cellData.externalList = externals
                    item { CellContent(cellData)() }
                }
            }

            AppSurface {
                // Pixels moved per step, computed once and kept by remember: an interval of 5
                // gives 10 / 5 = 2, so larger intervals give smaller steps.
                val scrollOffset = remember { 10f / config.widget.interval }
                // The integer climbs linearly from 0 to 100 over 1,000,000 ms after a 1000 ms
                // delay, so it changes about once every 10,000 ms before restarting at 0; each
                // change restarts the effect keyed on it.
                val infiniteTransition = rememberInfiniteTransition()
                // Each animation tick triggers another scroll step
                val animationState = infiniteTransition.animateValue(
                    initialValue = 0,
                    targetValue = 100,
                    typeConverter = Int.VectorConverter,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000000, delayMillis = 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
                AppSurface {
                    AnimatedOffsetEffect(animationState, listState, scrollOffset)
                }
            }
        } else {
            // In pager mode the content lambda indexes dataList directly, so position must stay
            // below itemCount, the pageCount given to pagerModel.
            CustomIndicator(pagerModel = pagerModel, config = config, selectedIndex = 2) { position ->
                val cellData = CellData(cardData = dataList[position])
                cellData.config = config
                cellData.position = position
                cellData.externalList = externals
                CellContent(cellData)()
            }
        }
    }
}
