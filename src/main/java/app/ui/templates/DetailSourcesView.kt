/*
 * Lays out the article sources of a Data object as a grid of cells on a themed widget background.
 * renderDetailSources checks the inputs and wraps the block, renderArticleSources splits the
 * sources into rows of one or two fixed-width boxes, and renderSourceCell draws each source
 * through AgencyCell with CellDataContent2.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.DetailSource
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import app.cell.drawContainer as AgencyCell
import app.drawer.ComposeSlot
import app.menu2.minScreenFractionToDp
import app.menu2.padding
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground

@Composable
fun renderDetailSources(data: Data) {
    // Nothing is drawn when cardData is null or empty, or when config, sourcesInfo or its
    // articleSourceInfo is null.
    data.cardData.let { cardList ->
        if (cardList.isNullOrEmpty()) return
        val config = data.config ?: return
        val sources = data.sourcesInfo ?: return
        val articleSources = sources.articleSourceInfo ?: return
        val padding = config.widget.padding
        val modifier = Modifier
            .padding(padding)
            .themeAwareBackground(
                config.widget.bgColorDark,
                config.widget.bgColorLight
            )
        Column(modifier) {
            renderArticleSources(articleSources, config)
        }
    }
}

@Composable
fun renderArticleSources(articleSourceInfo: List<DetailSource>, config: Config) {
    val tabs = articleSourceInfo
    val padding = config.widget.padding
    val gap = quarterStepToDp(config.cell.spacer)
    val blockModifier = Modifier.themeAwareBackground(
        config.cell.bgColorDark,
        config.cell.bgColorLight
    )

    // A single source fills the row, otherwise sources are laid out in pairs
    val pairSize = if (tabs.chunked(1).size == 1) 1 else 2
    // Each chunk becomes one Row; with three sources and pairSize 2 the rows hold two sources and
    // then one, and the lone box in the last row keeps half width.
    tabs.chunked(pairSize).let { pairs ->
        pairs.forEachIndexed { index, pair ->
            Row(
                modifier = blockModifier,
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each box gets the full screen width less the widget's left and right padding and
                // one gap, split evenly by pairSize; the gap is subtracted even when a row holds a
                // single box.
                val width = (minScreenFractionToDp(1f)
                        - quarterStepToDp(padding.left)
                        - quarterStepToDp(padding.right)
                        - gap) / pairSize

                pair.forEach { source ->
                    Box(
                        modifier = Modifier
                            .width(width),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true
                    ) {
                        CellData(cardData = source).apply { this.config = config }
                        renderSourceCell(
                            data = CellData(cardData = source).apply { this.config = config },
                            navigator = source.isAgency
                        )
                    }
                }
            }
            // A vertical spacer of the same gap goes between rows but not after the last one.
            if (pairs.size != index + 1)
                Spacer(modifier = Modifier.height(height = gap))
        }
    }
}

@Composable
fun renderSourceCell(
    data: CellData,
    navigator: Boolean?
) {
    // The source's isAgency value is handed to CellDataContent2 as navigator, and the resulting
    // slot is called with whatever AgencyCell passes to its content lambda.
    AgencyCell(data) {
        CellDataContent2(
            navigator
        )(it)
    }
}
