/*
 * Renders the detail view's article sources. DetailContent checks that card data and config are
 * present, then wraps the sources in a padded column on the widget background. Inside it,
 * ArticleSources draws one row per source on the cell background, each through CellContent, with
 * spacers between rows. Each row's CellData is built from the config and that source, and the
 * source's isAgency flag is passed as big.
 */
package app.ui.templates

import app.menu2.applyPadding
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cell.drawContainer
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.DetailSource
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data

/**
 * Draws the cell inside drawContainer and fills it with the content that CellDataContent2 builds
 * for the given big flag.
 */
@Composable
internal fun CellContent(
    cellData: CellData,
    big: Boolean?,
) {
    drawContainer(cellData) {
        CellDataContent2(big)(it)
    }
}

@Composable
internal fun ArticleSources(
    articleSourceInfo: List<DetailSource>,
    config: Config,
) {
    articleSourceInfo.forEachIndexed { index, info ->
        Row(
            modifier =
                Modifier.themeAwareBackground(
                    dark = config.cell.bgColorDark,
                    light = config.cell.bgColorLight,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CellContent(CellData(config, cardData = info), info.isAgency)
        }
        // No spacer after the last source
        if (articleSourceInfo.size != index + 1) {
            Spacer(modifier = Modifier.height(config.cell.spacer.quarterStepToDp()))
        }
    }
}

@Composable
internal fun DetailContent(data: Data) {
    val cardData = data.cardData
    val config = data.config
    // Nothing is drawn when card data is null or empty or config is null, and a null sourcesInfo
    // or source list also draws nothing.
    if (cardData.isNullOrEmpty() || config == null) return

    val sourcesInfo = data.sourcesInfo
    sourcesInfo?.articleSourceInfo?.let { articleSourceInfo ->
        val padding = config.widget.padding

        Column(
            modifier =
                Modifier.applyPadding(padding).themeAwareBackground(
                    dark = config.widget.bgColorDark,
                    light = config.widget.bgColorLight,
                ),
        ) {
            ArticleSources(articleSourceInfo = articleSourceInfo, config = config)
        }
    }
}
