package app.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.brivotor.core.domain.cellmodel.CellData
import app.ui.palette.gradientMidColor
import app.menu2.applyPadding
import app.menu2.minPercentToDp

/**
 * Each layout stacks its text over the image in a Box. The shared title rule counts a null
 * showTitle as shown, so only an explicit false hides the title when checkShowTitle is set.
 */
object CellComposables {

    /**
     * Image with the date, title and spot laid over its bottom edge
     * on a gradient background.
     */
    val overImageContent: @Composable (CellData) -> Unit = { cellData: CellData ->
        val config = cellData.config
        val titleConfig = cellData.config.title
        val hasTitle = !cellData.cardData.title.isNullOrEmpty()
        val shouldDisplayTitle = titleConfig.isActive && hasTitle && (!titleConfig.checkShowTitle || cellData.cardData.showTitle != false)
        // Gradient only when the title gradient is enabled and the title is shown
        val shouldShowGradient = config.title.gradient && shouldDisplayTitle
        val gradientColors = if (shouldShowGradient) {
            // Stops run transparent at the top, gradientMidColor at 20% of the Column height and
            // black at the bottom edge, so text near the bottom sits on the darkest part.
            arrayOf(
                0f to Color.Transparent,
                0.2f to gradientMidColor,
                1f to Color.Black
            )
        } else {
            // Two transparent stops keep the same background call while drawing nothing.
            arrayOf(
                0f to Color.Transparent,
                1f to Color.Transparent
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            // Drawn first so the Column, a later Box child, paints on top of it. In the Column,
            // config.image.padding comes before background, so the gradient stays inside that
            // padding. The padding after background insets the text within the gradient, with 8%
            // bottom room instead of 3% when the indicator sits over the image.
            imageSection(data = cellData)

            // Content over the bottom of the image
            Column(
                modifier = Modifier
                    .applyPadding(padding = config.image.padding)
                    .background(
                        brush = Brush.verticalGradient(*gradientColors)
                    )
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 4f.minPercentToDp(),
                        top = 3f.minPercentToDp(),
                        end = 4f.minPercentToDp(),
                        bottom = if (config.indicator.isOverImage) 8f.minPercentToDp() else 3f.minPercentToDp()
                    ),
                verticalArrangement = Arrangement.spacedBy(1f.minPercentToDp())
            ) {
                // Date + Spot row
                dateSection(data = cellData)

                // Title (multiline)
                titleSection(data = cellData)

                // Spot comes last, below the title.
                spotSection(data = cellData)
            }
        }
    }

    /**
     * Image with the title and date laid over its bottom edge
     * on a gradient background.
     */
    val imageContent: @Composable (CellData) -> Unit = { cellData: CellData ->
        val config = cellData.config
        val titleConfig = cellData.config.title
        val hasTitle = !cellData.cardData.title.isNullOrEmpty()
        val shouldDisplayTitle = titleConfig.isActive && hasTitle && (!titleConfig.checkShowTitle || cellData.cardData.showTitle != false)
        // Gradient only when the title gradient is enabled and the title is shown
        val shouldShowGradient = config.title.gradient && shouldDisplayTitle
        val gradientColors = if (shouldShowGradient) {
            // Same stops as overImageContent.
            arrayOf(
                0f to Color.Transparent,
                0.2f to gradientMidColor,
                1f to Color.Black
            )
        } else {
            arrayOf(
                0f to Color.Transparent,
                1f to Color.Transparent
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            // Same stacking and modifier order as overImageContent; here the title comes before
            // the date.
            imageSection(data = cellData)

            // Content over the bottom of the image
            Column(
                modifier = Modifier
                    .applyPadding(padding = config.image.padding)
                    .background(brush = Brush.verticalGradient(*gradientColors))
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 4f.minPercentToDp(),
                        top = 3f.minPercentToDp(),
                        end = 4f.minPercentToDp(),
                        bottom = if (config.indicator.isOverImage) 8f.minPercentToDp() else 3f.minPercentToDp()
                    ),
                verticalArrangement = Arrangement.spacedBy(1f.minPercentToDp())
            ) {
                // Title
                titleSection(data = cellData)

                // Date row
                dateSection(data = cellData)
            }
        }
    }

    /**
     * Image with a video duration badge, title, date and spot laid over
     * its bottom edge on a gradient background.
     */
    val stackedContent: @Composable (CellData) -> Unit = { cellData: CellData ->
        val config = cellData.config
        val titleConfig = cellData.config.title
        val hasTitle = !cellData.cardData.title.isNullOrEmpty()
        val shouldDisplayTitle = titleConfig.isActive && hasTitle && (!titleConfig.checkShowTitle || cellData.cardData.showTitle != false)
        // Gradient only when the title gradient is enabled and the title is shown
        val shouldShowGradient = config.title.gradient && shouldDisplayTitle
        val gradientColors = if (shouldShowGradient) {
            arrayOf(
                0f to Color.Transparent,
                0.2f to gradientMidColor,
                1f to Color.Black
            )
        } else {
            arrayOf(
                0f to Color.Transparent,
                1f to Color.Transparent
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            // The other layouts call imageSection with cellData only.
            imageSection(cellData, false)

            // Content over the bottom of the image
            Column(
                modifier = Modifier
                    .applyPadding(padding = config.image.padding)
                    .background(brush = Brush.verticalGradient(*gradientColors))
                    .align(Alignment.BottomStart)
                    .padding(
                        start = 4f.minPercentToDp(),
                        top = 3f.minPercentToDp(),
                        end = 4f.minPercentToDp(),
                        bottom = if (config.indicator.isOverImage) 8f.minPercentToDp() else 3f.minPercentToDp()
                    ),
                verticalArrangement = Arrangement.spacedBy(1f.minPercentToDp())
            ) {
                // Video Duration Badge (if video)
                Box {
                    // Its own Box gives the badge a single slot in the Column's spacedBy spacing.
                    videoDurationBadge(data = cellData)
                }

                // Group 1: Title
                titleSection(data = cellData)

                // Group 2: Date row
                dateSection(data = cellData)

                // Order here is badge, title, date, then spot.
                spotSection(data = cellData)
            }
        }
    }
}
